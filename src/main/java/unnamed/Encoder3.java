/*
 * Provides static byte and text helpers: hex parsing into bytes, element-wise AND, OR and XOR of
 * equal-length arrays, prefix checks, per-byte formatting and joining, BigDecimal parsing of
 * formatted bytes, keeping the last four characters of a string, and formatting the last day of a
 * month. Every format pattern and error message is built at run time by decryptString.
 * decryptString copies a run of characters from the static chars table, maps them through static
 * methods found by reflection and cached in ReflectionCache.methodCache, then can rotate, reverse
 * and shift them. Most methods also advance the shared counters stateA and stateB by adding a
 * constant and reducing modulo 128. Some branches follow that counter's parity, so a call's
 * behaviour can depend on earlier calls. The static initializer must set key and chars before any
 * decoding happens.
 */
package unnamed;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import app.decode.Slot;

public final class Encoder3 {
    /**
     * Character table that decryptString copies from. initChars fills it in the static
     * initializer, and every decode reads it.
     */
    public static char[] chars;
    /**
     * Bytes that decodeName steps through, one per character after the first, to build method
     * names. initKey sets it.
     */
    public static byte[] key = null;
    /**
     * stateLow and stateHigh are used only by decryptString. Each update reduces the value modulo
     * 128, so both stay in 0..127.
     */
    public static int stateLow;
    public static int stateHigh;
    /**
     * stateA and stateB are shared by every other method. Each update is (counter + constant) %
     * 128, and only the parity of the sum is used to pick branches.
     */
    public static int stateA;
    public static int stateB;

    static {
        // key and chars must be in place before any method reaches decryptString or decodeName, so
        // they are set first.
        initKey();
        stateLow = 0;
        stateHigh = 1;
        stateA = 0;
        stateB = 1;
        initChars();
        // With stateB just set to 1, step is 46, so stateA starts at 46 and the parity is even.
        int step = stateB + 45;
        stateA = step % 128;
        int parity = step % 2;
    }

    /**
     * Installs the character table read by decryptString. It runs once from the static
     * initializer.
     */
    public static void initChars() {
        chars = new char[]{};
    }

    /**
     * Returns true when none of the given bytes formats to text containing a letter.
     */
    public static boolean isNonLetterBytes(byte[] bytes) {
        // Walks the bytes in order and stops at the first byte whose formatted text holds a
        // letter.
        int length = bytes.length;
        int index = 0;
        while (index < length) {
            int step = stateA + 121;
            stateB = step % 128;
            int parity = step % 2;
            // isNonLetter formats the byte with a decoded pattern. Bytes that pass are skipped
            // without any further work.
            if (isNonLetter(bytes[index])) {
                index++;
                continue;
            }
            // On the first failing byte, the result is the parity of stateA + 107 rather than a
            // fixed value. For example, with stateA at 46 this gives 153, which is odd, so false
            // is returned.
            int next = stateA + 107;
            stateB = next % 128;
            return next % 2 == 0;
        }
        // Reached when every byte passes. An empty array also returns true, because the loop never
        // runs.
        return true;
    }

