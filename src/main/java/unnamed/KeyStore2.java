/*
 * Builds a name string from embedded character tables and passes it, with a new one-byte array, to
 * the parent constructor. Two instance methods rewrite the first byte of the inherited data.
 * decryptInto walks a Cell through each output position and calls four static helpers through
 * reflection. Each helper's class and method name are resolved once, with names built by decodeTo,
 * and the Method is then cached in ReflectionCache.methodCache under a fixed integer key. stateA,
 * stateB, keyBytes and flagBase are static, so every call and every thread shares them.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.decode.Cell;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class KeyStore2 extends EncodedBytes {
    public static byte[] keyBytes = null;
    /**
     * Only low bits are read: bit 0 seeds the first lookup's name, and the 0x17 bits seed the
     * fourth. With 47 these give 1 and 7.
     */
    public static int flagBase = 0;

    static {
        // Runs after keyBytes = null and flagBase = 0 in textual order, so its values stick.
        // Placed above those declarations, it would have them reset.
        initKeyBytes();
    }

    /**
     * Counters kept in 0..127 by % 128 and advanced on every round of decryptInto.
     */
    public static int stateA = 0;
    public static int stateB = 1;
    public static final int unit = 1;
    /**
     * The three keys are each XORed with the same long mask when an output char is formed, and the
     * char cast keeps only the low 16 bits.
     */
    public static final char charKey = '\ub525';
    public static final int intKey = 10269989;
    public static final long longKey = -5964721737384437776L;

    public KeyStore2() {
        super(decryptName(), new byte[1]);
    }

    private static String decryptName() {
        char ch = (char) (ImageFormat.getBitsPerPixel(0) + 62158);

        // length becomes signum(timeout) - 1: a positive timeout gives 0, zero gives -1, and a
        // negative one gives -2.
        long l = ViewConfiguration.getZoomControlsTimeout();
        int length = (l < 0L ? -1 : (l == 0L ? 0 : 1)) - 1;
        Object[] outputHolder = new Object[1];

        decryptInto(ch, length, outputHolder);

        // Interning makes every instance share one String object for the name.
        return ((String) outputHolder[0]).intern();
    }

    // Decodes the embedded char table into out[0], using helpers resolved and cached via reflection.
    public static void decryptInto(char charSeed, int offset, Object[] out) {
        try {
            int temp = stateB + 13;
            int rounded = temp % 128;
            stateA = rounded;
            if (temp % 2 != 0) {
                int unused = 8 / 0;
            }
            rounded += 107;
            stateB = rounded % 128;
            if (rounded % 2 == 0) {
                "\u79dd\u950b\ucd13\u04f2".toCharArray();
                throw null;
            }
            char[] sourceA = "\u79dd\u950b\ucd13\u04f2".toCharArray();
            char[] cipher = "\ub1ae\u5229\ufcfe\ud3f7".toCharArray();
            char[] keyChars = "\ue2d5\uabba\u36f5\u0825".toCharArray();
            Cell cell = new Cell();

            char[] workA = new char[sourceA.length];
            char[] workKey = new char[keyChars.length];
            System.arraycopy(sourceA, 0, workA, 0, workA.length);
            System.arraycopy(keyChars, 0, workKey, 0, workKey.length);

            // The working copies take the caller's seed in slot 0 and the offset in key slot 2,
            // and later rounds overwrite entries by index.
            workA[0] = (char) (workA[0] ^ charSeed);
            workKey[2] = (char) (workKey[2] + offset);
            char[] plain = new char[cipher.length];
            cell.index = 0;
            // cell.index is both the loop counter and the helpers' argument. It starts at 0 and
            // advances only at the end of each round, so the helpers see the current position.
            while (cell.index < plain.length) {
                temp = stateA + 69;
                stateB = temp % 128;
                int parity = temp % 2;
                HashMap cache = ReflectionCache.methodCache;
                int flags = flagBase;

                int keyIndex;
                try {
                    Object[] indexArgs = {cell};
                    // The lookup runs only while this key is absent. The class comes from
                    // resolveClass and the name from decodeTo, and the stored Method serves every
                    // later round and call.
                    Object method = cache.get(373875540);
                    if (method == null) {
                        int classOffset = 394 - (ViewConfiguration.getScrollBarSize() >> 8);
                        Class type = (Class) ReflectionCache.resolveClass((char) (30685 - Drawable.resolveOpacity(0, 0)),
                                classOffset, KeyEvent.normalizeMetaState(0) + 10);
                        byte nameSeed = (byte) (flags & 1);
                        byte nameIndex = (byte) (nameSeed - 1);
                        Object[] nameHolder = new Object[1];
                        decodeTo(nameIndex, nameSeed, nameIndex, nameHolder);
                        method = type.getMethod((String) nameHolder[0], Object.class);
                        cache.put(373875540, method);
                    }
                    // The first helper's result indexes workKey, and the second's indexes both
                    // work arrays, so both must stay within 0..3.
                    keyIndex = (Integer) ((Method) method).invoke(null, indexArgs);
                } catch (Throwable thrown) {
                    // Reflection wraps helper exceptions in InvocationTargetException; rethrowing
                    // the cause shows callers the original exception.
                    Throwable cause = thrown.getCause();
                    if (cause != null) throw cause;
                    throw thrown;
                }

                int secondIndex;
                try {
                    Object[] indexArgs = {cell};
                    Object method = cache.get(-219812004);
                    if (method == null) {
                        int classOffset = TextUtils.getTrimmedLength("") + 235;
                        Class type = (Class) ReflectionCache.resolveClass((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                classOffset, KeyEvent.getDeadChar(0, 0) + 11);
                        byte nameSeed = (byte) 0;
                        Object[] nameHolder = new Object[1];
                        decodeTo(nameSeed, nameSeed, nameSeed, nameHolder);
                        method = type.getMethod((String) nameHolder[0], Object.class);
                        cache.put(-219812004, method);
                    }
                    secondIndex = (Integer) ((Method) method).invoke(null, indexArgs);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) throw cause;
                    throw thrown;
                }

                // The third helper gets the cell, a product from workA at index mod 4 and the key
                // char; its return value is not used.
                int product = workA[cell.index % 4] * 32718;
                char keyChar = workKey[keyIndex];
                try {
                    Object[] stepArgs = {cell, product, (int) keyChar};
                    Object method = cache.get(-2012965619);
                    if (method == null) {
                        int classOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 277;
                        Class type = (Class) ReflectionCache.resolveClass((char) KeyEvent.normalizeMetaState(0),
                                classOffset, 11 - View.combineMeasuredStates(0, 0));
                        byte nameSeed = (byte) keyBytes.length;
                        byte nameIndex = (byte) (nameSeed - 4);
                        Object[] nameHolder = new Object[1];
                        decodeTo(nameIndex, nameSeed, nameIndex, nameHolder);
                        method = type.getMethod((String) nameHolder[0], Object.class, int.class, int.class);
                        cache.put(-2012965619, method);
                    }
                    ((Method) method).invoke(null, stepArgs);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) throw cause;
                    throw thrown;
                }

                // The fourth helper combines a product and a key char into the char that replaces
                // workKey[secondIndex].
                int mixedProduct = workA[secondIndex] * 32718;
                char mixKeyChar = workKey[keyIndex];
                char mixedKey;
                try {
                    Object[] mixArgs = {mixedProduct, (int) mixKeyChar};
                    Object method = cache.get(-458054586);
                    if (method == null) {
                        int classOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 322;
                        Class type = (Class) ReflectionCache.resolveClass((char) (Color.argb(0, 0, 0, 0) + 65253),
                                classOffset, 10 - MotionEvent.axisFromString(""));
                        byte nameSeed = (byte) 0;
                        Object[] nameHolder = new Object[1];
                        decodeTo(nameSeed, (byte) (flags & 0x17), nameSeed, nameHolder);
                        method = type.getMethod((String) nameHolder[0], int.class, int.class);
                        cache.put(-458054586, method);
                    }
                    mixedKey = (Character) ((Method) method).invoke(null, mixArgs);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) throw cause;
                    throw thrown;
                }

                workKey[secondIndex] = mixedKey;
                // cell.marker is stored into workA and XORed with the cipher char and the three
                // masked keys to give the output char.
                char marker = workA[secondIndex] = cell.marker;
                int position = cell.index;
                plain[position] = (char) (int) (marker ^ cipher[position] ^ (longKey ^ 0xa51c3bdb009cb525L)
                        ^ (int) (intKey ^ 0xa51c3bdb009cb525L) ^ (char) (int) (charKey ^ 0xa51c3bdb009cb525L));
                cell.index = position + 1;
                temp = stateB + 23;
                stateA = temp % 128;
                int endParity = temp % 2;
            }
            // The result goes out through out[0]. Any throwable, checked ones included, leaves
            // unchanged through sneakyThrow.
            out[0] = new String(plain);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Builds a short byte string from the key table and stores it in out[0].
    public static void decodeTo(byte keyOffset, short seed, short length, Object[] out) {
        // Output length is 1 - 2*length. The first byte is seed + 109, and each later byte
        // subtracts keyBytes at positions counting up from 3 - keyOffset*4 + 1. With length 0, one
        // byte is written and keyBytes is never read.
        int keyPos = 3 - keyOffset * 4;
        int doubled = length * 2;
        int value = seed + 109;
        byte[] decoded = new byte[1 - doubled];
        int last = 0 - doubled;
        byte[] key = keyBytes;
        int pos;
        // With no key table, only the starting value changes, to keyPos minus it.
        if (key == null) {
            value = keyPos + -value;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            decoded[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // The hibyte of 0 makes each byte a char with a zero high byte.
                out[0] = new String(decoded, 0);
                return;
            }
            keyPos++;
            value += -key[keyPos];
            pos = next;
        }
    }

    public static void initKeyBytes() {
        keyBytes = new byte[]{12, 98, 124, -66};
        flagBase = 47;
    }

    public final void scrambleData() {
        // unit is fixed at 1, so temp is 58 and even and the second branch runs.
        int temp = unit + 57;
        int tempB = temp % 128;
        if (temp % 2 != 0) {
            getData()[1] = (byte) (getData()[0] & 0x17);
            getData()[0] = (byte) (getData()[1] ^ 0x6d);
        } else {
            // Keeps the low six bits and then sets the sign bit, so data[0] lands in -128..-65;
            // for example, 0x7f becomes 0x3f and then 0xbf, which is -65.
            getData()[0] = (byte) (getData()[0] & 0x3f);
            getData()[0] = (byte) (getData()[0] | 0xffffff80);
        }
    }

    public final void normalizeFirst() {
        int state = unit;
        int newState = state + 73;
        int remainder = newState % 128;
        int parity = newState % 2;

        // Clearing the top two bits leaves 0..63; -1 (0xff) becomes 63. The counter arithmetic
        // around it stores nothing.
        getData()[0] = (byte) (getData()[0] & 0x3f);
        getData()[0] = (byte) getData()[0];

        int after = state + 43;
        int afterRemainder = after % 128;
        int afterParity = after % 2;
    }

    public KeyStore2(String name, byte[] data) {
        super(name, data);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
