/*
 * Produces the strings returned by getValue and toString by running decrypt over character arrays.
 * decrypt copies a key into a key buffer and keeps a state buffer. For each output character it
 * calls four static helper methods through reflection; these are found by
 * ReflectionCache.loadClass and buildName and kept in ReflectionCache.methodCache. The static
 * initializer must run initTable and initKeys before INSTANCE exists, because decrypt reads the
 * key fields and buildName reads the table. The offsetA and offsetB counters are shared static
 * state that each public method advances.
 */
package unnamed;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.decode.Cell;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class StringDecryptor8 implements Provider3 {
    /**
     * This field and the two below are set only by initKeys. decrypt folds all three into every
     * output character.
     */
    public static long keyLong = 0;
    public static int keyInt = 0;
    public static char keyChar = 0;
    public static final StringDecryptor8 INSTANCE;
    public static byte[] table = null;
    public static final int baseOffset;
    /**
     * Set once in the static block and then only read by getValue and toString; offsetB is
     * rewritten by both.
     */
    public static int offsetA;
    public static int offsetB;

    static {
        // The table is set first, so buildName never sees the null branch once the class has
        // loaded.
        initTable();
        baseOffset = 1;
        offsetA = 0;
        offsetB = 1;
        initKeys();
        INSTANCE = new StringDecryptor8();
        // offsetB is 1 here, so step is 114 and offsetA becomes 114.
        int step = offsetB + 113;
        offsetA = step % 128;
        int parity = step % 2;
    }

    public static void initKeys() {
        keyChar = (char) 5781;
        keyInt = 10269989;
        keyLong = -6549293946309397211L;
    }

    /**
     * seed is XORed into the first key character and offset is added to state slot 2. The decoded
     * string is returned through out[0], not as a return value.
     */
    public static void decrypt(char seed, int offset, String cipherText, String key, Object[] out) {
        try {
            char[] keyChars = key.toCharArray();
            int base = StringDecryptor8.baseOffset;
            int firstStep = base + 67;
            int firstStepMod = firstStep % 128;
            int firstStepParity = firstStep % 2;
            char[] cipherChars = cipherText.toCharArray();
            int secondStep = base + 33;
            int secondStepMod = secondStep % 128;
            int secondStepParity = secondStep % 2;
            char[] extraChars = "".toCharArray();
            int thirdStep = base + 31;
            int thirdStepMod = thirdStep % 128;
            int thirdStepParity = thirdStep % 2;
            Cell cell = new Cell();
            int keyLength = keyChars.length;
            char[] keyBuffer = new char[keyLength];
            int extraLength = extraChars.length;
            char[] stateBuffer = new char[extraLength];
            // These copies are working buffers: the loop overwrites key and state slots while it
            // runs.
            System.arraycopy(keyChars, 0, keyBuffer, 0, keyLength);
            System.arraycopy(extraChars, 0, stateBuffer, 0, extraLength);
            keyBuffer[0] ^= seed;
            stateBuffer[2] += (char) offset;
            int length = cipherChars.length;
            char[] result = new char[length];
            cell.index = 0;
            // In each pass the first two helpers give two indexes from cell, and the third updates
            // cell from a mixed key and a state character. The fourth returns a character that is
            // stored back into the state buffer. Then cell.marker replaces a key slot and is XORed
            // into the output character.
            while (cell.index < length) {
                HashMap methodCache;
                int firstIndex;
                try {
                    Object[] args = {cell};
                    methodCache = ReflectionCache.methodCache;
                    // The integer key picks a cached Method. On a miss, the owning class is found
                    // from three computed arguments, the name comes from buildName, and the result
                    // is cached so later passes skip the lookup.
                    Object method = methodCache.get(373875540);
                    if (method == null) {
                        int classOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 394;
                        Class owner = (Class) ReflectionCache.loadClass((char) (30685 - View.MeasureSpec.getMode(0)), classOffset,
                                TextUtils.lastIndexOf("", '0', 0) + 11);
                        byte low = (byte) 0;
                        byte high = (byte) low;
                        Object[] name = new Object[1];
                        buildName(low, high, (byte) (high | 6), name);
                        method = owner.getMethod((String) name[0], Object.class);
                        methodCache.put(373875540, method);
                    }
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    // Reflection wraps the helper's own exception, so its cause is thrown when
                    // present; otherwise the reflective failure itself is thrown.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                int secondIndex;
                try {
                    Object[] args = {cell};
                    Object method = methodCache.get(-219812004);
                    if (method == null) {
                        int classOffset = Color.blue(0) + 235;
                        Class owner = (Class) ReflectionCache.loadClass((char) View.MeasureSpec.makeMeasureSpec(0, 0), classOffset,
                                11 - View.getDefaultSize(0, 0));
                        byte low = (byte) 0;
                        byte high = (byte) low;
                        Object[] name = new Object[1];
                        buildName(low, high, (byte) (high | 7), name);
                        method = owner.getMethod((String) name[0], Object.class);
                        methodCache.put(-219812004, method);
                    }
                    secondIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // Reading slot cell.index % 4 cycles over the first four key characters, so the
                // key must have at least four.
                int mixedKey = keyBuffer[cell.index % 4] * 32718;
                char stateChar = stateBuffer[firstIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) stateChar;
                    args[1] = mixedKey;
                    args[0] = cell;
                    Object method = methodCache.get(-2012965619);
                    if (method == null) {
                        int classOffset = 277 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        Class owner = (Class) ReflectionCache.loadClass((char) (-1 - ExpandableListView.getPackedPositionChild(0L)), classOffset,
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 11);
                        byte low = (byte) 0;
                        byte high = (byte) low;
                        Object[] name = new Object[1];
                        buildName(low, high, (byte) (high + 3), name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        method = owner.getMethod(methodName, parameterTypes);
                        methodCache.put(-2012965619, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                int mixedSecondKey = keyBuffer[secondIndex] * 32718;
                char secondStateChar = stateBuffer[firstIndex];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondStateChar;
                    args[0] = mixedSecondKey;
                    Object method = methodCache.get(-458054586);
                    if (method == null) {
                        int classOffset = 321 - KeyEvent.keyCodeFromString("");
                        Class owner = (Class) ReflectionCache.loadClass((char) (ExpandableListView.getPackedPositionChild(0L) + 65254), classOffset,
                                11 - (ViewConfiguration.getEdgeSlop() >> 16));
                        byte low = (byte) 0;
                        byte high = (byte) low;
                        Object[] name = new Object[1];
                        buildName(low, high, (byte) high, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = owner.getMethod(methodName, parameterTypes);
                        methodCache.put(-458054586, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                stateBuffer[secondIndex] = charValue;
                // The key slot at secondIndex is overwritten, so later passes that read this slot
                // see the new marker, not the original key character.
                char marker = keyBuffer[secondIndex] = cell.marker;
                // The position is read after the helper calls, so the output slot is wherever
                // cell.index points at that moment.
                int position = cell.index;
                // Each static key is XORed with the same 64-bit mask before being combined. The
                // outer (char) cast keeps only the low 16 bits of the long result.
                result[position] = (char) (int) (marker ^ cipherChars[position] ^ (keyLong ^ 0xa51c3bdb009cb525L) ^ (int) (keyInt ^ 0xa51c3bdb009cb525L)
                        ^ (char) (int) (keyChar ^ 0xa51c3bdb009cb525L));
                cell.index = position + 1;
            }
            out[0] = new String(result);
        } catch (Throwable throwable) {
            // Any failure, checked or not, leaves decrypt unwrapped through rethrow.
            throw rethrow(throwable);
        }
    }

    public static void initTable() {
        // An empty, non-null table, so buildName takes its non-null branch.
        table = new byte[]{};
    }

    /**
     * Builds a string of 1 - 2 * lengthSeed bytes. The first byte is 116 - valueSeed, and each
     * later byte adds the next table entry, starting at index 4 - 2 * indexSeed. With lengthSeed
     * 0, every call here yields one character and returns before reading the table.
     */
    public static void buildName(short lengthSeed, byte indexSeed, byte valueSeed, Object[] out) {
        int current = 116 - valueSeed;
        int doubledLength = lengthSeed * 2;
        int tableIndex = 4 - indexSeed * 2;
        byte[] bytes = new byte[1 - doubledLength];
        int lastPosition = 0 - doubledLength;
        byte[] table = StringDecryptor8.table;
        int position;
        if (table == null) {
            position = 0;
            current = lastPosition + tableIndex++;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) current;
            if (position == lastPosition) {
                // This String constructor puts 0 in the high byte, so each byte becomes one char.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte delta = table[tableIndex];
            tableIndex++;
            current = delta + current;
        }
    }

    @Override
    public final String getValue() {
        // With offsetA at 114, offsetB becomes 183 % 128 = 55.
        int start = offsetA;
        int step = start + 69;
        offsetB = step % 128;
        int parity = step % 2;
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // The sign of the conversion result gives -1, 0 or 1, which is added to 35929 to form the
        // seed.
        char seed = (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 35929);
        int offset = ViewConfiguration.getKeyRepeatTimeout() >> 16;
        Object[] objArr = new Object[1];
        decrypt(seed, offset, "", "", objArr);
        String str = ((String) objArr[0]).intern();
        int nextStep = start + 25;
        offsetB = nextStep % 128;
        // With offsetA 114, nextStep is 139, which is odd, so the string is returned. An even
        // value throws NullPointerException.
        if (nextStep % 2 == 0) {
            throw null;
        }
        return str;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        char seed = (char) (KeyEvent.getDeadChar(0, 0) + 26331);
        int offset = android.os.Process.myPid() >> 22;
        Object[] objArr = new Object[1];
        decrypt(seed, offset, "", "", objArr);
        // The result is a second decoded string followed by getValue's result; appending "" does
        // not change it.
        String sb2 = sb.append(((String) objArr[0]).intern()).append(getValue()).append("").toString();
        int step = offsetA + 105;
        offsetB = step % 128;
        // With offsetA 114, step is 219, which is odd, so this returns normally. getValue has
        // already set offsetB to 11 before this overwrites it with 91.
        if (step % 2 == 0) {
            throw null;
        }
        return sb2;
    }

    // Lets checked exceptions from reflective calls leave without being declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler
        // accepts it.
        throw (T) thrown;
    }
}
