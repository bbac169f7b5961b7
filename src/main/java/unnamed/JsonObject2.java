/*
 * A JSON object model that maps string keys to values in insertion order and converts plain Java
 * maps, collections and arrays into that model through wrap. Typed getters come in two kinds:
 * strict ones throw ConfigException when the key is absent or the value has the wrong type, and
 * optional ones fall back to a default or null. Setters check the key, and sometimes the number,
 * before they store anything. writeTo streams the entries through a JsonWriter. Error texts and
 * writer tokens are built at run time by decoders that resolve helper methods by reflection, cache
 * them in the shared ReflectionCache.methods map, and return each result in a one-element out
 * array. The static block must fill the delta tables and keys before any decoder runs.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.config.ConfigException;
import app.decode.Cell;
import app.decode.Header2;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * JSON object backed by an insertion-ordered map. Absent values are
 * represented by {@link #sentinel}.
 */
public final class JsonObject2 {
    // Keys of the embedded string decoders.
    public static int shiftKey;
    /**
     * mixKey, mixIntKey and mixCharKey are used together in decodeMixed. Each is XORed with the
     * same 64-bit mask, the three results are XORed into every output char, and only the low 16
     * bits of that combined long reach the char.
     */
    public static long mixKey;
    public static int mixIntKey;
    public static char mixCharKey;
    /**
     * Delta table read by decodeMethodName. The null initialiser runs first in textual order, and
     * then the static block replaces it through initMethodNameBytes.
     */
    public static byte[] methodNameBytes = null;

    /**
     * Boxed negative zero. Double.equals tells it apart from 0.0, although primitive == treats the
     * two as equal.
     */
    public static final Double NEGATIVE_ZERO;
    /**
     * The single shared marker. isSentinel and isMissing compare against it by identity, so only
     * this instance counts as the marker.
     */
    public static final Sentinel sentinel;

    /**
     * Backing map. Its insertion order drives keys() and writeTo. Putting an existing key replaces
     * the value but keeps the key's original position. The String constructor may point this field
     * at another instance's map, and then both objects see the same entries.
     */
    public final LinkedHashMap<String, Object> values;

    static {
        // The tables and keys are set before the sentinel is built. Creating the sentinel
        // initialises the nested class, whose own static block fills its table and keys.
        initMethodNameBytes();
        initKeys();
        NEGATIVE_ZERO = -0.0;
        sentinel = new Sentinel();
    }

    /** Marker for values that are present but null. */
    public static final class Sentinel {
        /**
         * Delta table read by decodeMember. initBytes fills it in the static block below.
         */
        public static byte[] bytes = null;
        public static final char charKey;
        public static final int intKey;
        public static final long longKey;

        static {
            initBytes();
            // charKey, intKey and longKey are the mask operands for decodeToken. Each is XORed
            // with one fixed 64-bit mask before it is folded into the output chars.
            charKey = '\u273e';
            intKey = 10269989;
            longKey = -6549293946309397211L;
        }

