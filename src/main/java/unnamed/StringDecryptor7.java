/*
 * Turns an encoded char string into text. decryptString takes the input two chars at a time and
 * runs 16 rounds on each pair. Each round makes two calls to a four-int method that is found by
 * reflection and cached in ReflectionCache.methodCache. A second cached method then moves a shared
 * Cursor2 forward. decodeBytes builds a method name from the encodedBytes table, which the static
 * block fills before the keys are set. Results come back through slot 0 of the caller's Object
 * array.
 */
package unnamed;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import app.decode.Cursor2;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class StringDecryptor7 {
    /**
     * These four chars act as round keys. keyA and keyC are XORed with a long constant and cut to
     * their low 16 bits before being added. keyB and keyD go to the reflective method unchanged,
     * as ints.
     */
    public static char keyA;
    public static char keyB;
    public static char keyC;
    public static char keyD;
    /**
     * Table read by decodeBytes; the static block fills it first, through initBytes.
     */
    public static byte[] encodedBytes = null;
    /**
     * Fixed at 1, so in decryptString (1 + 11) % 2 is 0, and the branch that reads the chars at
     * position and position + 1 is the one taken every time.
     */
    public static final int baseValue;
    /**
     * state and seed are written only in the static block; decryptString reads neither.
     */
    public static int state;
    public static int seed;

    /**
     * Writes into arr[0] a string of 1 - 3*key bytes, so key must be 0 or less. The first byte
     * comes from start; each later byte subtracts the next encodedBytes entry from a running
     * value, beginning at index 3*len + 4. String(byte[], int) with hibyte 0 maps each byte to one
     * char. Called with 0, 0, 0, the loop stops after its first byte and reads no table entry.
     */
    public static void decodeBytes(int key, int len, int start, Object[] arr) {
        int x = 106 - start * 3;
        int z = key * 3;
        int y = len * 3 + 4;
        byte[] keyBytes = new byte[1 - z];
        int end = 0 - z;
        byte[] bytes = encodedBytes;

        int i;
        if (bytes == null) {
            x = y + -end;
            i = 0;
            y++;
        } else {
            i = 0;
        }
        while (true) {
            keyBytes[i] = (byte) x;
            if (i == end) {
                arr[0] = new String(keyBytes, 0);
                return;
            }
            i++;
            x += -bytes[y];
            y++;
        }
    }

    public static void initBytes() {
        encodedBytes = new byte[]{115, -89, 96, 25};
    }

    /**
     * Called once from the static block, after the table and counters are set and before
     * decryptString can run.
     */
    public static void initKeys() {
        keyB = '\u0329';
        keyC = '\u3a5a';
        keyD = '\u5926';
        keyA = '\u7618';
    }

    static {
        // encodedBytes must be filled before any decodeBytes call; the platform calls after
        // initKeys are made only for effect, and their results are discarded.
        initBytes();
        baseValue = 1;
        state = 0;
        seed = 1;
        initKeys();
        ViewConfiguration.getWindowTouchSlop();
        SystemClock.elapsedRealtime();
        TextUtils.lastIndexOf("", '0', 0, 0);
        View.getDefaultSize(0, 0);
        android.os.Process.getThreadPriority(0);
        int i = seed + 95;
        state = i % 128;
        int i2 = i % 2;
    }

    /**
     * Decodes str into arr[0] and keeps only the first len chars, so len must not exceed str's
     * length. Each step reads position and position + 1, so the input length must be even. Every
     * pair is transformed on its own and written back to the same two slots.
     */
    public static void decryptString(String str, int len, Object[] arr) {
        try {
            int base = baseValue;
            char[] encryptedChars = str.toCharArray();
            int i1 = base + 37;
            int i2 = i1 % 128;
            int i3 = i1 % 2;
            Cursor2 cursor = new Cursor2();
            char[] result = new char[encryptedChars.length];
            cursor.position = 0;
            char[] dc = new char[2];

            while (true) {
                int position = cursor.position;
                if (position < encryptedChars.length) {
                    int i4 = base + 11;
                    int i5 = i4 % 128;
                    int i6 = i4 % 2;
                    // key restarts at 58224 for every pair and drops by 40503 each round as a
                    // plain int, so it is 17721 after round 1 and -22782 after round 2.
                    int key = 58224;
                    int round;
                    if (i6 != 0) {
                        dc[1] = encryptedChars[position];
                        dc[0] = encryptedChars[position % 0];
                        round = 1;
                    } else {
                        dc[0] = encryptedChars[position];
                        position++;
                        dc[1] = encryptedChars[position];
                        round = 0;
                    }
                    // Each char pair goes through 16 rounds; every half-round is a reflectively resolved call.
                    for (; round < 16; round++) {
                        char ch = dc[1];
                        char cl = dc[0];
                        // First half-round: the low char gives (cl + key) XOR ((cl << 4) + the low
                        // 16 bits of keyC XOR the constant), plus cl >>> 5. Both values go to the
                        // cached method together with the high char and keyD, and the char it
                        // returns replaces the high char.
                        int temp = cl + key ^ (cl << 4) + (char) (int) (keyC ^ 0xa6613343cd09d3e1L);
                        int shifted = cl >>> 5;
                        char keyDValue = keyD;
                        HashMap methodCache;
                        char decryptedChar;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) keyDValue;
                            args[2] = shifted;
                            args[1] = temp;
                            args[0] = (int) ch;
                            methodCache = ReflectionCache.methodCache;
                            // Looked up by id -1236635392 and resolved only on a cache miss. The
                            // class comes from ReflectionCache.findClass, using arguments built
                            // from platform calls, and the name from decodeBytes(0, 0, 0); the
                            // method takes four ints and returns a Character.
                            Object method = methodCache.get(-1236635392);
                            if (method == null) {
                                int classIndex = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 404;
                                char classKey = (char) (TextUtils.indexOf("", '0') + 3399);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class clazz = (Class) ReflectionCache.findClass(classKey, classIndex,
                                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 10);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameHolder = new Object[1];
                                decodeBytes(zero, zeroCopy, (byte) zeroCopy, nameHolder);
                                String methodName = (String) nameHolder[0];
                                Class[] paramTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                paramTypes[0] = intType;
                                paramTypes[1] = intType;
                                paramTypes[2] = intType;
                                paramTypes[3] = intType;
                                method = clazz.getMethod(methodName, paramTypes);
                                methodCache.put(-1236635392, method);
                            }
                            decryptedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // A reflective call wraps whatever the callee throws, so the cause is
                            // rethrown when one is present and the caller sees the original
                            // throwable.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }

                        dc[1] = decryptedChar;
                        char dcl = dc[0];
                        // Second half-round mirrors the first, using the new high char, keyA and
                        // keyB, and its result replaces the low char. It shares the cache id of
                        // the first half, so once the first half has run, this lookup finds the
                        // method already stored.
                        int temp2 = decryptedChar + key ^ (decryptedChar << 4) + (char) (int) (keyA ^ 0xa6613343cd09d3e1L);
                        int shifted2 = decryptedChar >>> 5;
                        char keyBValue = keyB;
                        char decryptedChar2;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) keyBValue;
                            args[2] = shifted2;
                            args[1] = temp2;
                            args[0] = (int) dcl;
                            Object method = methodCache.get(-1236635392);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int classIndex = 405 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                Class clazz = (Class) ReflectionCache.findClass((char) (3446 - AndroidCharacter.getMirror('0')),
                                        classIndex, 11 - (android.os.Process.myPid() >> 22));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameHolder = new Object[1];
                                decodeBytes(zero, zeroCopy, (byte) zeroCopy, nameHolder);
                                String methodName = (String) nameHolder[0];
                                Class[] paramTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                paramTypes[0] = intType;
                                paramTypes[1] = intType;
                                paramTypes[2] = intType;
                                paramTypes[3] = intType;
                                method = clazz.getMethod(methodName, paramTypes);
                                methodCache.put(-1236635392, method);
                            }
                            decryptedChar2 = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }

                        dc[0] = decryptedChar2;
                        key -= 40503;
                    }

                    int idx = cursor.position;
                    // The finished pair goes back to the indices it was read from, because the
                    // increment above changed only the local position.
                    result[idx] = dc[0];
                    result[idx + 1] = dc[1];

                    try {
                        Object[] methodArgs = {cursor, cursor};
                        HashMap methodCache = ReflectionCache.methodCache;
                        // Cached under id -1211512743 and called with the cursor twice.
                        // cursor.position changes only through this call, so the loop ends only if
                        // the call moves the position past the input's end.
                        Object method = methodCache.get(-1211512743);
                        if (method == null) {
                            int classIndex = 548 - (ViewConfiguration.getTouchSlop() >> 8);
                            char classKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            long timeOut = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionCache.findClass(classKey, classIndex,
                                    (timeOut < 0L ? -1 : timeOut == 0L ? 0 : 1) + 9))
                                    .getMethod("i", Object.class, Object.class);
                            methodCache.put(-1211512743, method);
                        }
                        ((Method) method).invoke(null, methodArgs);
                        continue;
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }

                // Chars of result beyond len are dropped.
                arr[0] = new String(result, 0, len);
                return;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves through rethrow unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without decryptString declaring
     * it. The cast is erased at run time, and the RuntimeException return type only lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
