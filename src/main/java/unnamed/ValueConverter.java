/*
 * Converts loosely typed values into boxed Double, Integer, Short, Long, Boolean or String,
 * returning null when no conversion applies, and throws ConfigException with built messages when a
 * value is absent, of the wrong type, or a double is not finite. Message fragments come from
 * decodeKeyed and decodeText, which hand back their result through the first slot of a one-element
 * Object array. Both resolve helper methods by reflection and keep them in
 * ReflectionCache.methodCache. decodeBytes builds those method names and reads encodedBytes, so
 * the static block calls initialize before anything else. Many calls also step the shared static
 * counters stateC, stateD, cursorE and cursorF. convert separately maps a ViewLightNode tree into
 * a ValueMessage tree.
 */
package unnamed;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.config.ConfigException;
import app.decode.Range;
import app.decode.Transform;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class ValueConverter {
    /**
     * Byte table read by decodeBytes; set only by initialize, which the static block calls first.
     */
    public static byte[] encodedBytes;

    // Counters that only steer the control flow.
    public static int cursorE;
    /**
     * Each counter step adds a fixed amount to one of a pair and stores the sum modulo 128 in the
     * other, so the values stay in 0 to 127 because they start at 0 and 1.
     */
    public static int cursorF;
    public static int stateC;
    public static int stateD;

    /**
     * Entries that decodeKeyed turns into its round schedule, one int per entry, through a
     * reflected method; the rounds index the schedule up to position 17 for every pair of encoded
     * ints.
     */
    public static final int[] keys;
    /**
     * decodeText XORs this with a fixed constant and applies the result as a mask to every long
     * its reflected per-char call returns.
     */
    public static final long xorKey;

    static {
        // Must run before the assignments below and before any decode call, because decodeBytes
        // reads the table it sets.
        initialize();
        cursorE = 0;
        cursorF = 1;
        stateC = 0;
        stateD = 1;
        keys = new int[]{};
        xorKey = 1883443362291819463L;
    }

    /**
     * Doubles come back as is, and other Numbers are widened with doubleValue. Strings go through
     * Double.valueOf, which ignores surrounding whitespace and accepts forms such as "1e3" or
     * "NaN", so "2.5" gives 2.5 and "abc" gives null. Null and any other type give null.
     */
    public static Double toDouble(final Object value) {
        if (value instanceof Double) {
            int counter = stateC + 65;
            stateD = counter % 128;
            int parity = counter % 2;
            return (Double) value;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String) {
            int counter = stateC + 25;
            stateD = counter % 128;
            int parity = counter % 2;
            Double parsed;
            try {
                // A NumberFormatException means the text is not a number; it becomes null rather
                // than an exception.
                parsed = Double.valueOf((String) value);
            } catch (final NumberFormatException ignored) {
                return null;
            }
            int next = stateC + 121;
            stateD = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return parsed;
        }
        return null;
    }

    /**
     * Numbers are narrowed with intValue, which keeps the low 32 bits of a Long, so 4294967297L
     * gives 1. Strings are parsed as double and then cast. That truncates toward zero and clamps
     * out-of-range values, so "3.9" gives 3, "-3.9" gives -3, "1e12" gives Integer.MAX_VALUE and
     * "NaN" gives 0. Unparsable text, null and other types give null.
     */
    public static Integer toInteger(final Object value) {
        int counter = stateC + 109;
        int next = counter % 128;
        stateD = next;
        int parity = counter % 2;
        if (value instanceof Integer) {
            return (Integer) value;
        }
        if (value instanceof Number) {
            next += 9;
            stateC = next % 128;
            int nextParity = next % 2;
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return (int) Double.parseDouble((String) value);
            } catch (final NumberFormatException ignored) {
                return null;
            }
        }
        return null;
    }

    /**
     * Unlike toInteger, Strings go through Short.valueOf, so decimals and out-of-range text both
     * give null: "3.9" gives null and "40000" gives null. Numbers are narrowed with shortValue,
     * which wraps around, so Integer 40000 gives -25536.
     */
    public static Short toShort(final Object value) {
        int counter = stateC + 21;
        int next = counter % 128;
        stateD = next;
        if (counter % 2 == 0) {
            boolean isShort = value instanceof Short;
            throw null;
        }
        if (!(value instanceof Short)) {
            if (value instanceof Number) {
                return ((Number) value).shortValue();
            }
            if (value instanceof String) {
                try {
                    return Short.valueOf((String) value);
                } catch (final NumberFormatException ignored) {
                    return null;
                }
            }
            return null;
        }
        next += 67;
        int updated = stateC = next % 128;
        int parity = next % 2;
        Short result = (Short) value;
        int after = updated + 79;
        stateD = after % 128;
        if (after % 2 == 0) {
            int crash = 2 / 0;
        }
        return result;
    }

    /**
     * Never returns normally and always ends in a ConfigException. A null source and the
     * JsonObject2.sentinel both get one fixed decoded message. Any other source gets a message
     * naming the source value, its runtime class name and target.
     */
    public static void throwUnexpected(final Object source, final String target) throws ConfigException {
        int counter = stateD + 109;
        int next = counter % 128;
        stateC = next;
        int parity = counter % 2;
        if (source != null) {
            next += 77;
            stateD = next % 128;
            int nextParity = next % 2;
            // A reference comparison, so only that exact sentinel object is treated like a missing
            // value.
            if (source != JsonObject2.sentinel) {
                StringBuilder builder = new StringBuilder();
                // TextUtils.getTrimmedLength("") is 0, so the offset passed to decodeText is
                // 63241.
                int offset = TextUtils.getTrimmedLength("") + 63241;
                Object[] out = new Object[1];
                decodeText("", offset, out);
                StringBuilder withSource = builder.append(((String) out[0]).intern()).append(source);
                int[] encoded = {};
                int length = KeyEvent.normalizeMetaState(0) + 9;
                Object[] out1 = new Object[1];
                decodeKeyed(encoded, length, out1);
                StringBuilder withType = withSource.append(((String) out1[0]).intern()).append(source.getClass().getName());
                int offset1 = 50459 - TextUtils.getTrimmedLength("");
                Object[] out2 = new Object[1];
                decodeText("", offset1, out2);
                // The decoded fragment, the built prefix and target are combined by
                // StringConcat.join into the final message.
                String message = StringConcat.join((String) out2[0], withType, target);
                throw new ConfigException(message);
            }
        }
        int[] encoded = {};
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // The sign expression yields -1, 0 or 1, so the decoded length is 13, 14 or 15 depending
        // on the platform value.
        int length = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 14;
        Object[] out = new Object[1];
        decodeKeyed(encoded, length, out);
        String message = ((String) out[0]).intern();
        throw new ConfigException(message);
    }

    /**
     * Never returns normally. When actual is the sentinel, the message is a decoded prefix,
     * expected and a decoded suffix. Otherwise it holds actual, expected and actual's runtime
     * class name, and context is joined at the end. On that second path actual must not be null,
     * because its class is read.
     */
    public static void throwMismatch(final Object expected, final String context, final Object actual) throws ConfigException {
        int counter = stateD + 93;
        stateC = counter % 128;
        if (counter % 2 != 0) {
            int crash = 49 / 0;
        }
        if (actual == JsonObject2.sentinel) {
            StringBuilder builder = new StringBuilder();
            int[] encoded = {};
            int length = 9 - KeyEvent.getDeadChar(0, 0);
            Object[] out = new Object[1];
            decodeKeyed(encoded, length, out);
            StringBuilder withExpected = builder.append(((String) out[0]).intern()).append(expected);
            int[] encoded1 = {};
            int length1 = 9 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] out1 = new Object[1];
            decodeKeyed(encoded1, length1, out1);
            String message = withExpected.append(((String) out1[0]).intern()).toString();
            throw new ConfigException(message);
        }
        StringBuilder builder = new StringBuilder();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The sign term is -1, 0 or 1, so the offset lies in 63239 to 63241.
        int offset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 63240;
        Object[] out = new Object[1];
        decodeText("", offset, out);
        StringBuilder withActual = builder.append(((String) out[0]).intern()).append(actual);
        int[] encoded = {1208956253, 1694458348};
        float minVolume = AudioTrack.getMinVolume();
        // Subtracting the sign of AudioTrack.getMinVolume() gives a length of 3 when it is
        // positive, 4 when it is zero and 5 when it is negative.
        int length = 4 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] out1 = new Object[1];
        decodeKeyed(encoded, length, out1);
        StringBuilder withExpected = withActual.append(((String) out1[0]).intern()).append(expected);
        int[] encoded1 = {};
        float complexToFloat = TypedValue.complexToFloat(0);
        int length1 = 9 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] out2 = new Object[1];
        decodeKeyed(encoded1, length1, out2);
        StringBuilder withType = withExpected.append(((String) out2[0]).intern()).append(actual.getClass().getName());
        int offset1 = TextUtils.indexOf("", "", 0, 0) + 50459;
        Object[] out3 = new Object[1];
        decodeText("", offset1, out3);
        String message = StringConcat.join((String) out3[0], withType, context);
        throw new ConfigException(message);
    }

    /**
     * Behaves like toInteger with long width. Text is parsed as double first, so "1e3" gives 1000,
     * and integers above 2^53 lose precision: "9007199254740993" gives 9007199254740992. Numbers
     * use longValue, and anything else gives null.
     */
    public static Long toLong(final Object value) {
        if (value instanceof Long) {
            return (Long) value;
        }
        if (value instanceof Number) {
            Long l = ((Number) value).longValue();
            int counter = stateD + 103;
            stateC = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            return l;
        }
        if (value instanceof String) {
            int counter = stateD + 37;
            stateC = counter % 128;
            int parity = counter % 2;
            try {
                return (long) Double.parseDouble((String) value);
            } catch (final NumberFormatException ignored) {
                return null;
            }
        }
        return null;
    }

    /**
     * Returns only for finite values. Infinite values jump out of the labeled block, NaN falls
     * past the isNaN check, and both reach the throw with the value appended, for example "NaN" or
     * "Infinity".
     */
    public static void checkFinite(final double value) throws ConfigException {
        int counter = stateC + 111;
        stateD = counter % 128;
        invalid:
        {
            if (counter % 2 == 0) {
                boolean infinite = Double.isInfinite(value);
                int crash = 24 / 0;
                if (infinite) {
                    break invalid;
                }
            } else if (Double.isInfinite(value)) {
                break invalid;
            }
            // Reached only for values that are not infinite, so passing this check means the value
            // is finite.
            if (!Double.isNaN(value)) {
                int next = stateD + 103;
                stateC = next % 128;
                int parity = next % 2;
                return;
            }
        }
        StringBuilder builder = new StringBuilder();
        int[] encoded = {};
        int length = ImageFormat.getBitsPerPixel(0) + 26;
        Object[] out = new Object[1];
        decodeKeyed(encoded, length, out);
        String message = builder.append(((String) out[0]).intern()).append(value).toString();
        throw new ConfigException(message);
    }

    /**
     * Boolean values come back as is. Strings are compared case-insensitively with two decoded
     * words: a match with the first gives TRUE and a match with the second gives FALSE. Text
     * matching neither, null and other types all give null rather than false.
     */
    public static Boolean toBoolean(final Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            int counter = stateD + 25;
            stateC = counter % 128;
            int parity = counter % 2;
            final String s = (String) value;
            int offset = Drawable.resolveOpacity(0, 0) + 21247;
            Object[] out = new Object[1];
            decodeText("", offset, out);
            // The decoded word is compared with the input, so any letter case of the input
            // matches.
            if (((String) out[0]).intern().equalsIgnoreCase(s)) {
                Boolean result = Boolean.TRUE;
                int next = stateC + 3;
                stateD = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return result;
            }
            float maxVolume = AudioTrack.getMaxVolume();
            int offset1 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 60952;
            Object[] out1 = new Object[1];
            decodeText("", offset1, out1);
            if (((String) out1[0]).intern().equalsIgnoreCase(s)) {
                return Boolean.FALSE;
            }
        }
        int counter = stateD + 9;
        stateC = counter % 128;
        int parity = counter % 2;
        return null;
    }

    /**
     * Strings come back unchanged, other objects become String.valueOf(value) so Integer 5 gives
     * "5", and null gives null rather than the text "null".
     */
    public static String toStringValue(final Object value) {
        if (value instanceof String) {
            int counter = stateD + 53;
            stateC = counter % 128;
            if (counter % 2 != 0) {
                String s = (String) value;
                throw null;
            }
            return (String) value;
        }
        if (value != null) {
            int counter = stateC + 57;
            stateD = counter % 128;
            String s;
            if (counter % 2 == 0) {
                s = String.valueOf(value);
                int crash = 74 / 0;
            } else {
                s = String.valueOf(value);
            }
            return s;
        }
        return null;
    }

    // Decodes packed int pairs with the key schedule and stores the string in out[0].
    public static void decodeKeyed(int[] encoded, int length, Object[] out) {
        try {
            Transform transform = new Transform();
            char[] block = new char[4];
            char[] decoded = new char[encoded.length * 2];
            int[] source = keys;
            int[] resolved;
            if (source != null) {
                int counter = cursorF + 17;
                cursorE = counter % 128;
                int index;
                int count;
                // The array resolved only decides keyCount below; the schedule itself is copied
                // from the converted array built in the second loop.
                if (counter % 2 != 0) {
                    count = source.length;
                    resolved = new int[count];
                    index = 1;
                } else {
                    count = source.length;
                    resolved = new int[count];
                    index = 0;
                }
                for (; index < count; index++) {
                    int key = source[index];
                    int intValue;
                    try {
                        Object[] args = {key};
                        HashMap cache = ReflectionCache.methodCache;
                        // The reflected method is cached under a fixed id in the shared
                        // ReflectionCache.methodCache, so the class load and name decode run only
                        // when that id is first missing.
                        Object method = cache.get(695053207);
                        if (method == null) {
                            int classOffset = (android.os.Process.myTid() >> 22) + 277;
                            Class target = (Class) ReflectionCache.loadClass((char) (-1 - ExpandableListView.getPackedPositionChild(0L)), classOffset,
                                    10 - TextUtils.indexOf("", '0', 0));
                            byte zero = (byte) 0;
                            byte seed = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeBytes(seed, zero, (byte) (seed | 0x31), nameOut);
                            method = target.getMethod((String) nameOut[0], int.class);
                            cache.put(695053207, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    resolved[index] = intValue;
                }
            } else {
                resolved = source;
            }
            int keyCount = resolved.length;
            int[] schedule = new int[keyCount];
            if (source != null) {
                int sourceLength = source.length;
                int[] converted = new int[sourceLength];
                int index = 0;
                while (index < sourceLength) {
                    int key = source[index];
                    int intValue;
                    try {
                        Object[] args = {key};
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(695053207);
                        if (method == null) {
                            int classOffset = 277 - TextUtils.getOffsetAfter("", 0);
                            Class target = (Class) ReflectionCache.loadClass((char) (-1 - TextUtils.lastIndexOf("", '0')), classOffset,
                                    MotionEvent.axisFromString("") + 12);
                            byte zero = (byte) 0;
                            byte seed = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeBytes(seed, zero, (byte) (seed | 0x31), nameOut);
                            method = target.getMethod((String) nameOut[0], int.class);
                            cache.put(695053207, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    converted[index] = intValue;
                    index++;
                    int next = cursorF + 119;
                    cursorE = next % 128;
                    int parity = next % 2;
                }
                source = converted;
            }
            // Copies keyCount entries, so the schedule is exactly as long as keys.
            System.arraycopy(source, 0, schedule, 0, keyCount);
            transform.valueC = 0;
            while (true) {
                int position = transform.valueC;
                // transform.valueC counts encoded ints consumed. It is set only at the start, so
                // the loop moves on only through the reflected call at the end of each pass.
                if (position < encoded.length) {
                    int counter = cursorF + 3;
                    cursorE = counter % 128;
                    int parity = counter % 2;
                    int first = encoded[position];
                    // Each int is split into its high and low 16-bit chars, then rejoined into the
                    // left and right 32-bit halves.
                    char c0 = block[0] = (char) (first >> 16);
                    char c1 = block[1] = (char) first;
                    position++;
                    int second = encoded[position];
                    char c2 = block[2] = (char) (second >> 16);
                    char c3 = block[3] = (char) second;
                    transform.valueB = (c0 << 16) + c1;
                    transform.valueA = (c2 << 16) + c3;
                    // The schedule is reversed before the rounds and again afterwards, so each
                    // pair starts with it in the same order.
                    Transform.reverse(schedule);
                    for (int round = 0; round < 16; round++) {
                        int roundCounter = cursorE + 97;
                        cursorF = roundCounter % 128;
                        int roundParity = roundCounter % 2;
                        // The left half is XORed with this round's schedule entry and passed
                        // through Transform.sBoxMix. The reflected call then computes the new
                        // right value, and the halves swap.
                        int mixed = Transform.sBoxMix(transform.valueB ^= schedule[round]);
                        int intValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = transform;
                            args[2] = transform;
                            args[1] = mixed;
                            args[0] = transform;
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1969897778);
                            if (method == null) {
                                int classOffset = 29 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ((Class) ReflectionCache.loadClass((char) (21331
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)), classOffset,
                                        ExpandableListView.getPackedPositionType(0L) + 10))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                cache.put(-1969897778, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        transform.valueB = transform.valueA;
                        transform.valueA = intValue;
                    }
                    int left = transform.valueB;
                    int right = transform.valueA;
                    // After the 16 rounds, schedule positions 16 and 17 whiten the halves and put
                    // them back in output order.
                    int newRight = left ^ schedule[16];
                    transform.valueA = newRight;
                    int newLeft = right ^ schedule[17];
                    transform.valueB = newLeft;
                    block[0] = (char) (newLeft >>> 16);
                    block[1] = (char) newLeft;
                    block[2] = (char) (newRight >>> 16);
                    block[3] = (char) newRight;
                    Transform.reverse(schedule);
                    // Two ints give four chars, so output starts at valueC times 2; valueC 2
                    // writes chars 4 to 7.
                    int outIndex = transform.valueC * 2;
                    decoded[outIndex] = block[0];
                    decoded[outIndex + 1] = block[1];
                    decoded[outIndex + 2] = block[2];
                    decoded[outIndex + 3] = block[3];
                    try {
                        Object[] args = {transform, transform};
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(959292431);
                        if (method == null) {
                            int classOffset = 288 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class target = (Class) ReflectionCache.loadClass((char) (961 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)), classOffset,
                                    11 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                            byte zero = (byte) 0;
                            byte seed = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeBytes(seed, zero, (byte) (seed | 0x2a), nameOut);
                            method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                            cache.put(959292431, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                // Keeps only the first length chars, so length must be at most twice
                // encoded.length or the String constructor throws.
                out[0] = new String(decoded, 0, length);
                return;
            }
        } catch (Throwable thrown) {
            // Checked reflection failures pass through as is, without being declared or wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string char by char with the given offset and stores it in out[0].
    public static void decodeText(String text, int offset, Object[] out) {
        try {
            char[] chars = text.toCharArray();
            Range range = new Range();
            range.high = offset;
            int length = chars.length;
            long[] values = new long[length];
            range.low = 0;
            int counter = cursorE + 77;
            cursorF = counter % 128;
            int parity = counter % 2;
            while (true) {
                int position = range.low;
                if (position < chars.length) {
                    int stepCounter = cursorF + 23;
                    cursorE = stepCounter % 128;
                    int stepParity = stepCounter % 2;
                    char current = chars[position];
                    HashMap cache;
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = range;
                        args[1] = range;
                        args[0] = (int) current;
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(-1764744208);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            int classOffset = 194 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                            float minVolume = AudioTrack.getMinVolume();
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class target = (Class) ReflectionCache.loadClass((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), classOffset,
                                    10 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            byte seed = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeBytes(seed, zero, (byte) (seed + 1), nameOut);
                            method = target.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                            cache.put(-1764744208, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // The stored value is the reflected result XORed with xorKey and a fixed
                    // constant, one mask for every char.
                    values[position] = longValue ^ (xorKey ^ 0x88f30cf2e25968c0L);
                    try {
                        Object[] args = {range, range};
                        Object method = cache.get(-845827854);
                        if (method == null) {
                            int classOffset = 68 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            Class target = (Class) ReflectionCache.loadClass((char) ((android.os.Process.myPid() >> 22) + 11573), classOffset,
                                    ExpandableListView.getPackedPositionChild(0L) + 18);
                            byte zero = (byte) 0;
                            byte seed = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeBytes(seed, zero, (byte) seed, nameOut);
                            method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                            cache.put(-845827854, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                // Second pass: range.low is reset to 0 so the same stepping method walks the
                // stored values again.
                char[] result = new char[length];
                range.low = 0;
                while (true) {
                    int index = range.low;
                    if (index < chars.length) {
                        // Narrowing to char keeps only the low 16 bits of each masked long.
                        result[index] = (char) (int) values[index];
                        try {
                            Object[] args = {range, range};
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(-845827854);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int classOffset = 69 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                Class target = (Class) ReflectionCache.loadClass((char) (View.MeasureSpec.getMode(0) + 11573), classOffset,
                                        17 - KeyEvent.getDeadChar(0, 0));
                                byte zero = (byte) 0;
                                byte seed = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decodeBytes(seed, zero, (byte) seed, nameOut);
                                method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(-845827854, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a short string from the encoded byte table and stores it in out[0].
    public static void decodeBytes(int typeID, short n1, short n2, Object[] objArr) {
        int value = 115 - n2;
        int index = 3 - typeID * 4;
        int scaled = n1 * 3;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        byte[] table = encodedBytes;
        int position = -1;
        // A null table adds last into the starting value; with n1 zero last is 0, so the value is
        // unchanged.
        if (table == null) {
            position = -1;
            value = last + value;
        }
        while (true) {
            position++;
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                // The String constructor with a high byte of 0 maps each byte to a char in 0 to
                // 255.
                objArr[0] = new String(bytes, 0);
                return;
            }
            value = table[index] + value;
        }
    }

    /**
     * Called from the static block before any decode.
     */
    public static void initialize() {
        encodedBytes = new byte[]{};
    }

    /**
     * The cast to the type variable is erased at run time, so any Throwable, checked or not, is
     * rethrown unchanged. The return type lets callers write throw sneakyThrow(t) to end a path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The session replay's message of a view tree: the node's id, path, bounds (0 where unset), texts and children. */
    public static ValueMessage convert(ViewLightNode node) {
        ValueMessage message = new ValueMessage();
        message.id = node.id;
        message.path = node.path;
        message.left = node.left != null ? node.left : 0;
        message.top = node.top != null ? node.top : 0;
        message.right = node.right != null ? node.right : 0;
        message.bottom = node.bottom != null ? node.bottom : 0;
        // A null or false visible flag both give false.
        message.visible = Boolean.TRUE.equals(node.visible);
        // Text and description are copied as their toString values, so later changes to the node's
        // CharSequence do not show in the message.
        message.text = node.text != null ? node.text.toString() : null;
        message.description = node.description != null ? node.description.toString() : null;
        // node.children must not be null, and each child must be a ViewLightNode or the cast
        // throws ClassCastException.
        for (Object child : node.children) {
            message.children.add(convert((ViewLightNode) child));
        }
        return message;
    }
}