        /** Decodes an embedded string; the result is stored in {@code out[0]}. */
        public static void decodeToken(char seed, int shift, Object[] out) {
            // Same cipher as decodeMixed, but the source, text and key come from literals, and the
            // final mask uses this class's own key fields. state starts as a copy of the source
            // with seed XORed into its first char. keyState starts as a copy of the key with shift
            // added to its third char. Both copies change every round, so the literals stay
            // untouched and every call starts from the same point.
            try {
                char[] source = "".toCharArray();
                char[] text = "".toCharArray();
                char[] key = "".toCharArray();
                Cell cell = new Cell();
                int sourceLength = source.length;
                char[] state = new char[sourceLength];
                int keyLength = key.length;
                char[] keyState = new char[keyLength];
                System.arraycopy(source, 0, state, 0, sourceLength);
                System.arraycopy(key, 0, keyState, 0, keyLength);
                state[0] ^= seed;
                keyState[2] += (char) shift;
                int textLength = text.length;
                char[] result = new char[textLength];
                cell.index = 0;
                // The loop moves forward only through the explicit cell.index update at the end of
                // each round. The result length equals the text length.
                while (cell.index < textLength) {
                    HashMap methods;
                    int first;
                    try {
                        Object[] args = {cell};
                        // Each helper is looked up once under a fixed int id, stored, and reused
                        // by every later round and call. decodeMixed uses the same ids, so
                        // whichever method runs first fills the cache for both.
                        methods = ReflectionCache.methods;
                        Object method = methods.get(373875540);
                        if (method == null) {
                            // The class index and seed passed to ReflectionCache.resolve are
                            // computed from platform calls. The helper's name comes from
                            // decodeMember.
                            int classIndex = 394 - TextUtils.getOffsetBefore("", 0);
                            Class type = (Class) ReflectionCache.resolve(
                                    (char) (30684 - (byte) KeyEvent.getModifierMetaStateMask()), classIndex,
                                    10 - Color.argb(0, 0, 0, 0));
                            byte zero = (byte) 0;
                            byte start = (byte) zero;
                            Object[] name = new Object[1];
                            decodeMember(start, (byte) (start | 6), zero, name);
                            method = type.getMethod((String) name[0], Object.class);
                            methods.put(373875540, method);
                        }
                        // The first helper reads the cell and returns an index into keyState that
                        // is used twice in this round.
                        first = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps an exception thrown inside the helper as the cause of
                        // an InvocationTargetException. Rethrowing the cause surfaces the helper's
                        // own exception, and lookup failures without a cause are rethrown as they
                        // are. The outer catch then passes everything through sneakyThrow.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int second;
                    try {
                        Object[] args = {cell};
                        Object method = methods.get(-219812004);
                        if (method == null) {
                            float length = PointF.length(0.0F, 0.0F);
                            int classIndex = 235 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                            Class type = (Class) ReflectionCache.resolve(
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16), classIndex,
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 11);
                            byte zero = (byte) 0;
                            byte start = (byte) zero;
                            Object[] name = new Object[1];
                            decodeMember(start, (byte) (start | 7), zero, name);
                            method = type.getMethod((String) name[0], Object.class);
                            methods.put(-219812004, method);
                        }
                        // The second helper returns the index of the state and keyState slots that
                        // are overwritten at the end of this round.
                        second = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Only the first four state chars feed this product, cycling by position. For
                    // example, cell.index 5 reads state[1].
                    int mixed = state[cell.index % 4] * 32718;
                    char keyChar = keyState[first];
                    try {
                        // The arguments are stored in the order cell, mixed, keyChar to match the
                        // resolved parameter types Object, int, int. This call updates the cell in
                        // place, including cell.value, which is read below.
                        Object[] args = new Object[3];
                        args[2] = (int) keyChar;
                        args[1] = mixed;
                        args[0] = cell;
                        Object method = methods.get(-2012965619);
                        if (method == null) {
                            int classIndex = android.os.Process.getGidForName("") + 278;
                            Class type = (Class) ReflectionCache.resolve((char) (android.os.Process.myPid() >> 22),
                                    classIndex, 11 - (ViewConfiguration.getTapTimeout() >> 16));
                            byte zero = (byte) 0;
                            byte start = (byte) zero;
                            Object[] name = new Object[1];
                            decodeMember(start, (byte) (start + 3), zero, name);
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
                    // The next key char is derived from the state slot chosen by the second index
                    // and the key char chosen by the first.
                    int mixedSecond = state[second] * 32718;
                    char keyCharSecond = keyState[first];
                    char next;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) keyCharSecond;
                        args[0] = mixedSecond;
                        Object method = methods.get(-458054586);
                        if (method == null) {
                            int classIndex = 320 - android.os.Process.getGidForName("");
                            char classSeed = (char) (TextUtils.indexOf("", '0') + 65254);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class type = (Class) ReflectionCache.resolve(classSeed, classIndex,
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 11);
                            byte zero = (byte) 0;
                            byte start = (byte) zero;
                            Object[] name = new Object[1];
                            decodeMember(start, (byte) start, zero, name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = type.getMethod(methodName, parameterTypes);
                            methods.put(-458054586, method);
                        }
                        next = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Both state and keyState are rewritten at index second, so the next round
                    // mixes against the values produced here.
                    keyState[second] = next;
                    char current = state[second] = cell.value;
                    int index = cell.index;
                    // The output char is the updated cell value XOR the cipher char XOR the three
                    // masked key fields. Casting to char keeps only the low 16 bits.
                    result[index] = (char) (int) (current ^ text[index] ^ (longKey ^ 0xa51c3bdb009cb525L)
                            ^ (int) (intKey ^ 0xa51c3bdb009cb525L)
                            ^ (char) (int) (charKey ^ 0xa51c3bdb009cb525L));
                    cell.index = index + 1;
                }
                out[0] = new String(result);
            } catch (Throwable e) {
                // Any Throwable, checked or not, leaves unchanged through sneakyThrow, even though
                // this method declares nothing.
                throw sneakyThrow(e);
            }
        }

        /** Decodes an embedded method name; the result is stored in {@code out[0]}. */
        public static void decodeMember(byte start, byte offset, int lengthSeed, Object[] out) {
            // Builds a byte string from running differences. The first byte is 116 minus offset,
            // and each later byte subtracts the next delta from bytes, read from position
            // start*3+4 onward.
            int position = start * 3 + 4;
            int current = 116 - offset;
            int span = lengthSeed * 4;
            // The output length is 1 - 4*lengthSeed. A lengthSeed of 0 gives one byte, and -1
            // gives five bytes.
            byte[] result = new byte[1 - span];
            int last = 0 - span;
            byte[] source = bytes;
            int index;
            // With no table loaded, the first byte is computed from the length and position alone,
            // and the read position moves one step further.
            if (source == null) {
                current = -position + last;
                position++;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                result[index] = (byte) current;
                int nextIndex = index + 1;
                // The loop stops after writing index last. With a lengthSeed of 0, last is 0, so
                // one byte is written and the table is never read.
                if (index == last) {
                    // The hibyte constructor makes each char from the high byte given (here 0) and
                    // the stored byte taken as unsigned, so every byte maps to one char from 0 to
                    // 255.
                    out[0] = new String(result, 0);
                    return;
                }
                byte delta = source[position];
                position++;
                index = nextIndex;
                current = -delta + current;
            }
        }

        public static void initBytes() {
            bytes = new byte[]{};
        }

        @Override
        public final boolean equals(Object other) {
            // The sentinel counts as equal to itself and to null, in line with isSentinel. In
            // wrap, value.equals(sentinel) uses the value's own equals, not this method.
            return other == this || other == null;
        }

        @Override
        public final int hashCode() {
            // A constant hash matches equals, because every object this equals accepts is the
            // sentinel itself.
            return 0;
        }

        @Override
        public final String toString() {
            // The decode seed depends only on the sign of the uptime, and the result is interned
            // so repeated calls return the same String instance.
            long uptimeMillis = SystemClock.uptimeMillis();
            int capsMode = TextUtils.getCapsMode("", 0, 0);
            Object[] out = new Object[1];
            decodeToken((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 6120), capsMode, out);
            return ((String) out[0]).intern();
        }
    }

    /**
     * Converts an arbitrary value into something the map may hold. null becomes the sentinel,
     * collections become JsonArray2, arrays go to the JsonArray2 constructor, maps become
     * JsonObject2, and boxed primitives and strings pass through unchanged. Other classes are
     * accepted as their toString text only if their package name starts with a decoded prefix;
     * otherwise the result is null.
     */
    public static Object wrap(Object value) {
        if (value == null) return sentinel;
        // Values that are already model objects, or the sentinel, are returned as they are, so
        // wrapping is idempotent.
        if (value instanceof JsonArray2 || value instanceof JsonObject2 || value.equals(sentinel)) return value;

        try {
            if (value instanceof Collection) {

                Collection<?> c = (Collection<?>) value;
                JsonArray2 a = new JsonArray2();

                // Elements are wrapped recursively in the collection's own iteration order, and a
                // null element becomes the sentinel.
                for (Object o : c) a.put(wrap(o));
                return a;

            } else if (value.getClass().isArray()) {

                // Arrays of any component type, primitive ones included, are passed to the
                // JsonArray2 constructor whole.
                return new JsonArray2(value);

            } else if (value instanceof Map<?, ?>) {

                Map<?, ?> m = (Map<?, ?>) value;
                // A nested map with a null or non-String key makes the constructor throw. The
                // catch below turns that into a null result instead of an error.
                return new JsonObject2(m);

            } else if (value instanceof Boolean
                    ||value instanceof Byte
                    ||value instanceof Character
                    ||value instanceof Double
                    ||value instanceof Float
                    ||value instanceof Integer
                    ||value instanceof Long
                    ||value instanceof Short
                    ||value instanceof String) {
                return value;
            }

            // This fallback is reached only by types not matched above.
            String pkg = value.getClass().getPackage().getName();
            char seed = (char) (49822 - View.resolveSizeAndState(0, 0, 0));
            float maxVolume = AudioTrack.getMaxVolume();
            int shift = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1670807758;
            Object[] prefix = new Object[1];
            decodeMixed(seed, shift, "", "", prefix);
            if (pkg.startsWith(((String) prefix[0]).intern())) return value.toString();
            return null;
        } catch (Exception e) {
            // Any exception during conversion yields null. JsonObject2(Map) then stores that null,
            // and isMissing later reports the key as missing.
            return null;
        }
    }

    public static void initMethodNameBytes() {
        methodNameBytes = new byte[]{};
    }

    /**
     * Guards every setter except the null-value branch of putValue. Only a null key fails; an
     * empty key is accepted.
     */
    public static void requireKey(String key) throws ConfigException {
        if (key == null) {
            char seed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int shift = 1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            Object[] message = new Object[1];
            decodeMixed(seed, shift, "", "", message);
            throw new ConfigException(((String) message[0]).intern());
        }
    }

    /** Decodes an embedded string by shifting, rotating and optionally reversing it. */
    public static void decodeShifted(int length, boolean reverse, int rotation, String text, int shift, Object[] out) {
        // Each output char starts as shift plus the source char, and then a helper replaces it
        // using that sum and shiftKey. The loop index changes only inside the second helper call,
        // because this method never advances state.index itself. The source must hold at least
        // length chars.
        try {
            char[] source = text.toCharArray();
            Header2 state = new Header2();
            char[] result = new char[length];
            state.index = 0;
            while (state.index < length) {
                int index = state.index;
                // The source char is also kept in state.current for the second helper. For
                // example, a char with code 10 and a shift of 185 passes 195 to the helper.
                char shifted = result[index] = (char) (shift + (state.current = source[index]));
                HashMap methods;
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = shiftKey;
                    args[0] = (int) shifted;
                    methods = ReflectionCache.methods;
                    Object method = methods.get(1324630784);
                    if (method == null) {
                        int classIndex = 29 - View.resolveSizeAndState(0, 0, 0);
                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class type = (Class) ReflectionCache.resolve(
                                (char) (21331 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1)), classIndex,
                                TextUtils.indexOf("", "", 0) + 10);
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod("", parameterTypes);
                        methods.put(1324630784, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                result[index] = mixed;
                try {
                    // The helper receives the state twice and is the only step that can move
                    // state.index forward.
                    Object[] args = {state, state};
                    Object method = methods.get(94502143);
                    if (method == null) {
                        int classIndex = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 135;
                        Class type = (Class) ReflectionCache.resolve((char) KeyEvent.getDeadChar(0, 0), classIndex,
                                (byte) KeyEvent.getModifierMetaStateMask() + 16);
                        byte zero = (byte) 0;
                        byte start = (byte) zero;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, (byte) start, start, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        methods.put(94502143, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Rotates left by rotation places: the chars from rotation onward move to the front,
            // and the first rotation chars go to the end. For example, abcde with rotation 2
            // becomes cdeab. A rotation of zero or less is skipped, and one larger than length
            // makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation;
                char[] copy = new char[length];
                // A copy is needed because both arraycopy calls write into result while reading
                // the original order.
                System.arraycopy(result, 0, copy, 0, length);
                int tail = state.rotation;
                System.arraycopy(copy, 0, result, length - tail, tail);
                int head = state.rotation;
                System.arraycopy(copy, head, result, 0, length - head);
            }
            // Reversal happens after rotation, so cdeab becomes baedc. As in the first loop, the
            // index moves only through the helper call.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int index = state.index;
                    reversed[index] = result[length - index - 1];
                    try {
                        Object[] args = {state, state};
                        HashMap methods = ReflectionCache.methods;
                        Object method = methods.get(94502143);
                        if (method == null) {
                            int classIndex = 135 - (KeyEvent.getMaxKeyCode() >> 16);
                            Class type = (Class) ReflectionCache.resolve(
                                    (char) ExpandableListView.getPackedPositionType(0L), classIndex,
                                    15 - TextUtils.getOffsetAfter("", 0));
                            byte zero = (byte) 0;
                            byte start = (byte) zero;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, (byte) start, start, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            methods.put(94502143, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                result = reversed;
            }
            out[0] = new String(result);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /** Decodes an embedded string with the mixing cipher. */
    public static void decodeMixed(char seed, int shift, String text, String source, Object[] out) {
        try {
            // text holds the cipher chars and source seeds the mixing state. The output has
            // exactly as many chars as text, and the first four source chars feed the per-position
            // product.
            char[] sourceChars = source.toCharArray();
            char[] textChars = text.toCharArray();
            char[] key = "".toCharArray();
            Cell cell = new Cell();
            int sourceLength = sourceChars.length;
            char[] state = new char[sourceLength];
            int keyLength = key.length;
            char[] keyState = new char[keyLength];
            System.arraycopy(sourceChars, 0, state, 0, sourceLength);
            System.arraycopy(key, 0, keyState, 0, keyLength);
            // The seed and shift perturb only the first state char and the third key char.
            // Different seeds over the same text therefore give different outputs from the very
            // first round.
            state[0] ^= seed;
            keyState[2] += (char) shift;
            int textLength = textChars.length;
            char[] result = new char[textLength];
            cell.index = 0;
            while (cell.index < textLength) {
                HashMap methods;
                int first;
                try {
                    Object[] args = {cell};
                    methods = ReflectionCache.methods;
                    Object method = methods.get(373875540);
                    if (method == null) {
                        int classIndex = 394 - KeyEvent.keyCodeFromString("");
                        Class type = (Class) ReflectionCache.resolve((char) (View.MeasureSpec.getSize(0) + 30685),
                                classIndex, Color.argb(0, 0, 0, 0) + 10);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, zero, (byte) (zero | 0x2a), name);
                        method = type.getMethod((String) name[0], Object.class);
                        methods.put(373875540, method);
                    }
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int second;
                try {
                    Object[] args = {cell};
                    Object method = methods.get(-219812004);
                    if (method == null) {
                        int classIndex = 235 - KeyEvent.keyCodeFromString("");
                        Class type = (Class) ReflectionCache.resolve((char) TextUtils.getOffsetAfter("", 0),
                                classIndex, (android.os.Process.myTid() >> 22) + 11);
                        byte zero = (byte) 0;
                        // This helper's name seed is read from the method-name table itself, so
                        // the table must already be filled when this lookup first runs.
                        byte valueSeed = (byte) methodNameBytes[1];
                        Object[] name = new Object[1];
                        decodeMethodName(zero, zero, valueSeed, name);
                        method = type.getMethod((String) name[0], Object.class);
                        methods.put(-219812004, method);
                    }
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The same mixing rounds as decodeToken. Positions 0, 4, 8 and so on all read
                // state[0].
                int mixed = state[cell.index % 4] * 32718;
                char keyChar = keyState[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) keyChar;
                    args[1] = mixed;
                    args[0] = cell;
                    Object method = methods.get(-2012965619);
                    if (method == null) {
                        int classIndex = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 277;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class type = (Class) ReflectionCache.resolve(
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                classIndex, View.MeasureSpec.getMode(0) + 11);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, zero, (byte) (zero | 0x2d), name);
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
                int mixedSecond = state[second] * 32718;
                char keyCharSecond = keyState[first];
                char next;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) keyCharSecond;
                    args[0] = mixedSecond;
                    Object method = methods.get(-458054586);
                    if (method == null) {
                        int classIndex = 321 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class type = (Class) ReflectionCache.resolve(
                                (char) (65254 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                classIndex, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, zero, (byte) (zero | 0x30), name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod(methodName, parameterTypes);
                        methods.put(-458054586, method);
                    }
                    next = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                keyState[second] = next;
                char current = state[second] = cell.value;
                int index = cell.index;
                // The three key fields are masked with the same constant before the XOR, and the
                // cast to char keeps the low 16 bits.
                result[index] = (char) (int) (current ^ textChars[index] ^ (mixKey ^ 0xa51c3bdb009cb525L)
                        ^ (int) (mixIntKey ^ 0xa51c3bdb009cb525L)
                        ^ (char) (int) (mixCharKey ^ 0xa51c3bdb009cb525L));
                cell.index = index + 1;
            }
            out[0] = new String(result);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /** Decodes an embedded method name; the result is stored in {@code out[0]}. */
    public static void decodeMethodName(byte lengthSeed, byte positionSeed, short valueSeed, Object[] out) {
        // Builds a byte string from running sums. The first byte is valueSeed + 68, and each later
        // byte adds the next delta from methodNameBytes, read from position positionSeed*2+4
        // onward. This is the additive counterpart of decodeMember.
        int current = valueSeed + 68;
        int position = positionSeed * 2 + 4;
        int span = lengthSeed * 4;
        // With a lengthSeed of 0, which every call in this class passes, one byte is produced and
        // the loop returns before reading the table.
        byte[] result = new byte[1 - span];
        int last = 0 - span;
        byte[] source = methodNameBytes;
        int index;
        if (source == null) {
            position++;
            index = 0;
            current = last + current;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) current;
            int nextIndex = index + 1;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            position++;
            index = nextIndex;
            current = delta + current;
        }
    }

    public static void initKeys() {
        // Sets the keys used by decodeShifted and decodeMixed. It runs after initMethodNameBytes
        // in the static block.
        shiftKey = 1939055390;
        mixCharKey = '\ub525';
        mixIntKey = -1950378563;
        mixKey = -6549293946309397211L;
    }

    public static boolean isSentinel(Object o) {
        // Treats a Java null and the shared marker alike, so callers need one test for both kinds
        // of empty value.
        return o == null || o == sentinel;
    }

    /** Empty JSON object */
    public JsonObject2() {
        values = new LinkedHashMap<String, Object>();
    }

    /**
     * Create a JsonObject from a Map, recursively wrapping values.
     */
    public JsonObject2(Map<?, ?> map) {
        // Each entry's key is cast to String, so a non-String key throws ClassCastException before
        // the null check.
        this();

        for (Map.Entry<?, ?> e : map.entrySet()) {
            String key = (String) e.getKey();
            if (key == null) {
                Object[] message = new Object[1];
                // The length, rotation and shift for the error text come from platform calls.
                decodeShifted(TextUtils.getCapsMode("", 0, 0) + 11, false, 1 - Color.green(0), "",
                        185 - TextUtils.indexOf("", "", 0, 0), message);
                throw new NullPointerException(((String) message[0]).intern());
            }

            // Values are converted recursively, and an entry whose value wrap rejects is stored as
            // null, not skipped.
            values.put(key, wrap(e.getValue()));
        }
    }

    /** Create a JsonObject from JSON text. */
    public JsonObject2(String JSONString) throws ConfigException {
        // The parser reads one value from the text. Only a JSON object is accepted at the top
        // level.
        JsonParser2 parser = new JsonParser2(JSONString);
        Object v = parser.readValue();

        if (v instanceof JsonObject2) {
            // Adopts the parsed object's map directly instead of copying it. The parsed instance
            // is not kept, so the map is owned here alone.
            values = ((JsonObject2) v).values;
            return;
        }

        long uptimeMillis = SystemClock.uptimeMillis();
        Object[] typeName = new Object[1];
        decodeShifted(Color.red(0) + 10, true, 9 - ImageFormat.getBitsPerPixel(0), "",
                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 188, typeName);
        ValueConverter.throwUnexpected(v, ((String) typeName[0]).intern());
        // throwUnexpected reports the wrong top-level type. The throw after it ends this path for
        // the compiler, which needs every normal exit to assign the final field; if
        // throwUnexpected ever returned, a NullPointerException would result.
        throw null;
    }

    /** Set a raw value (already parsed) */
    public void putValue(Object value, String key) throws ConfigException {
        // A null value removes the key instead of storing null, and no key check applies on this
        // path.
        if (value == null) {
            values.remove(key);
        } else {
            if (value instanceof Number) {
                // A number must be finite before the key is checked. For example, Double.NaN with
                // a null key fails on the number first.
                ValueConverter.checkFinite(((Number) value).doubleValue());
            }
            requireKey(key);
            values.put(key, value);
        }
    }

    public Object getRaw(String key) {
        // Returns the stored value as it is: null for an absent key, or the sentinel for an
        // explicit JSON null.
        return values.get(key);
    }

    public Object getOrThrow(String key) throws ConfigException {
        Object v = getRaw(key);
        // An absent key and a key mapped to null both fail here. The sentinel passes, so each
        // strict getter decides for itself how to treat an explicit null.
        if (v == null) {
            StringBuilder message = new StringBuilder();
            float length = PointF.length(0.0F, 0.0F);
            Object[] prefix = new Object[1];
            decodeShifted((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 13, true,
                    ImageFormat.getBitsPerPixel(0) + 7, "", 186 - TextUtils.getOffsetBefore("", 0), prefix);
            // The message is joined from the decoded prefix, an empty builder and the key.
            throw new ConfigException(MessageFormatter.join((String) prefix[0], message, key));
        }
        return v;
    }

    public JsonObject2 getObjectOpt(String key) {
        // Returns null when the key is absent or holds anything other than an object, including an
        // array.
        return getObjectOrDefault(key, null);
    }

    public JsonObject2 getObjectOrDefault(String key, JsonObject2 def) {
        Object value = getRaw(key);
        if (value instanceof JsonObject2) return (JsonObject2) value;
        return def;
    }

    public Boolean getBooleanOpt(String key) {
        return getBoolean(key, null);
    }

    public Integer getIntegerOpt(String key) {
        return getIntegerOrDefault(key, null);
    }

    public Long getLongOpt(String key) {
        return getLong(key, null);
    }

    public BigDecimal getBigDecimalOpt(String key) {
        Double dValue = getDouble(key, null);

        if (dValue == null) return null;
        else {
            BigDecimal value = null;

            try {
                // BigDecimal.valueOf goes through Double.toString, so 0.1 becomes exactly 0.1. NaN
                // and infinities throw NumberFormatException, which ends in a null result.
                value = BigDecimal.valueOf(dValue);
            } catch (NumberFormatException exception) {
                // An unrepresentable number yields null.
            }

            return value;
        }
    }

    public JsonArray2 getArrayOpt(String key) {
        Object value = getRaw(key);

        // Only a stored JsonArray2 is returned; every other value, and an absent key, gives null.
        if (value instanceof JsonArray2) return ((JsonArray2) value);
        else return null;
    }

    // Strict getters
    public String getString(String key) throws ConfigException {
        Object raw = getOrThrow(key);
        // An explicit JSON null is a type mismatch here, not an absent key, so the error names the
        // key and the found value.
        if (isSentinel(raw)) {
            Object[] typeName = new Object[1];
            decodeShifted(6 - TextUtils.getTrimmedLength(""), false, (ViewConfiguration.getTouchSlop() >> 8) + 6, "",
                    MotionEvent.axisFromString("") + 204, typeName);
            ValueConverter.throwMismatch(key, ((String) typeName[0]).intern(), raw);
            throw null;
        }
        // A value the converter cannot render as text fails with a different decoded type name
        // than the sentinel case.
        String s = ValueConverter.toStringValue(raw);
        if (s != null) return s;
        Object[] typeName = new Object[1];
        decodeShifted(5 - MotionEvent.axisFromString(""), false, MotionEvent.axisFromString("") + 7, "",
                TextUtils.lastIndexOf("", '0', 0, 0) + 204, typeName);
        ValueConverter.throwMismatch(key, ((String) typeName[0]).intern(), raw);
        throw null;
    }

    public Iterator<String> keys() {
        // Iterates in insertion order. Removing through this iterator also removes the entry from
        // the backing map.
        return values.keySet().iterator();
    }

    /**
     * Get enum by its label, providing an optional default.
     */
    public Enum getEnumOrDefault(Class cl, String key, AccountState2 defaultValue) throws ConfigException {
        // An absent key, a JSON null and an unconvertible value all lead to the default.
        String raw = getStringOrDefault(key, null);
        if (raw == null) {
            return defaultValue;
        }

        // getEnumConstants returns null when cl is not an enum type, which also gives the default.
        Enum[] values = (Enum[]) cl.getEnumConstants();
        if (values == null) return defaultValue;

        for (Enum item : values) {
            // Matching is by label(), not by constant name, and each constant is cast to
            // LabeledEnum, so an enum that does not implement it throws ClassCastException.
            if (((LabeledEnum) item).label().equals(raw)) {
                return item;
            }
        }

        // No label matched the stored text, so the error text is assembled from a decoded prefix,
        // the key and a decoded suffix.
        StringBuilder message = new StringBuilder();
        Object[] prefix = new Object[1];
        decodeMixed((char) Drawable.resolveOpacity(0, 0),
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 735550814, "", "", prefix);
        message.append(((String) prefix[0]).intern()).append(key);
        int suffixLength = View.resolveSizeAndState(0, 0, 0) + 7;
        int suffixRotation = 3 - View.getDefaultSize(0, 0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int suffixShift = 193 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] suffix = new Object[1];
        decodeShifted(suffixLength, false, suffixRotation, "", suffixShift, suffix);
        throw new ConfigException(message.append(((String) suffix[0]).intern()).toString());
    }

    public String getStringOrDefault(String key, String def) {
        Object raw = getRaw(key);
        // The sentinel and a null both fall back to def, unlike getString, which rejects the
        // sentinel.
        if (isSentinel(raw)) {
            return def;
        }
        String s = ValueConverter.toStringValue(raw);
        return s != null ? s : def;
    }

    public <E extends Enum<E> & LabeledEnum> E getEnum(Class<E> enumClass, String key) throws ConfigException {
        // With a null default, an absent key returns null, while an unknown label still throws.
        return (E) getEnumOrDefault(enumClass, key, null);
    }

    public <E extends Enum<E> & LabeledEnum> E[] getEnumArray(Class<E> enumClass, String key) throws ConfigException {
        // The key must hold an array, and the enum array created has exactly its length.
        JsonArray2 inputArray = getArray(key);
        int len = inputArray.length();

        // Array.newInstance creates an array of the real enum type, so the unchecked cast to E[]
        // holds at run time.
        @SuppressWarnings("unchecked")
        E[] inputEnumArray = (E[]) Array.newInstance(enumClass, len);

        for (int i = 0; i < len; i++) {
            String name = inputArray.getString(i);
            // Elements are resolved by name through Hasher.fromString, not by label as in
            // getEnumOrDefault.
            Enum en = Hasher.fromString(enumClass, name);

            // The first unknown name aborts the whole conversion, and no partially filled array is
            // returned.
            if (en == null) {
                StringBuilder message = new StringBuilder();
                int prefixLength = 15 - TextUtils.lastIndexOf("", '0', 0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int prefixRotation = 12 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                int prefixShift = 189 - TextUtils.getOffsetAfter("", 0);
                Object[] prefix = new Object[1];
                decodeShifted(prefixLength, true, prefixRotation, "", prefixShift, prefix);
                message.append(((String) prefix[0]).intern()).append(name);
                Object[] infix = new Object[1];
                decodeShifted(View.resolveSizeAndState(0, 0, 0) + 19, false,
                        5 - (ViewConfiguration.getEdgeSlop() >> 16), "",
                        ExpandableListView.getPackedPositionChild(0L) + 185, infix);
                throw new ConfigException(
                        message.append(((String) infix[0]).intern()).append(enumClass.getName()).toString());
            } else inputEnumArray[i] = (E) en;
        }

        return inputEnumArray;
    }

    public JsonArray2 getArray(String key) throws ConfigException {
        Object raw = getOrThrow(key);
        // Only a JsonArray2 passes. The sentinel or a value of any other type is reported as a
        // mismatch.
        if (raw instanceof JsonArray2) return (JsonArray2) raw;
        Object[] typeName = new Object[1];
        decodeShifted(TextUtils.getTrimmedLength("") + 9, true, (android.os.Process.myPid() >> 22) + 7, "",
                TextUtils.getOffsetBefore("", 0) + 189, typeName);
        ValueConverter.throwMismatch(key, ((String) typeName[0]).intern(), raw);
        throw null;
    }

    public JsonObject2 getObject(String key) throws ConfigException {
        Object raw = getOrThrow(key);
        // Only a JsonObject2 passes, with the same reporting as getArray.
        if (raw instanceof JsonObject2) return (JsonObject2) raw;
        Object[] typeName = new Object[1];
        decodeShifted(AndroidCharacter.getMirror('0') - 38, true, 10 - TextUtils.getCapsMode("", 0, 0), "",
                189 - (ViewConfiguration.getScrollBarSize() >> 8), typeName);
        ValueConverter.throwMismatch(key, ((String) typeName[0]).intern(), raw);
        throw null;
    }

    public Boolean getBool(String key) throws ConfigException {
        Object raw = getOrThrow(key);
        // The converter decides which stored values count as booleans, and anything it rejects
        // becomes a mismatch.
        Boolean b = ValueConverter.toBoolean(raw);
        if (b != null) return b;
        Object[] typeName = new Object[1];
        decodeShifted(View.resolveSizeAndState(0, 0, 0) + 7, false, TextUtils.lastIndexOf("", '0', 0, 0) + 4, "",
                Drawable.resolveOpacity(0, 0) + 203, typeName);
        ValueConverter.throwMismatch(key, ((String) typeName[0]).intern(), raw);
        throw null;
    }

    public Integer getIntegerOrDefault(String key, Integer def) {
        Object raw = getRaw(key);
        // The raw value goes straight to the converter, and a failed conversion or an absent key
        // gives def.
        Integer integer = ValueConverter.toInteger(raw);
        return integer != null ? integer : def;
    }

    public Integer getIntegerStrict(String key) throws ConfigException {
        Object raw = getOrThrow(key);
        Integer i = ValueConverter.toInteger(raw);
        if (i != null) return i;
        // This type name comes from decodeMixed, unlike the other strict getters, which use
        // decodeShifted.
        char seed = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 6247);
        int shift = 1376019998 - TextUtils.indexOf("", '0', 0);
        Object[] typeName = new Object[1];
        decodeMixed(seed, shift, "", "", typeName);
        ValueConverter.throwMismatch(key, ((String) typeName[0]).intern(), raw);
        throw null;
    }

    public Double getDoubleStrict(String key) throws ConfigException {
        Object raw = getOrThrow(key);
        // The converter decides which stored values count as doubles.
        Double d = ValueConverter.toDouble(raw);
        if (d != null) return d;
        Object[] typeName = new Object[1];
        decodeShifted((ViewConfiguration.getLongPressTimeout() >> 16) + 6, true,
                -(byte) KeyEvent.getModifierMetaStateMask(), "", 203 - (ViewConfiguration.getTouchSlop() >> 8),
                typeName);
        ValueConverter.throwMismatch(key, ((String) typeName[0]).intern(), raw);
        throw null;
    }

    public Long getLongStrict(String key) throws ConfigException {
        Object raw = getOrThrow(key);
        Long l = ValueConverter.toLong(raw);
        if (l != null) return l;
        Object[] typeName = new Object[1];
        decodeShifted(4 - TextUtils.getCapsMode("", 0, 0), false, 3 - View.combineMeasuredStates(0, 0), "",
                206 - (ViewConfiguration.getTouchSlop() >> 8), typeName);
        ValueConverter.throwMismatch(key, ((String) typeName[0]).intern(), raw);
        throw null;
    }

    public BigDecimal getBigDecimalStrict(String key) throws ConfigException {
        try {
            // NaN or an infinite double cannot become a BigDecimal, and that NumberFormatException
            // becomes a ConfigException carrying its message.
            return BigDecimal.valueOf(getDoubleStrict(key));
        } catch (NumberFormatException e) {
            throw new ConfigException(e.getMessage());
        }
    }

    public Short getShort(String key) throws ConfigException {
        Object raw = getOrThrow(key);
        // The converter decides which stored values fit a Short.
        Short s = ValueConverter.toShort(raw);
        if (s != null) return s;
        Object[] typeName = new Object[1];
        decodeShifted(TextUtils.indexOf("", "", 0) + 5, false, 2 - Gravity.getAbsoluteGravity(0, 0), "",
                210 - (ViewConfiguration.getEdgeSlop() >> 16), typeName);
        ValueConverter.throwMismatch(key, ((String) typeName[0]).intern(), raw);
        throw null;
    }

    public Short getShortOrDefault(String key, Short def) {
        // An absent key, a null or an unconvertible value returns def.
        Short s = ValueConverter.toShort(getRaw(key));
        return s != null ? s : def;
    }

    public Byte getByte(String key) throws ConfigException {
        // getString rejects an absent key or a JSON null first, and the text is then read as hex.
        String s = getString(key);
        try {
            // A hex parse failure is reported with only the key, and the original exception is
            // dropped.
            return (Byte) BytesCodec.hexToByte(s);
        } catch (IllegalArgumentException e) {
            StringBuilder message = new StringBuilder();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char seed = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
            int shift = (byte) KeyEvent.getModifierMetaStateMask() - 1274429092;
            Object[] prefix = new Object[1];
            decodeMixed(seed, shift, "", "", prefix);
            throw new ConfigException(MessageFormatter.join((String) prefix[0], message, key));
        }
    }

    public byte[] getBytes(String key) throws ConfigException {
        String s = getString(key);
        try {
            // The whole string is decoded, and any IllegalArgumentException from the codec becomes
            // a ConfigException naming the key.
            return BytesCodec.hexToBytes(s);
        } catch (IllegalArgumentException e) {
            StringBuilder message = new StringBuilder();
            char seed = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
            int size = View.MeasureSpec.getSize(0);
            Object[] prefix = new Object[1];
            decodeMixed(seed, size, "", "", prefix);
            throw new ConfigException(MessageFormatter.join((String) prefix[0], message, key));
        }
    }

    public Date getDate(String key, boolean isUnixStamp) throws ConfigException {
        long i = getLongStrict(key);
        // When isUnixStamp is true, the stored number is used unchanged as milliseconds. Otherwise
        // it is multiplied by 1000, so 1700 becomes 1700000 ms. Long multiplication wraps without
        // an error.
        return new Date(i * (isUnixStamp? 1 : 1000L));
    }

    public Date getDateOpt(String key, boolean isUnixSecond) throws ConfigException {
        Long i = getLongOpt(key);
        // getLongOpt gives null for an absent or unconvertible value, and isSentinel maps that
        // null to a null date. Otherwise the same scaling as getDate applies.
        return isSentinel(i) ?
                null : new Date(i * (isUnixSecond? 1 : 1000L));
    }

    public void putBoolean(String key, boolean value) throws ConfigException {
        // The key is checked before the map is touched, so a null key leaves the object unchanged.
        requireKey(key);
        values.put(key, Boolean.valueOf(value));
    }

    public void putInt(int v, String key) throws ConfigException {
        requireKey(key);
        // The value comes first in this parameter list, unlike the other setters.
        values.put(key, Integer.valueOf(v));
    }

    public void putLong(String key, long v) throws ConfigException {
        requireKey(key);
        values.put(key, Long.valueOf(v));
    }

    public void putDouble(String key, double v) throws ConfigException {
        requireKey(key);
        // The key is checked before finiteness here, the reverse of putValue's order.
        ValueConverter.checkFinite(v);
        values.put(key, Double.valueOf(v));
    }

    public void remove(String key) {
        // Removing an absent key does nothing.
        values.remove(key);
    }

    public boolean containsKey(String key) {
        return values.containsKey(key);
    }

    public boolean hasValue(String key) {
        // A key mapped to the sentinel or to null is present but has no value.
        return containsKey(key) && isMissing(key) == false;
    }

    /** Checks every key. */
    public boolean hasAll(String... keys) {
        // An empty argument list returns true, and the scan stops at the first key without a
        // value.
        for (int i = 0; i < keys.length; i++) {
            if (!hasValue(keys[i])) return false;
        }
        return true;
    }

    public int size() {
        return values.size();
    }

    public Enum getEnumValue(String key) throws ConfigException {
        // The lookup is fixed to Kind, whatever key is read.
        Class cl = Kind.class;
        String name = getString(key);
        // getString has already rejected an absent key or a JSON null, so only an unknown name
        // reaches the error below.
        Enum en = Hasher.fromString(cl, name);
        if (en != null) return en;

        StringBuilder message = new StringBuilder();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int prefixLength = 17 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        int prefixRotation = 11 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int prefixShift = TextUtils.getOffsetBefore("", 0) + 189;
        Object[] prefix = new Object[1];
        decodeShifted(prefixLength, true, prefixRotation, "", prefixShift, prefix);
        message.append(((String) prefix[0]).intern()).append(name);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int infixLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 18;
        long zoomControlsTimeoutAgain = ViewConfiguration.getZoomControlsTimeout();
        int infixRotation = (zoomControlsTimeoutAgain < 0L ? -1 : zoomControlsTimeoutAgain == 0L ? 0 : 1) + 4;
        int infixShift = 184 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] infix = new Object[1];
        decodeShifted(infixLength, false, infixRotation, "", infixShift, infix);
        throw new ConfigException(
                message.append(((String) infix[0]).intern()).append(Kind.class.getName()).toString());
    }

    public boolean isMissing(String key) {
        Object v = values.get(key);
        // An absent key, a key mapped to null and an explicit JSON null all count as missing.
        return v == null || v == sentinel;
    }

    public byte[] getBytesOpt(String key) throws ConfigException {
        return getBase64Bytes(key);
    }

    public byte[] getBase64Bytes(String key) throws ConfigException {
        // A missing value returns null instead of failing.
        if (isMissing(key)) return null;
        String s = getStringOpt(key);
        // Non-text values and empty strings also give null, so only a non-empty string reaches the
        // codec.
        if (s == null || s.length() == 0) return null;
        try {
            return BytesCodec.hexToBytes(s);
        } catch (IllegalArgumentException e) {
            StringBuilder message = new StringBuilder();
            char seed = (char) Color.alpha(0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int shift = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 1274429093;
            Object[] prefix = new Object[1];
            decodeMixed(seed, shift, "", "", prefix);
            throw new ConfigException(MessageFormatter.join((String) prefix[0], message, key));
        }
    }

    public String getStringOpt(String key) {
        return getStringOrDefault(key, null);
    }

    public Double getDouble(String key, Double def) {
        // An absent key or an unconvertible value returns def.
        Double d = ValueConverter.toDouble(getRaw(key));
        return d != null ? d : def;
    }

    public Long getLong(String key, Long def) {
        Long l = ValueConverter.toLong(getRaw(key));
        return l != null ? l : def;
    }

    public Boolean getBoolean(String key, Boolean def) {
        Boolean b = ValueConverter.toBoolean(getRaw(key));
        return b != null ? b : def;
    }

    public void validateLong(String keyString) throws ConfigException {
        // The parsed number is discarded. A ConfigException from getString is declared, but a
        // malformed number escapes as an unchecked NumberFormatException.
        Long.parseLong(getString(keyString));
    }

    public String toJsonString() {
        try {
            // A fresh writer is used per call, so nothing is shared between serialisations.
            JsonWriter writer = new JsonWriter();
            writeTo(writer);
            return writer.result();
        } catch (ConfigException e) {
            // A ConfigException while writing yields an empty string, not partial output, and
            // other exceptions still propagate.
            return "";
        }
    }

    public void writeTo(JsonWriter writer) throws ConfigException {
        Object[] open = new Object[1];
        JsonWriter.decodeText((byte) (12 - KeyEvent.normalizeMetaState(0)), "", Gravity.getAbsoluteGravity(0, 0) + 1,
                open);
        // The opening token is decoded at run time and passed to the writer together with the
        // empty-object kind.
        writer.open(JsonWriter.WriterKind.EMPTY_OBJECT, ((String) open[0]).intern());
        // Entries are written in insertion order, and each value goes to writer.value unchanged,
        // including the sentinel.
        for (Map.Entry<String, Object> e : values.entrySet()) {
            writer.key(e.getKey());
            writer.value(e.getValue());
        }
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] close = new Object[1];
        JsonWriter.decodeChars(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1, KeyEvent.getMaxKeyCode() >> 16,
                (char) (60642 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), close);
        // The close call receives both the empty and the non-empty object kinds along with a
        // decoded token.
        writer.close(JsonWriter.WriterKind.EMPTY_OBJECT, JsonWriter.WriterKind.NONEMPTY_OBJECT,
                ((String) close[0]).intern());
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and the unchecked cast is erased,
        // so the original Throwable is thrown as it is without being declared. The return type
        // lets callers write throw sneakyThrow(e) so the compiler sees that path end.
        throw (T) thrown;
    }
}
