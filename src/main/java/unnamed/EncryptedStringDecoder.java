/*
 * Builds a string at run time. getName copies a key array and a table array, then for each data
 * character calls four static helper methods found by reflection and cached in
 * ReflectionCache.methodCache, updates the key and table from their results, and XORs the data
 * character with the new key entry and three static keys. The static initializer fills those keys
 * through initKeys and the byte table through initBytes, and decodeString turns small seeds into
 * the method names passed to getMethod. The static initializer and every interface method advance
 * the shared counters stateIndex and stateCounter modulo 128.
 */
package unnamed;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.decode.Cell;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class EncryptedStringDecoder implements Bindable {
    /**
     * longKey, intKey and charKey are set by initKeys; getName XORs each with the same 64-bit mask
     * before folding it into every output character.
     */
    public static long longKey;
    public static int intKey;
    public static char charKey;
    /**
     * Filled by initBytes; decodeString reads successive bytes from it as deltas whenever it
     * produces more than one byte.
     */
    public static byte[] encodedBytes = null;
    /**
     * Set by initBytes; getName masks it with a different bit pattern to form the first
     * decodeString argument for each helper name.
     */
    public static int seed;
    /**
     * stateIndex and stateCounter are static, so every instance and call shares and updates the
     * same pair, always kept below 128 by the modulo.
     */
    public static int stateIndex;
    public static int stateCounter;

    static {
        // initBytes runs right after this and overwrites the zero seed with its own value.
        seed = 0;
        initBytes();
        stateIndex = 0;
        stateCounter = 1;
        initKeys();
        TextUtils.indexOf("", "", 0);
        ViewConfiguration.getLongPressTimeout();
        // With stateCounter just set to 1, counter is 8, so stateIndex becomes 8 and the
        // odd-parity branch is not taken during class initialization.
        int counter = stateCounter + 7;
        stateIndex = counter % 128;
        if (counter % 2 != 0) {
            int trap = 26 / 0;
        }
    }

    /**
     * Assigns the three keys that getName folds into every output character; the static
     * initializer calls it once per class load.
     */
    public static void initKeys() {
        charKey = '\ue6f7';
        intKey = 10269989;
        longKey = -6549293946309397211L;
    }

    /**
     * Produces a string of length 1 - 2*lengthSeed whose first byte is 116 - valueSeed and whose
     * later bytes each subtract the next byte of encodedBytes, starting at index offsetSeed*4 + 4;
     * the result goes into out[0] since the method returns nothing. With lengthSeed 0, as in the
     * first, second and fourth name lookups in getName, the length is 1, the loop stops after one
     * byte and encodedBytes is never read. new String(bytes, 0) is the high-byte constructor, so
     * each byte becomes a char with a zero high byte.
     */
    public static void decodeString(byte valueSeed, byte offsetSeed, short lengthSeed, Object[] out) {
        int value = 116 - valueSeed;
        int length = 1 - lengthSeed * 2;
        int offset = offsetSeed * 4 + 4;
        byte[] result = new byte[length];
        byte[] source = EncryptedStringDecoder.encodedBytes;
        int position;
        // When the table is absent the starting value is recomputed as offset minus length, and
        // reading starts one index later.
        if (source == null) {
            value = offset + -length;
            offset++;
            position = 0;
        } else {
            position = 0;
        }
        // Each pass stores the current byte and stops once length bytes are written; otherwise it
        // subtracts the next table byte to get the following one.
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[offset];
            offset++;
            position = next;
            value += -delta;
        }
    }

    /**
     * Installs the byte table decodeString reads and the seed getName masks; both are static, so
     * the initializer sets them once per class load.
     */
    public static void initBytes() {
        encodedBytes = new byte[]{};
        seed = 231;
    }

    /**
     * Ignores its argument; it only moves stateIndex forward from stateCounter.
     */
    @Override
    public final void setTarget(JsonObject2 jsonObject2) {
        int counter = stateCounter + 77;
        stateIndex = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Ignores its argument; it only moves stateCounter forward from stateIndex.
     */
    @Override
    public final void copyFrom(Bindable bindable) {
        int counter = stateIndex + 95;
        stateCounter = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Advances both counters in turn and never yields a state: when nextCounter is even, throw
     * null raises NullPointerException, otherwise null is returned.
     */
    @Override
    public final JsonObject2 getState() {
        int counter = stateCounter + 71;
        int index = stateIndex = counter % 128;
        int parity = counter % 2;
        int nextCounter = index + 87;
        stateCounter = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Equality is by type alone, since no per-instance fields are compared; the call also moves
     * stateIndex forward.
     */
    @Override
    public final boolean equals(Object o) {
        int counter = stateCounter + 97;
        stateIndex = counter % 128;
        boolean z;
        if (counter % 2 != 0) {
            z = o instanceof EncryptedStringDecoder;
            int trap = 40 / 0;
        } else {
            z = o instanceof EncryptedStringDecoder;
        }
        return z;
    }

    /**
     * Besides building the string, this moves stateCounter forward on entry and again on exit,
     * both times from stateIndex.
     */
    @Override
    public final String getName() {
        try {
            int counter = stateIndex + 49;
            EncryptedStringDecoder.stateCounter = counter % 128;
            int parity = counter % 2;
            // mask and shift come from view and configuration queries and alter key[0] and
            // table[2] before the loop, so the working copies differ from their sources.
            char mask = (char) View.resolveSizeAndState(0, 0, 0);
            int shift = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 196007336;
            char[] keySource = "".toCharArray();
            char[] dataSource = ""
                    .toCharArray();
            char[] tableSource = "".toCharArray();
            // box is passed to each helper as its first argument; its position field is the loop
            // index and its ordinal field is read after the helpers run.
            Cell box = new Cell();
            int keyLength = keySource.length;
            char[] key = new char[keyLength];
            int tableLength = tableSource.length;
            char[] table = new char[tableLength];
            // Copying into fresh arrays keeps the key and table edits below local to this call.
            System.arraycopy(keySource, 0, key, 0, keyLength);
            System.arraycopy(tableSource, 0, table, 0, tableLength);
            key[0] = (char) (mask ^ key[0]);
            table[2] += (char) shift;
            int dataLength = dataSource.length;
            char[] output = new char[dataLength];
            box.position = 0;
            // One output char is produced per data char, and box.position doubles as the loop
            // index so the helpers see the current position.
            while (box.position < dataLength) {
                Throwable failure;
                // A failure in the first lookup or call breaks out of this block to the shared
                // handler after it; the later steps handle failures inline in the same way.
                lookup: {
                    Object[] firstArgs;
                    HashMap methodCache;
                    Object firstMethod;
                    try {
                        firstArgs = new Object[]{box};
                        // Helpers are cached under fixed int keys in the shared
                        // ReflectionCache.methodCache, so class loading, name decoding and
                        // getMethod run only while a key is missing.
                        methodCache = ReflectionCache.methodCache;
                        firstMethod = methodCache.get(373875540);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break lookup;
                    }
                    // The seed is read once per character; each lookup masks it differently to
                    // choose the name seed.
                    int currentSeed = EncryptedStringDecoder.seed;
                    int firstIndex;
                    try {
                        if (firstMethod == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int classOffset = 395 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            float maxVolume = AudioTrack.getMaxVolume();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            // The holder class comes from ReflectionCache.loadClass with arguments
                            // built from runtime queries, and the method name from decodeString.
                            Class holder = (Class) ReflectionCache.loadClass((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 30684),
                                    classOffset, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 9);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeString((byte) (currentSeed & 0x1e), (byte) zero, zero, name);
                            firstMethod = holder.getMethod((String) name[0], Object.class);
                            methodCache.put(373875540, firstMethod);
                        }
                        // The first helper takes box and returns an int used as an index into
                        // table.
                        firstIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break lookup;
                    }
                    int secondIndex;
                    try {
                        Object[] secondArgs = {box};
                        Object secondMethod = methodCache.get(-219812004);
                        if (secondMethod == null) {
                            int classOffset = (KeyEvent.getMaxKeyCode() >> 16) + 235;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class holder = (Class) ReflectionCache.loadClass((char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    classOffset, 10 - android.os.Process.getGidForName(""));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeString((byte) (currentSeed & 0x1f), (byte) zero, zero, name);
                            secondMethod = holder.getMethod((String) name[0], Object.class);
                            methodCache.put(-219812004, secondMethod);
                        }
                        // The second helper also takes box and returns the index later used in
                        // both key and table.
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable thrown) {
                        // Method.invoke wraps an exception thrown by the helper in
                        // InvocationTargetException, so its cause is rethrown when present.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // scaledKey multiplies the key char at position % 4 by 32718; it and
                    // table[firstIndex] go to the third helper together with box, and the helper's
                    // return value is discarded.
                    int scaledKey = key[box.position % 4] * 32718;
                    char tableChar = table[firstIndex];
                    try {
                        Object[] thirdArgs = new Object[3];
                        thirdArgs[2] = (int) tableChar;
                        thirdArgs[1] = scaledKey;
                        thirdArgs[0] = box;
                        Object thirdMethod = methodCache.get(-2012965619);
                        if (thirdMethod == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int classOffset = 278 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            Class holder = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), classOffset,
                                    11 - Color.red(0));
                            byte valueSeed = (byte) (currentSeed & 0xb);
                            byte offsetSeed = (byte) (valueSeed - 3);
                            Object[] name = new Object[1];
                            decodeString(valueSeed, (byte) offsetSeed, offsetSeed, name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            thirdMethod = holder.getMethod(methodName, parameterTypes);
                            methodCache.put(-2012965619, thirdMethod);
                        }
                        ((Method) thirdMethod).invoke(null, thirdArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // The fourth helper combines key[secondIndex] times 32718 with
                    // table[firstIndex] and returns a char.
                    int scaledEntry = key[secondIndex] * 32718;
                    char entry = table[firstIndex];
                    char mixed;
                    try {
                        Object[] fourthArgs = new Object[2];
                        fourthArgs[1] = (int) entry;
                        fourthArgs[0] = scaledEntry;
                        Object fourthMethod = methodCache.get(-458054586);
                        if (fourthMethod == null) {
                            int classOffset = Color.blue(0) + 321;
                            Class holder = (Class) ReflectionCache.loadClass((char) (65253 - TextUtils.indexOf("", "", 0)), classOffset,
                                    (android.os.Process.myTid() >> 22) + 11);
                            byte valueSeed = (byte) 0;
                            byte offsetSeed = (byte) valueSeed;
                            Object[] name = new Object[1];
                            decodeString(valueSeed, (byte) offsetSeed, offsetSeed, name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            fourthMethod = holder.getMethod(methodName, parameterTypes);
                            methodCache.put(-458054586, fourthMethod);
                        }
                        mixed = (Character) ((Method) fourthMethod).invoke(null, fourthArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // The mixed char replaces table[secondIndex] and box.ordinal replaces
                    // key[secondIndex], so key and table change as each character is produced.
                    table[secondIndex] = mixed;
                    char keyChar = key[secondIndex] = box.ordinal;
                    int position = box.position;
                    // The new key char is XORed with the data char and with longKey, intKey and
                    // charKey, each first XORed with the same 64-bit mask and narrowed; the long
                    // result is then cut to an int and then to a char.
                    output[position] = (char) (int) (keyChar ^ dataSource[position] ^ (EncryptedStringDecoder.longKey ^ 0xa51c3bdb009cb525L)
                            ^ (int) (EncryptedStringDecoder.intKey ^ 0xa51c3bdb009cb525L) ^ (char) (int) (EncryptedStringDecoder.charKey ^ 0xa51c3bdb009cb525L));
                    box.position = position + 1;
                    continue;
                }
                // Shared handler for the first step: a wrapped exception's cause is rethrown,
                // otherwise the exception itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // StringUtil.fromChars turns the finished array into the returned string.
            String result = StringUtil.fromChars(output);
            int exitCounter = stateIndex + 41;
            EncryptedStringDecoder.stateCounter = exitCounter % 128;
            int exitParity = exitCounter % 2;
            return result;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
