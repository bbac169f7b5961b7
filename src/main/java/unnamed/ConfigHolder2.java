/*
 * Adapts a MatchedInput built from JSON to the TypedDataSource interface. getMetadata returns that
 * input and getName returns its extracted field, while getType and getDecoder return the shared
 * StringDecoder13 and StringDecryptor4 instances. Most methods also step the static counterA and
 * counterB by fixed amounts modulo 128. Because the counters are static, all instances share them
 * and each call changes them. toString builds its labels at run time through decrypt, which finds
 * four helper methods by reflection, caches them and gets their names from decodeName. The static
 * initializer sets decodeTable and the keys before any decoding can run.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.decode.Cell;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Objects;

public final class ConfigHolder2 implements TypedDataSource {

    /**
     * These three keys are set by initKeys. decrypt XORs each one with the same 64-bit constant
     * and folds the result into every output character.
     */
    public static long xorKeyLong;
    public static int xorKeyInt;
    public static char xorKeyChar;
    /**
     * decodeName adds these byte deltas one at a time to build a name. The table's length also
     * feeds the name lookup for the third helper.
     */
    public static byte[] decodeTable;
    // Control-flow counters updated on most calls.
    public static int counterA;
    public static int counterB;
    /**
     * This is the only instance state and the only value that equals compares.
     */
    public final MatchedInput settings;

    public static void initTable() {
        decodeTable = new byte[]{};
    }

    public ConfigHolder2(final String json) {
        // The JSON text goes straight to MatchedInput; this class keeps nothing else from it.
        settings = new MatchedInput(json);
    }

    static {
        // The table and keys are set here, before any method of this class can decode. The
        // counters restart at A = 0 and B = 1.
        initTable();
        counterA = 0;
        counterB = 1;
        initKeys();
        // The results of these two framework calls are thrown away.
        ViewConfiguration.getTapTimeout();
        TextUtils.getOffsetAfter("", 0);
        // Worked step: counterB starts at 1, and 1 + 125 = 126, so counterA is 126 once the class
        // has loaded.
        int i = counterB + 125;
        counterA = i % 128;
        int i1 = i % 2;
    }

    @Override
    public final Provider3 getType() {
        // Both branches fetch the same decoder instance, which is returned as the interface's
        // Provider3 type.
        int i = counterB + 29;
        counterA = i % 128;
        StringDecoder13 decoder;
        if (i % 2 != 0) {
            decoder = getStringDecoder();
            int i1 = 23 / 0;
        } else {
            decoder = getStringDecoder();
        }
        int i1 = counterA + 105;
        counterB = i1 % 128;
        int i2 = i1 % 2;
        return decoder;
    }

    @Override
    public final MatchedInput getMetadata() {
        int i = counterA + 119;
        counterB = i % 128;
        int i1 = i % 2;
        // The field is read through getSettings, which steps the counters again.
        final MatchedInput settings = getSettings();
        int i2 = counterB + 61;
        counterA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 83 / 0;
        }
        return settings;
    }

    @Override
    public final FileConverter getDecoder() {
        int i = counterA + 57;
        counterB = i % 128;
        int i1 = i % 2;
        // The shared StringDecryptor4 instance is returned as the interface's FileConverter type.
        final StringDecryptor4 decryptor = getStringDecryptor();
        int i2 = counterB + 29;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        return decryptor;
    }

    @Override
    public final String getName() {
        int i = counterA + 11;
        counterB = i % 128;
        int i1 = i % 2;
        // Before extracted is returned, MatchedInput's static sequence and cursor fields are
        // stepped as well.
        final MatchedInput settings = getSettings();
        settings.getClass();
        int counter = MatchedInput.sequence;
        int i2 = counter + 51;
        MatchedInput.cursor = i2 % 128;
        int i3 = i2 % 2;
        int i4 = counter + 21;
        MatchedInput.cursor = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        int i5 = counterA + 57;
        counterB = i5 % 128;
        int i6 = i5 % 2;
        return settings.extracted;
    }

    public final MatchedInput getSettings() {
        int i = counterA + 5;
        int i1 = i % 128;
        counterB = i1;
        if (i % 2 == 0) {
            throw null;
        }
        i1 += 53;
        counterA = i1 % 128;
        int i2 = i1 % 2;
        MatchedInput settings = this.settings;
        if (i2 != 0) {
            int i3 = 40 / 0;
        }
        return settings;
    }

    @Override
    public final boolean equals(final Object o) {
        // An identity match returns before any counter changes.
        if (this == o) {
            return true;
        }
        if (o != null) {
            int i = counterB + 7;
            counterA = i % 128;
            if (i % 2 != 0) {
                o.getClass();
                throw null;
            }
            Class type = o.getClass();
            // Because this class is final, comparing exact classes gives the same result as
            // instanceof. Two holders are equal when their settings are equal.
            if (ConfigHolder2.class == type) {
                final ConfigHolder2 configHolder2 = (ConfigHolder2) o;
                boolean equals = Objects.equals(settings, configHolder2.settings);
                int i1 = counterB + 59;
                counterA = i1 % 128;
                int i2 = i1 % 2;
                return equals;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        // The output is three decoded labels, followed in turn by the decoder, settings and
        // decryptor strings, then a closing brace.
        StringBuilder sb = new StringBuilder();
        // Each label's seed and offset combine a constant with a framework call. Changing either
        // one changes the decoded text.
        char d = (char) (42176 - (ViewConfiguration.getEdgeSlop() >> 16));
        int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0) - 417435676;
        Object[] objArr = new Object[1];
        decrypt(d, lastIndexOf, "",
                "", objArr);
        // Decoded labels are interned, so repeated toString calls reuse one String instance per
        // label.
        StringBuilder append = sb.append(((String) objArr[0]).intern()).append(getStringDecoder().toString());
        char d2 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        int blue = Color.blue(0);
        Object[] objArr2 = new Object[1];
        decrypt(d2, blue, "",
                "", objArr2);
        StringBuilder append2 = append.append(((String) objArr2[0]).intern()).append(getSettings().toString());
        char d3 = (char) (22351 - TextUtils.getCapsMode("", 0, 0));
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // The sign of the converted degrees (-1, 0 or 1) is added to the constant to make the
        // offset.
        int offset = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 946738299;
        Object[] objArr3 = new Object[1];
        decrypt(d3, offset, "",
                "", objArr3);
        String result = append2.append(((String) objArr3[0]).intern()).append(getStringDecryptor().toString()).append('}').toString();
        int i = counterB + 63;
        counterA = i % 128;
        int i1 = i % 2;
        return result;
    }

    /**
     * Static accessor for the shared StringDecoder13 instance; it steps both counters.
     */
    public static StringDecoder13 getStringDecoder() {
        int i = counterA + 51;
        counterB = i % 128;
        int i1 = i % 2;
        StringDecoder13 stringDecoder13 = StringDecoder13.INSTANCE;
        int i2 = counterA + 123;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return stringDecoder13;
    }

    /**
     * Static accessor for the shared StringDecryptor4 instance; it steps both counters.
     */
    public static StringDecryptor4 getStringDecryptor() {
        int i = counterB + 77;
        counterA = i % 128;
        int i1 = i % 2;
        StringDecryptor4 stringDecryptor4 = StringDecryptor4.INSTANCE;
        int i2 = counterA + 101;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return stringDecryptor4;
    }

    /**
     * Called from the static initializer. Every decoded string depends on these exact values.
     */
    public static void initKeys() {
        xorKeyChar = '\ub525';
        xorKeyInt = 1187634716;
        xorKeyLong = -6549293946309397211L;
    }

    // Decodes an obfuscated string with reflectively loaded helpers; the result goes to out[0].
    public static void decrypt(char seed, int offset, String encoded, String key, Object[] out) {
        try {
            // The key and table are copied, so the changes made by the loop below act only on the
            // copies.
            char[] keyChars = key.toCharArray();
            char[] encodedChars = encoded.toCharArray();
            char[] tableChars = "".toCharArray();
            Cell cell = new Cell();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            // The seed alters the first key char and the offset alters the third table char. As a
            // result, the same encoded input decodes differently under another seed or offset.
            keyCopy[0] ^= seed;
            tableCopy[2] += (char) offset;
            int length = encodedChars.length;
            char[] result = new char[length];
            // cell holds the loop position and the marker char, and it is passed to the first
            // three helpers.
            cell.index = 0;
            while (cell.index < length) {
                HashMap methods;
                int tableIndex;
                try {
                    Object[] args = {cell};
                    // Resolved methods are cached under fixed int keys. Class loading and name
                    // building therefore run only on the first miss for each key.
                    methods = ReflectionCache.methods;
                    Object method = methods.get(373875540);
                    if (method == null) {
                        int classId = (byte) KeyEvent.getModifierMetaStateMask() + 395;
                        Class type = (Class) ReflectionCache.loadClass((char) (KeyEvent.getDeadChar(0, 0) + 30685), classId,
                                10 - Drawable.resolveOpacity(0, 0));
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        decodeName(one, zero, (byte) (one - 1), name);
                        method = type.getMethod((String) name[0], Object.class);
                        methods.put(373875540, method);
                    }
                    // The first helper returns an int that is used below to index tableCopy.
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyIndex;
                try {
                    Object[] args = {cell};
                    // This lookup reuses the map reference fetched in the first lookup.
                    Object method = methods.get(-219812004);
                    if (method == null) {
                        int classId = TextUtils.lastIndexOf("", '0', 0, 0) + 236;
                        Class type = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), classId,
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11);
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(same, zero, (byte) same, name);
                        method = type.getMethod((String) name[0], Object.class);
                        methods.put(-219812004, method);
                    }
                    // The second helper's int indexes both keyCopy and tableCopy further down.
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Key positions cycle 0 to 3 with the output position; for example, position 6
                // reads keyCopy[2]. A key shorter than four chars therefore fails once the
                // position reaches its length.
                int mixed = keyCopy[cell.index % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = mixed;
                    args[0] = cell;
                    Object method = methods.get(-2012965619);
                    if (method == null) {
                        int classId = 277 - View.resolveSizeAndState(0, 0, 0);
                        Class type = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", ""), classId,
                                11 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        byte tableSize = (byte) decodeTable.length;
                        Object[] name = new Object[1];
                        decodeName(tableSize, (byte) 0, (byte) (tableSize - 4), name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        method = type.getMethod(methodName, parameterTypes);
                        methods.put(-2012965619, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int mixedKey = keyCopy[keyIndex] * 32718;
                char nextTableChar = tableCopy[tableIndex];
                char mixedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) nextTableChar;
                    args[0] = mixedKey;
                    Object method = methods.get(-458054586);
                    if (method == null) {
                        int classId = TextUtils.indexOf("", "", 0) + 321;
                        Class type = (Class) ReflectionCache.loadClass((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 65253), classId,
                                11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName((byte) (zero | 7), zero, zero, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod(methodName, parameterTypes);
                        methods.put(-458054586, method);
                    }
                    // The fourth helper takes two ints and returns a char, which replaces the
                    // table entry at keyIndex.
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                tableCopy[keyIndex] = mixedChar;
                // The marker left in cell becomes the new key char at keyIndex and is also the
                // mask for this output char. Decoding one character therefore changes the key used
                // for later ones.
                char current = keyCopy[keyIndex] = cell.marker;
                int position = cell.index;
                // Output char = marker ^ encoded char ^ each unmasked static key. Narrowing to
                // char keeps only the low 16 bits of the combined long.
                result[position] = (char) (int) (current ^ encodedChars[position] ^ (xorKeyLong ^ 0xa51c3bdb009cb525L) ^ (int) (xorKeyInt ^ 0xa51c3bdb009cb525L)
                        ^ (char) (int) (xorKeyChar ^ 0xa51c3bdb009cb525L));
                cell.index = position + 1;
            }
            // The output always has the same length as the encoded input.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, passes through sneakyThrow unchanged instead of
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from the decode table; the result goes to out[0].
    public static void decodeName(byte base, int length, short start, Object[] out) {
        // The output holds length * 4 + 1 bytes. The first byte is base + 109, and each later byte
        // adds the next table delta, starting at index 4 - start * 4.
        int last = length * 4;
        int position = 4 - start * 4;
        int value = base + 109;
        byte[] bytes = new byte[last + 1];
        byte[] table = decodeTable;
        int index;
        if (table == null) {
            value = position + value;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // The hibyte-0 String constructor turns each byte into one char with a zero high
                // byte, so negative bytes become chars 0x80 to 0xFF.
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[position];
            position++;
            index = next;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause. The method
     * never returns; its RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