    /**
     * Performs BitWise AND (&) operation on each characters of the given byte arrays. <br><br>
     * <p>
     * Example if two equal length byte arrays are B1 = {1, 0, 1} and B2 = {0, 1, 1}<br>
     * Result byte array would be {(B10 & B20), (B11 & B21), (B12 & B22)}
     */
    public static byte[] bitwiseAnd(byte[] a, byte[] b) {
        int step = stateB + 37;
        stateA = step % 128;
        int parity = step % 2;
        // Arrays are combined only when their lengths match. Any other pair leads to the
        // IllegalArgumentException below.
        int length = a.length;
        int otherLength = b.length;
        int ctr = 0;
        if (length == otherLength) {
            byte[] result = new byte[length];
            while (ctr < length) {
                int loopStep = stateB + 115;
                int loopState = stateA = loopStep % 128;
                int loopParity = loopStep % 2;
                // Each result byte is the AND of the bytes at the same index. For example, 0x0F &
                // 0x3C gives 0x0C.
                result[ctr] = (byte) (a[ctr] & b[ctr]);
                ctr++;
                int nextStep = loopState + 37;
                stateB = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            return result;
        }
        int[] params = {};
        Object[] res = new Object[1];
        // The exception text is decoded with reverse set to true and then interned.
        decryptString(true, params,
                "",
                res);
        String msg = ((String) res[0]).intern();
        throw new IllegalArgumentException(msg);
    }

    /**
     * Finds the given int array within the given list and returns its index, or -1
     */
    public static int indexOfArray(ArrayList data, int[] subArr) {
        int step = stateA + 113;
        stateB = step % 128;
        int parity = step % 2;
        // Linear scan that uses Arrays.equals, so arrays match by contents, not by identity. Every
        // element must be an int[], or the cast throws ClassCastException.
        for (int i = 0; i < data.size(); i++) {
            int loopStep = stateB + 123;
            stateA = loopStep % 128;
            int loopParity = loopStep % 2;
            if (Arrays.equals((int[]) data.get(i), subArr)) {
                int found = stateA + 117;
                stateB = found % 128;
                int foundParity = found % 2;
                // With duplicate entries, the first matching index is returned.
                return i;
            }
        }
        int end = stateB + 91;
        stateA = end % 128;
        if (end % 2 != 0) {
            int unreachable = 49 / 0;
        }
        // Returned when no element matches, including when the list is empty.
        return -1;
    }

    /**
     * Returns the last four characters of the given string, or an empty string if it is shorter than four characters
     */
    public static String lastFourChars(String data) {
        // Null input gives null rather than an empty string.
        if (data == null) {
            int step = stateB + 117;
            stateA = step % 128;
            if (step % 2 != 0) {
                int unreachable = 12 / 0;
            }
            return null;
        }
        // These StateCounters fields are separate from this class's own counters.
        int step = StateCounters.stepIndex + 91;
        StateCounters.nextIndex = step % 128;
        int parity = step % 2;
        int len = data.length();
        // A string of exactly four characters is returned unchanged.
        if (len == 4) {
            int next = StateCounters.nextIndex + 43;
            StateCounters.stepIndex = next % 128;
            int nextParity = next % 2;
        } else if (len > 4) {
            int next = StateCounters.nextIndex + 11;
            StateCounters.stepIndex = next % 128;
            int nextParity = next % 2;
            // Keeps the tail. For example, "123456789" has length 9, and substring(5) gives
            // "6789".
            data = data.substring(len - 4);
        } else {
            // Inputs shorter than four characters are reported through Logger3.reportShortValue
            // and replaced by an empty string.
            Logger3.reportShortValue();
            data = "";
        }
        int end = stateB + 21;
        stateA = end % 128;
        int endParity = end % 2;
        return data;
    }

    /**
     * Combines each byte of the two equal length arrays, by XOR (^) or AND (&) depending on the internal state
     */
    public static byte[] bitwiseXor(byte[] a, byte[] b) throws RuntimeException {
        int length = a.length;
        int otherLength = b.length;
        int ctr = 0;
        // Lengths must match. Otherwise a RuntimeException with decoded text is thrown.
        if (otherLength == length) {
            byte[] result = new byte[length];
            int step = stateA + 101;
            stateB = step % 128;
            int parity = step % 2;
            while (ctr < length) {
                int loopStep = stateA + 29;
                stateB = loopStep % 128;
                // stateA does not change inside this loop, so loopStep and its parity are the same
                // on every pass. Every index therefore takes the same branch.
                if (loopStep % 2 == 0) {
                    result[ctr] = (byte) (a[ctr] & b[ctr]);
                    ctr += 68;
                    continue;
                }
                // XOR of the bytes at the same index. For example, 0x0F ^ 0x3C gives 0x33.
                result[ctr] = (byte) (a[ctr] ^ b[ctr]);
                ctr++;
            }
            return result;
        }
        int[] params = {};
        Object[] res = new Object[1];
        decryptString(true, params,
                "",
                res);
        String msg = ((String) res[0]).intern();
        throw new RuntimeException(msg);
    }

    /**
     * Parses a hex string into a single byte, reading only its first two characters.
     */
    public static byte hexToByte(String string) {
        int step = stateA + 1;
        stateB = step % 128;
        // The accepted length depends on the parity of stateA + 1. An odd step requires 2
        // characters and an even step requires 5.
        if (step % 2 == 0 ? string.length() == 5 : string.length() == 2) {
            int first = hexDigitValue(string.charAt(0));
            int second = hexDigitValue(string.charAt(1));
            if (first != -1) {
                int next = stateA + 53;
                stateB = next % 128;
                int parity = next % 2;
                if (second != -1) {
                    // The high digit is shifted into the top nibble. For example, "3F" gives 3 <<
                    // 4 plus 15, which is 63, and "ff" gives 255, which becomes -1 as a byte.
                    return (byte) ((first << 4) + second);
                }
            }
            // Reached when either character is not a hex digit. MessageBuilder.build combines the
            // decoded text with the input.
            StringBuilder builder = new StringBuilder();
            int[] params = {};
            Object[] res = new Object[1];
            decryptString(false, params,
                    "",
                    res);
            String msg = MessageBuilder.build((String) res[0], builder, string);
            throw new IllegalArgumentException(msg);
        }
        // Reached when the length check fails.
        StringBuilder builder = new StringBuilder();
        int[] params = {};
        Object[] res = new Object[1];
        decryptString(false, params,
                "",
                res);
        String msg = MessageBuilder.build((String) res[0], builder, string);
        throw new IllegalArgumentException(msg);
    }

    /**
     * Returns the given date format's last day of the given month and year
     *
     * @param month format (1 - 12)
     * @param year  four-digit year like 2015, 2016
     */
    public static String formatLastDayOfMonth(int month, int year) {
        Calendar cal = Calendar.getInstance();
        // Calendar months are zero-based, hence month - 1. The day is also set to 1, so
        // getActualMaximum measures the intended month rather than one reached by overflowing the
        // current day.
        cal.set(year, month - 1, 1);
        // Moves to the month's last day. For example, month 2 gives 29 in a leap year and 28
        // otherwise.
        cal.set(Calendar.DAY_OF_MONTH,
                cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        // getTime makes the Calendar compute its time after the set calls. The returned value is
        // discarded here.
        cal.getTime();
        int[] params = {};
        Object[] res = new Object[1];
        decryptString(true, params, "", res);
        // The date pattern is decoded at run time, not written as a literal.
        String format = ((String) res[0]).intern();
        // Locale.ENGLISH keeps any month or day names independent of the device locale.
        Locale locale = Locale.ENGLISH;
        String formatted = new SimpleDateFormat(format, locale).format(cal.getTime());
        int step = stateA + 105;
        stateB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return formatted;
    }

    /**
     * Formats each byte of the incoming data and joins the results without a separator
     */
    public static String formatBytes(byte[] data) {
        // Delegates to joinBytes with an empty joiner, so a null array yields "".
        int step = stateA + 55;
        stateB = step % 128;
        if (step % 2 == 0) {
            joinBytes("", data);
            throw null;
        }
        return joinBytes("", data);
    }

    /**
     * Performs BitWise OR (|) operations on each character of the given byte arrays<br><br>
     * <p>
     * Example if two equal length byte arrays are B1 = {1, 0, 1} and B2 = {0, 1, 1}<br>
     * Result byte array would be {(B10 | B20), (B11 | B21), (B12 | B22)}
     */
    public static byte[] bitwiseOr(byte[] a, byte[] b) {
        // stateA is read once into state. The later state += 69 builds on this original value, not
        // on step.
        int state = Encoder3.stateA;
        int step = state + 87;
        stateB = step % 128;
        int parity = step % 2;
        int ctr = 0;
        lengthCheck: {
            int length;
            // Both branches read the two lengths. A mismatch breaks out to the exception after the
            // block.
            if (parity == 0) {
                length = a.length;
                int otherLength = b.length;
                int unreachable = 23 / 0;
                if (length != otherLength) {
                    break lengthCheck;
                }
            } else {
                length = a.length;
                if (length != b.length) {
                    break lengthCheck;
                }
            }
            byte[] result = new byte[length];
            // stateB becomes (original stateA + 69) % 128, which replaces the value set a few
            // lines earlier.
            state += 69;
            stateB = state % 128;
            int stateParity = state % 2;
            for (; ctr < length; ctr++) {
                // OR of the bytes at the same index. For example, 0x0F | 0x30 gives 0x3F.
                result[ctr] = (byte) (a[ctr] | b[ctr]);
            }
            return result;
        }
        int[] params = {};
        Object[] res = new Object[1];
        decryptString(false, params,
                "",
                res);
        String msg = ((String) res[0]).intern();
        throw new IllegalArgumentException(msg);
    }

    /**
     * Maps a hex digit of either case to 0..15 and returns -1 for anything else. Callers treat -1
     * as invalid input.
     */
    public static int hexDigitValue(char ch) {
        if (('0' <= ch) && (ch <= '9')) {
            int step = stateA + 97;
            stateB = step % 128;
            int parity = step % 2;
            return ch - '0';
        }
        if (('A' <= ch) && (ch <= 'F')) {
            // Uppercase digits. For example, 'C' gives 12.
            return ch - 'A' + 10;
        }
        // Characters from 'a' upward update the counters before the upper bound is checked, so
        // values above 'f' still reach the return of -1.
        if ('a' <= ch) {
            int step = stateB + 25;
            int next = step % 128;
            stateA = next;
            int parity = step % 2;
            if (ch <= 'f') {
                next += 51;
                stateB = next % 128;
                int nextParity = next % 2;
                // For example, 'e' gives 14.
                return ch - 'a' + 10;
            }
        }
        // Any other character, such as 'g', ' ' or '/', ends up here.
        return -1;
    }

    /**
     * Returns a String from byte array separated by given joiner
     */
    public static String joinBytes(String joiner, byte[] bytes) {
        int state = Encoder3.stateA;
        int step = state + 71;
        stateB = step % 128;
        int parity = step % 2;
        // A null array yields "" rather than an exception.
        if (bytes == null) {
            state += 49;
            stateB = state % 128;
            if (state % 2 == 0) {
                throw null;
            }
            return "";
        }
        // A null joiner behaves like an empty one.
        if (joiner == null) {
            joiner = "";
        }
        StringBuilder result = new StringBuilder();
        int bytesLength = bytes.length;
        int i = 0;
        while (i < bytesLength) {
            int[] params = {};
            Object[] res = new Object[1];
            // The per-byte format pattern is decoded again on every iteration.
            decryptString(true, params, "", res);
            result.append(String.format(((String) res[0]).intern(), Byte.valueOf(bytes[i])));
            // The joiner goes only between elements. Three bytes get two joiners, and an empty
            // array produces "".
            if (++i < bytesLength) {
                result.append(joiner);
                int next = Encoder3.stateA + 79;
                stateB = next % 128;
                int nextParity = next % 2;
            }
        }
        return result.toString();
    }

    /**
     * Returns boolean status of whether the given byte arrays contains the given prefix in their initial part
     */
    public static boolean hasPrefix(byte[] input, byte[] prefix) {
        // A null input or prefix throws NullPointerException at the first .length access.
        int state = Encoder3.stateB;
        int step = state + 31;
        stateA = step % 128;
        int parity = step % 2;
        // Rejecting a prefix longer than the input keeps the arraycopy below within bounds.
        if (prefix.length > input.length) {
            state += 75;
            stateA = state % 128;
            int stateParity = state % 2;
            return false;
        }
        byte[] part = new byte[prefix.length];
        // Copies the first prefix.length bytes of input and compares them with the prefix. For
        // example, input {1,2,3} and prefix {1,2} give true. An empty prefix matches any input,
        // because two empty arrays are equal.
        System.arraycopy(input, 0, part, 0, prefix.length);
        boolean equals = Arrays.equals(part, prefix);
        int next = stateA + 21;
        Encoder3.stateB = next % 128;
        int nextParity = next % 2;
        return equals;
    }

    /**
     * Converts hexadecimal encoded characters to a byte array
     */
    public static byte[] hexToBytes(String hex) {
        int step = stateA + 43;
        stateB = step % 128;
        validInput: {
            if (step % 2 == 0) {
                int unreachable = 7 / 0;
                if (hex == null) {
                    break validInput;
                }
            } else if (hex == null) {
                break validInput;
            }
            // An empty string or an odd length skips the parsing and falls through to the
            // exception at the end. For example, "abc" is rejected.
            if (hex.length() != 0) {
                int next = stateB + 37;
                stateA = next % 128;
                int parity = next % 2;
                if (hex.length() % 2 == 0) {
                    final int l = hex.length();
                    // Each output byte comes from two characters, so the array is half the input
                    // length.
                    final byte[] data = new byte[l / 2];
                    int i = 0;
                    while (i < l) {
                        int loopStep = stateB + 41;
                        stateA = loopStep % 128;
                        int loopParity = loopStep % 2;
                        // Reads one pair of characters. For example, "0aFF" yields {0x0A, (byte)
                        // 0xFF}, which is {10, -1}.
                        int h1 = hexDigitValue(hex.charAt(i));
                        int h2 = hexDigitValue(hex.charAt(i + 1));
                        if (h1 != -1 && h2 != -1) {
                            data[i / 2] = (byte) ((h1 << 4) + h2);
                            i += 2;
                            continue;
                        }
                        // A bad digit at any position aborts the whole parse. The message includes
                        // the full input string.
                        StringBuilder builder = new StringBuilder();
                        int[] params = {};
                        Object[] res = new Object[1];
                        decryptString(false, params,
                                "",
                                res);
                        String msg = MessageBuilder.build((String) res[0], builder, hex);
                        throw new IllegalArgumentException(msg);
                    }
                    int end = stateA + 93;
                    stateB = end % 128;
                    if (end % 2 == 0) {
                        int unreachable = 63 / 0;
                    }
                    return data;
                }
            }
        }
        // Reached for null, empty or odd-length input.
        StringBuilder builder = new StringBuilder();
        int[] params = {};
        Object[] res = new Object[1];
        decryptString(false, params,
                "",
                res);
        String msg = MessageBuilder.build((String) res[0], builder, hex);
        throw new IllegalArgumentException(msg);
    }

    /**
     * Formats the given bytes and parses the result as a {@link BigDecimal}. If the formatted text is empty, it
     * throws {@link NumberFormatException}
     */
    public static BigDecimal toBigDecimal(byte[] bytes) throws NumberFormatException {
        int step = stateB + 125;
        stateA = step % 128;
        nonEmpty: {
            String s;
            if (step % 2 != 0) {
                s = formatBytes(bytes);
                boolean empty = "".equals(s);
                int unreachable = 51 / 0;
                if (empty) {
                    break nonEmpty;
                }
            } else {
                // formatBytes returns "" for a null or empty array, which is the case sent to the
                // NumberFormatException below.
                s = formatBytes(bytes);
                if ("".equals(s)) {
                    break nonEmpty;
                }
            }
            // The BigDecimal constructor throws NumberFormatException itself for text that is not
            // numeric.
            BigDecimal decimal = new BigDecimal(s);
            int next = stateA + 35;
            stateB = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return decimal;
        }
        // Raised for empty text, because new BigDecimal("") would otherwise be attempted.
        throw new NumberFormatException();
    }

    /**
     * Formats one byte with a decoded pattern and tests each resulting character with
     * Character.isLetter.
     */
    public static boolean isNonLetter(byte value) {
        int step = Encoder3.stateA + 61;
        stateB = step % 128;
        int parity = step % 2;
        int[] params = {};
        Object[] res = new Object[1];
        decryptString(true, params, "", res);
        char[] formatted = String.format(((String) res[0]).intern(), Byte.valueOf(value)).toCharArray();
        int length = formatted.length;
        int next = Encoder3.stateA + 61;
        stateB = next % 128;
        int nextParity = next % 2;
        int i = 0;
        while (i < length) {
            int loopStep = stateB + 97;
            Encoder3.stateA = loopStep % 128;
            if (loopStep % 2 != 0) {
                Character.isLetter(formatted[i]);
                throw null;
            }
            // Returns on the first letter, without checking the rest.
            if (Character.isLetter(formatted[i])) {
                return false;
            }
            i++;
            int after = stateB + 83;
            Encoder3.stateA = after % 128;
            int afterParity = after % 2;
        }
        // Returned when no character is a letter, including when the formatted text is empty.
        return true;
    }

    /**
     * Decodes the string selected by {@code params} from the character table and stores it in {@code out[0]}.
     */
    public static void decryptString(boolean reverse, int[] params, String mask, Object[] out) {
        // Every throwable, including checked reflection exceptions, is passed to rethrow, so the
        // method declares none.
        try {
            int step = Encoder3.stateHigh + 109;
            stateLow = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            byte[] array = mask.getBytes("");
            Slot slot = new Slot();
            // Layout of params: [0] start offset in the table, [1] length, [2] amount subtracted
            // from each character, [3] rotation count. At least four elements are read.
            int offset = params[0];
            int ln = params[1];
            int subtractModulo = params[2];
            int rotateModulo = params[3];
            char[] table = Encoder3.chars;
            // When a table exists, each character is mapped through a one-int static method into a
            // new array, so chars itself is left as it was.
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                int i = 0;
                while (i < tableLength) {
                    int loopStep = stateLow + 45;
                    Encoder3.stateHigh = loopStep % 128;
                    if (loopStep % 2 == 0) {
                        char original = table[i];
                        char charValue;
                        try {
                            Object[] arguments = {(int) original};
                            HashMap cache = ReflectionCache.methodCache;
                            // Reflected methods are cached under integer keys in
                            // ReflectionCache.methodCache. The class lookup and decodeName run
                            // only when the key is missing.
                            Object m = cache.get(394869330);
                            if (m == null) {
                                // ReflectionCache.loadClass receives three values computed from
                                // framework calls, and decodeName supplies the method name.
                                int classOffset = (byte) KeyEvent.getModifierMetaStateMask() + 195;
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class owner = (Class) ReflectionCache.loadClass((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                        classOffset, 9 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                byte seed = (byte) 0;
                                byte flags = (byte) seed;
                                Object[] name = new Object[1];
                                decodeName(seed, (byte) flags, flags, name);
                                m = owner.getMethod((String) name[0], int.class);
                                cache.put(394869330, m);
                            }
                            charValue = (Character) ((Method) m).invoke(null, arguments);
                        } catch (Throwable e) {
                            // Method.invoke wraps exceptions from the target, so the cause is
                            // unwrapped and rethrown when present.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedTable[i] = charValue;
                    } else {
                        char original = table[i];
                        char charValue;
                        try {
                            Object[] arguments = {(int) original};
                            HashMap cache = ReflectionCache.methodCache;
                            Object m = cache.get(394869330);
                            if (m == null) {
                                int classOffset = 194 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                Class owner = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        classOffset, TextUtils.indexOf("", "") + 9);
                                byte seed = (byte) 0;
                                byte flags = (byte) seed;
                                Object[] name = new Object[1];
                                decodeName(seed, (byte) flags, flags, name);
                                m = owner.getMethod((String) name[0], int.class);
                                cache.put(394869330, m);
                            }
                            charValue = (Character) ((Method) m).invoke(null, arguments);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedTable[i] = charValue;
                        i++;
                    }
                }
                table = decodedTable;
            }
            // Copies ln characters starting at offset. offset + ln must lie within the table, or
            // arraycopy throws IndexOutOfBoundsException.
            char[] valueToReturn = new char[ln];
            System.arraycopy(table, offset, valueToReturn, 0, ln);
            // Chained mapping: each character is combined with the previous output character,
            // which starts at '\0'. Every output position therefore depends on all earlier ones.
            if (array != null) {
                char[] secondaryChars = new char[ln];
                slot.count = 0;
                char previous = '\0';
                while (true) {
                    int position = slot.count;
                    if (position < ln) {
                        // A mask byte of 1 selects the method cached under -462705720. Any other
                        // value selects the one under -886645149.
                        if (array[position] == 1) {
                            char current = valueToReturn[position];
                            char charValue;
                            try {
                                Object[] parametres = new Object[2];
                                parametres[1] = (int) previous;
                                parametres[0] = (int) current;
                                HashMap cache = ReflectionCache.methodCache;
                                Object t = cache.get(-462705720);
                                if (t == null) {
                                    int classOffset = 353 - (ViewConfiguration.getEdgeSlop() >> 16);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class owner = (Class) ReflectionCache.loadClass((char) (complexToFraction > 0.0F ? 1
                                            : complexToFraction == 0.0F ? 0 : -1), classOffset,
                                            ExpandableListView.getPackedPositionGroup(0L) + 11);
                                    byte seed = (byte) 0;
                                    byte flags = (byte) seed;
                                    Object[] name = new Object[1];
                                    decodeName(seed, (byte) (flags | 9), flags, name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    t = owner.getMethod(methodName, parameterTypes);
                                    cache.put(-462705720, t);
                                }
                                charValue = (Character) ((Method) t).invoke(null, parametres);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            secondaryChars[position] = charValue;
                        } else {
                            char current = valueToReturn[position];
                            char charValue;
                            try {
                                Object[] parametres = new Object[2];
                                parametres[1] = (int) previous;
                                parametres[0] = (int) current;
                                HashMap cache = ReflectionCache.methodCache;
                                Object m2 = cache.get(-886645149);
                                if (m2 == null) {
                                    int classOffset = 517 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    Class owner = (Class) ReflectionCache.loadClass((char) TextUtils.getCapsMode("", 0, 0), classOffset,
                                            10 - KeyEvent.getDeadChar(0, 0));
                                    byte seed = (byte) 0;
                                    byte flags = (byte) seed;
                                    Object[] name = new Object[1];
                                    decodeName(seed, (byte) (flags | 8), flags, name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    m2 = owner.getMethod(methodName, parameterTypes);
                                    cache.put(-886645149, m2);
                                }
                                charValue = (Character) ((Method) m2).invoke(null, parametres);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            secondaryChars[position] = charValue;
                        }
                        // The character just produced becomes previous for the next position.
                        previous = secondaryChars[slot.count];
                        try {
                            // slot is passed twice to a reflected two-argument method. The loop
                            // relies on that call to move slot.count forward, and it ends once the
                            // count reaches ln.
                            Object[] slots = {slot, slot};
                            HashMap cache = ReflectionCache.methodCache;
                            Object advance = cache.get(1816578235);
                            if (advance == null) {
                                int classOffset = 224 - Color.blue(0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class owner = (Class) ReflectionCache.loadClass((char) (38735
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                        classOffset, Color.rgb(0, 0, 0) + 16777227);
                                byte seed = (byte) 0;
                                byte flags = (byte) seed;
                                Object[] name = new Object[1];
                                decodeName(seed, (byte) (flags | 6), flags, name);
                                advance = owner.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(1816578235, advance);
                            }
                            ((Method) advance).invoke(null, slots);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // The mapped characters replace the copied ones only after every position is
                    // done.
                    valueToReturn = secondaryChars;
                    break;
                }
            }
            // A positive rotateModulo moves characters, and it must not exceed ln. On the odd
            // branch, ln 5 and rotateModulo 2 turn "ABCDE" into "CDEAB".
            if (rotateModulo > 0) {
                int rotateStep = stateLow + 95;
                Encoder3.stateHigh = rotateStep % 128;
                if (rotateStep % 2 == 0) {
                    char[] rotationChars = new char[ln];
                    System.arraycopy(valueToReturn, 1, rotationChars, 0, ln);
                    System.arraycopy(rotationChars, 1, valueToReturn, ln >>> rotateModulo, rotateModulo);
                    System.arraycopy(rotationChars, rotateModulo, valueToReturn, 1, ln - rotateModulo);
                } else {
                    char[] rotationChars = new char[ln];
                    System.arraycopy(valueToReturn, 0, rotationChars, 0, ln);
                    int partialLen = ln - rotateModulo;
                    System.arraycopy(rotationChars, 0, valueToReturn, partialLen, rotateModulo);
                    System.arraycopy(rotationChars, rotateModulo, valueToReturn, 0, partialLen);
                }
            }
            // When reverse is set, each output position takes the character at the index
            // IndexMath.reverseIndex computes from the counter step, 2, ln and the position.
            if (reverse) {
                int reverseStep = stateLow + 5;
                Encoder3.stateHigh = reverseStep % 128;
                char[] _reversedChars;
                int index;
                if (reverseStep % 2 == 0) {
                    _reversedChars = new char[ln];
                    index = 0;
                } else {
                    index = 0;
                    _reversedChars = new char[ln];
                }
                while (true) {
                    // slot.count mirrors the loop index.
                    slot.count = index;
                    index = slot.count;
                    if (index >= ln) {
                        break;
                    }
                    int loopStep = stateLow + 51;
                    Encoder3.stateHigh = loopStep % 128;
                    _reversedChars[index] = valueToReturn[IndexMath.reverseIndex(loopStep, 2, ln, index, 1)];
                    index++;
                }
                valueToReturn = _reversedChars;
            }
            // Subtracts params[2] from each character. For example, 'd' (100) minus 3 gives 'a'
            // (97). The arithmetic wraps within 16-bit char range.
            if (subtractModulo > 0) {
                int subtractStep = stateLow + 1;
                Encoder3.stateHigh = subtractStep % 128;
                int subtractParity = subtractStep % 2;
                int index = 0;
                while (true) {
                    slot.count = index;
                    index = slot.count;
                    if (index >= ln) {
                        break;
                    }
                    valueToReturn[index] -= params[2];
                    index++;
                }
            }
            // Callers read and cast out[0] after this call returns.
            out[0] = new String(valueToReturn);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a method name from the key bytes and stores it in {@code out[0]}.
     */
    public static void decodeName(byte base, byte offset, short size, Object[] out) {
        // Builds 1 - 3 * size bytes. For each position, the current value is written and then the
        // next key byte is subtracted from it.
        int value = offset + 112;
        int keyIndex = 3 - base * 3;
        int scaled = size * 3;
        // With size 0, this yields a single-byte name and key is not read at all.
        byte[] name = new byte[1 - scaled];
        int last = 0 - scaled;
        byte[] key = Encoder3.key;
        int position;
        if (key == null) {
            position = 0;
            // Without a key, the starting value becomes keyIndex minus the value.
            value = keyIndex + -value;
        } else {
            position = 0;
        }
        while (true) {
            keyIndex++;
            name[position] = (byte) value;
            // Stops after writing index last, which is -3 * size, so the name holds last + 1
            // bytes.
            if (position == last) {
                // The String(byte[], int) constructor with a high byte of 0 turns each byte into a
                // char from its low 8 bits.
                out[0] = new String(name, 0);
                return;
            }
            // keyIndex is incremented before each read. With base 0 the first read is at index 4,
            // so key must be at least that long whenever a second byte is needed.
            byte delta = key[keyIndex];
            position++;
            value += -delta;
        }
    }

    /**
     * Installs the key array that decodeName reads. It runs before initChars in the static
     * initializer.
     */
    public static void initKey() {
        key = new byte[]{};
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave unwrapped. The
     * RuntimeException return type lets callers write throw rethrow(e) so the compiler sees the
     * method end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
