/*
 * Rebuilds strings from stored character data at run time and uses them to pick and format one
 * named value from a byte blob. decrypt produces a string one character at a time through helper
 * methods that it finds by reflection, caches in ReflectionCache.methods under fixed integer ids,
 * and names through decodeBytes. extractValues splits data into ArrayJoiner members, compares each
 * name with a decrypted string and formats the first match. Every method also advances the shared
 * static counters, so their values depend on the order of all earlier calls.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.decode.Cell;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Iterator;

public final class StringDecryptor9 {
    /**
     * The three keys below are XORed with one fixed 64-bit mask and folded into every output
     * character of decrypt; the static initializer sets them through initKeys before any call can
     * use them.
     */
    public static long keyLong;
    public static int keyInt;
    public static char keyChar;
    /**
     * decodeBytes reads these as additive steps between successive output bytes, and decrypt also
     * passes their count as one decodeBytes argument.
     */
    public static byte[] keyBytes;
    /**
     * Shared counters, each rewritten as (another counter + constant) % 128, so they stay within 0
     * to 127 once a method has updated them.
     */
    public static int stateI;
    public static int stateJ;
    public static int stateG;
    public static int stateH;
    /**
     * Fixed at construction and returned unchanged by getKey1, getKey2 and getData; data is also
     * the blob that extractValues splits.
     */
    public final int key1;
    public final int key2;
    public final byte[] data;

    static {
        // Key bytes are set first so decodeBytes can use them; the counters then start from 0 and
        // 1, and initKeys fills the XOR keys for decrypt.
        initKeyBytes();
        StringDecryptor9.stateI = 0;
        stateJ = 1;
        stateG = 0;
        stateH = 1;
        initKeys();
        // The results of these two platform calls are not kept.
        View.resolveSizeAndState(0, 0, 0);
        ExpandableListView.getPackedPositionChild(0L);
        // With stateH just set to 1, step is 52, so class initialization ends with stateG at 52.
        int step = stateH + 51;
        stateG = step % 128;
        int stepParity = step % 2;
    }

    public StringDecryptor9(int key1, int key2, byte[] data) {
        this.key1 = key1;
        this.key2 = key2;
        this.data = data;
    }

    public static void initKeys() {
        keyChar = '\ub525';
        keyInt = 10269989;
        keyLong = 2774075857660420570L;
    }

    /** Decodes an obfuscated string into {@code result[0]}. */
    public static void decrypt(char seed, int offset, Object[] result) {
        // seed is XORed into the first key character and offset is added to the third table
        // character, so the output depends on both. The decoded string is written to result[0]
        // instead of being returned.
        try {
            // Both counter steps run before any decoding; with stateJ at its initial 1, step is
            // 108, which sets stateI to 108.
            int step = stateJ + 107;
            StringDecryptor9.stateI = step % 128;
            if (step % 2 != 0) {
                int trap = 55 / 0;
            }
            char[] key = "".toCharArray();
            char[] input = "".toCharArray();
            int step2 = StringDecryptor9.stateI + 29;
            stateJ = step2 % 128;
            if (step2 % 2 == 0) {
                "".toCharArray();
                throw null;
            }
            char[] table = "".toCharArray();
            Cell cell = new Cell();
            int keyLength = key.length;
            // Decoding rewrites key and table entries in place, so it works on copies.
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= seed;
            tableCopy[2] += (char) offset;
            int outputLength = input.length;
            char[] output = new char[outputLength];
            // cell carries the running position (index) and the latest mixing result (marker)
            // between the reflective helpers; each loop pass produces one output character.
            cell.index = 0;
            while (cell.index < outputLength) {
                int loopStep = StringDecryptor9.stateI + 123;
                stateJ = loopStep % 128;
                int loopParity = loopStep % 2;
                HashMap methods;
                int firstIndex;
                try {
                    // Each helper is looked up once. On a cache miss its class is loaded through
                    // ReflectionCache.loadClass and its name is decoded with decodeBytes, then the
                    // Method is stored under its id so later passes and calls skip the lookup.
                    Object[] args = {cell};
                    methods = ReflectionCache.methods;
                    Object method = methods.get(373875540);
                    if (method == null) {
                        int nameOffset = TextUtils.lastIndexOf("", '0', 0) + 395;
                        Class owner = (Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 30686), nameOffset,
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 10);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        // count is 0 in every lookup here, so each decoded method name is a single
                        // character derived from base.
                        decodeBytes(zero, (byte) (zeroCopy + 1), zeroCopy, name);
                        method = owner.getMethod((String) name[0], Object.class);
                        methods.put(373875540, method);
                    }
                    // The first helper returns, from cell, the table index used for both table
                    // reads below.
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondIndex;
                try {
                    Object[] args = {cell};
                    Object method = methods.get(-219812004);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int nameOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 234;
                        char classSeed = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class owner = (Class) ReflectionCache.loadClass(classSeed, nameOffset,
                                11 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, (byte) zeroCopy, zeroCopy, name);
                        method = owner.getMethod((String) name[0], Object.class);
                        methods.put(-219812004, method);
                    }
                    // The second helper returns the key index that receives the new key character
                    // and whose table slot receives the mixed character.
                    secondIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key character at index % 4 is scaled and passed, with the table character at
                // firstIndex, to the third helper, whose return value is ignored.
                int scaled = keyCopy[cell.index % 4] * 32718;
                char tableChar = tableCopy[firstIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = scaled;
                    args[0] = cell;
                    Object method = methods.get(-2012965619);
                    if (method == null) {
                        int nameOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 277;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class owner = (Class) ReflectionCache.loadClass((char) ((packedPositionForChild < 0L ? -1
                                : packedPositionForChild == 0L ? 0 : 1) + 1), nameOffset, 11 - TextUtils.getOffsetBefore("", 0));
                        byte zero = (byte) 0;
                        // Unlike the other lookups, base here is the length of keyBytes, so this
                        // name depends on the key array's size.
                        byte length = (byte) keyBytes.length;
                        Object[] name = new Object[1];
                        decodeBytes(zero, length, (byte) zero, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        method = owner.getMethod(methodName, parameterTypes);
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
                // The fourth helper combines the scaled key character at secondIndex with the
                // table character at firstIndex into the character that replaces
                // table[secondIndex].
                int scaled2 = keyCopy[secondIndex] * 32718;
                char tableChar2 = tableCopy[firstIndex];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) tableChar2;
                    args[0] = scaled2;
                    Object method = methods.get(-458054586);
                    if (method == null) {
                        int nameOffset = 320 - TextUtils.indexOf("", '0', 0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        Class owner = (Class) ReflectionCache.loadClass((char) (65253 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                nameOffset, (KeyEvent.getMaxKeyCode() >> 16) + 11);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, (byte) (zeroCopy | 7), zeroCopy, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = owner.getMethod(methodName, parameterTypes);
                        methods.put(-458054586, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Table and key change before the XOR so the next pass reads the updated state;
                // the key slot takes cell.marker, which is also the first XOR operand.
                tableCopy[secondIndex] = mixed;
                char marker = keyCopy[secondIndex] = cell.marker;
                int index = cell.index;
                // Each output character is the cell marker XOR the input character XOR the three
                // static keys, each first XORed with the same mask and cut to the width shown; the
                // final char cast keeps only the low 16 bits.
                output[index] = (char) (int) (marker ^ input[index] ^ (keyLong ^ 0xa51c3bdb009cb525L) ^ (int) (keyInt ^ 0xa51c3bdb009cb525L)
                        ^ (char) (int) (keyChar ^ 0xa51c3bdb009cb525L));
                cell.index = index + 1;
            }
            result[0] = new String(output);
        } catch (Throwable thrown) {
            // sneakyThrow lets decrypt rethrow any Throwable, checked ones included, without
            // declaring it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string of 1 - count * 2 bytes. The first byte is base + 109, plus the length when
     * keyBytes is null, and each later byte adds keyBytes[keyIndex] to the previous one, starting
     * at index 4 - start * 4. For example, start 0 and count -1 give length 3 and read keyBytes[4]
     * and keyBytes[5]. A count of 1 or more gives a negative length and fails when the array is
     * created.
     */
    public static void decodeBytes(byte start, int base, short count, Object[] result) {
        int keyIndex = 3 - start * 4;
        int value = base + 109;
        int length = 1 - count * 2;
        byte[] bytes = new byte[length];
        byte[] key = StringDecryptor9.keyBytes;
        int position;
        if (key == null) {
            value += length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            keyIndex++;
            bytes[position] = (byte) value;
            if (++position == length) {
                // The String(byte[], int) constructor uses 0 as every char's high byte, so bytes
                // above 127 become chars 128 to 255 rather than negative values.
                result[0] = new String(bytes, 0);
                return;
            }
            value = key[keyIndex] + value;
        }
    }

    public static void initKeyBytes() {
        keyBytes = new byte[]{};
    }

    public final int getKey1() {
        // stateH is written twice from the same stateG, so only the second value survives; stateG
        // 52 leaves stateH at 81.
        int g = StringDecryptor9.stateG;
        int step = g + 73;
        stateH = step % 128;
        int stepParity = step % 2;
        int step2 = g + 29;
        stateH = step2 % 128;
        int step2Parity = step2 % 2;
        return key1;
    }

    public final int getKey2() {
        // stateH becomes (stateG + 71) % 128 before key2 is returned; stateG 52 gives 123.
        int step = stateG + 71;
        stateH = step % 128;
        if (step % 2 == 0) {
            int trap = 26 / 0;
        }
        return key2;
    }

    public final byte[] getData() {
        // stateH is set from stateG, then stateG from the new stateH: starting at stateG 52,
        // stateH becomes 107 and stateG becomes 32.
        int step = stateG + 55;
        int h = stateH = step % 128;
        int stepParity = step % 2;
        int step2 = h + 53;
        stateG = step2 % 128;
        int step2Parity = step2 % 2;
        return data;
    }

    public final String extractValues() {
        // Returns the formatted value of the first member whose name equals a decrypted string, or
        // null when none matches; members after the first match are never examined.
        int step = stateH + 121;
        stateG = step % 128;
        int stepParity = step % 2;
        Iterator<ArrayJoiner> elements = ArrayJoiner.split(this.data).iterator();
        while (elements.hasNext()) {
            int loopStep = stateH + 3;
            stateG = loopStep % 128;
            ArrayJoiner member;
            // The two branches differ only in how the seed is computed. Either way the member is
            // consumed before the name check, and a mismatch moves on to the next member.
            if (loopStep % 2 != 0) {
                member = elements.next();
                String name = member.getName();
                char seed = (char) (44746 >>> Gravity.getAbsoluteGravity(0, 1));
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // The offset is the sign of elapsedRealtime minus 1, so it is 0 whenever the
                // uptime is positive.
                int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1;
                Object[] output = new Object[1];
                decrypt(seed, offset, output);
                // The comparison uses equals, so it matches on content whether or not the
                // decrypted string is interned.
                if (!name.equals(((String) output[0]).intern())) {
                    continue;
                }
            } else {
                member = elements.next();
                String name = member.getName();
                char seed = (char) (44746 - Gravity.getAbsoluteGravity(0, 0));
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1;
                Object[] output = new Object[1];
                decrypt(seed, offset, output);
                if (!name.equals(((String) output[0]).intern())) {
                    continue;
                }
            }
            Guard.check();
            byte[] value = member.value;
            String empty = "";
            String formatted;
            // A non-null value is formatted through a pattern built from a decoded prefix, twice
            // the byte count and a decoded suffix. The bytes are read as a non-negative
            // BigInteger, and a 4-byte value puts 8 in the middle of the pattern.
            if (value != null) {
                int counter = ArrayJoiner.stateG + 29;
                ArrayJoiner.stateH = counter % 128;
                int counterParity = counter % 2;
                Object[] args = {new BigInteger(1, value)};
                StringBuilder builder = new StringBuilder();
                int prefixLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 1;
                Object[] prefix = new Object[1];
                ArrayJoiner.decode("", prefixLength, prefix);
                StringBuilder format = builder.append(((String) prefix[0]).intern()).append(value.length << 1);
                int suffixLength = 49 - AndroidCharacter.getMirror('0');
                Object[] suffix = new Object[1];
                ArrayJoiner.decode("", suffixLength, suffix);
                formatted = String.format(format.append(((String) suffix[0]).intern()).toString(), args);
                int after = ArrayJoiner.stateH + 97;
                int afterMod = after % 128;
                ArrayJoiner.stateG = afterMod;
                if (after % 2 != 0) {
                    throw null;
                }
                afterMod += 105;
                ArrayJoiner.stateH = afterMod % 128;
                int afterParity = afterMod % 2;
            } else {
                // A null value takes a fixed decoded fallback string instead.
                int fallbackLength = 1 - TextUtils.getCapsMode("", 0, 0);
                Object[] fallback = new Object[1];
                ArrayJoiner.decode("", fallbackLength, fallback);
                formatted = ((String) fallback[0]).intern();
            }
            // The text is lowercased here, while both the pad and each examined character are
            // compared in upper case, so trimming ignores case.
            String lower = formatted.toLowerCase(Hasher.getEncodingDefaults());
            int counter = CounterState.stateI + 57;
            CounterState.stateH = counter % 128;
            int end;
            int padCode;
            if (counter % 2 != 0) {
                end = lower.length() + 1;
                padCode = 120;
            } else {
                end = lower.length() - 1;
                padCode = 102;
            }
            char pad = Character.toUpperCase((char) padCode);
            // trimmed follows end and drops by one for each matching pad character; comparing it
            // with original shows whether anything was stripped. A 5-character string whose last
            // two characters are the pad starts at end 4, stops at index 2 with trimmed 2, and
            // returns substring(0, 3).
            int trimmed = end;
            int original = trimmed;
            // Strips trailing pad characters.
            for (; end > 0; end--) {
                int trimStep = CounterState.stateI + 97;
                CounterState.stateH = trimStep % 128;
                if (trimStep % 2 != 0) {
                    char current = Character.toUpperCase(lower.charAt(end));
                    int trap = 66 / 0;
                    if (current != pad) {
                        break;
                    }
                } else if (Character.toUpperCase(lower.charAt(end)) != pad) {
                    break;
                }
                trimmed--;
            }
            // Index 0 is never compared, so when every later character is the pad, trimmed reaches
            // 0 and the result is the empty string rather than the first character.
            return trimmed != 0 ? trimmed == original ? lower : lower.substring(0, trimmed + 1) : empty;
        }
        return null;
    }

    /**
     * The generic cast lets any Throwable leave the method undeclared; the method never returns,
     * so the throw at its call site only ends that path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
