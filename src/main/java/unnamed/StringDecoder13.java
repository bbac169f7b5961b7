/*
 * Produces two strings on demand. value() calls decode with arguments built from constants and
 * platform readings, and toString() decodes a second string and joins it with value() and a fixed
 * suffix. decode gets a length and an offset from reflective helpers that take two ints, rebuilds
 * a byte table through a helper that takes one int, then writes characters by walking the data
 * array backwards, each one derived from the character before it. Resolved Method objects are
 * cached in ReflectionCache.methodCache under fixed int keys. The static initializer fills
 * nameTable and data before INSTANCE is created, and decode and decodeName depend on that order.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;

import app.decode.Glyph;

// Decodes its string constants at runtime through reflectively resolved helper methods.
public final class StringDecoder13 implements Provider3 {
    /**
     * initData sets offsetKey, lengthKey and charKey once; decode passes them to the helpers and
     * also folds the first two in by XOR.
     */
    public static int offsetKey;
    public static int lengthKey;
    public static int charKey;
    /**
     * decode assigns the converted bytes only to local copies, so this field keeps the contents
     * initData gave it.
     */
    public static byte[] data;
    public static byte[] nameTable = null;
    /**
     * Counters rewritten modulo 128 as decoding runs; in the table loop the parity of a step
     * decides which branch runs.
     */
    public static int decodeState;
    public static int decodeStateNext;
    public static int callState;
    public static int callStateNext;
    public static final StringDecoder13 INSTANCE;

    static {
        // nameTable must be set before anything calls decodeName, and data before decode reads it;
        // INSTANCE is created only after both are filled.
        initNameTable();
        decodeState = 0;
        decodeStateNext = 1;
        callState = 0;
        callStateNext = 1;
        initData();
        INSTANCE = new StringDecoder13();
        int step = callStateNext + 87;
        callState = step % 128;
        int parity = step % 2;
    }

    public static void initData() {
        data = new byte[]{57, 31, 26, -54, 78, -77, 101, 113, 119, 65, 22, 88, 101, 122, 72, 98, 67, 125, 19, 69, 118, 71,
                123, 114, 24, 74, 118, 71, 123, 114, 120, 106, 97, 75, 71, 115, 118, 108, 97, 85, 115, 117, 114, 67,
                105, 115, 66, 117, 8, 85, 66, 11, -86, 114, 121, 107, 103};
        lengthKey = -435280702;
        charKey = 1649012404;
        offsetKey = 730931848;
    }

    /**
     * Puts the result in out[0] rather than returning it; any Throwable, checked or not, leaves
     * through rethrow without wrapping.
     */
    public static void decode(short charShift, int tableIndex, byte charMask, int position, int lengthSeed, Object[] out) {
        try {
            Glyph state = new Glyph();
            StringBuilder builder = new StringBuilder();
            int lengthKey = StringDecoder13.lengthKey;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = lengthKey;
                args[0] = lengthSeed;
                // Looks for the cached helper that takes two ints under key -1949927205; on a miss
                // it loads the owner class, builds the method name with decodeName, looks the
                // method up and caches it, so later calls skip reflection lookup.
                HashMap cache = ReflectionCache.methodCache;
                Object method = cache.get(-1949927205);
                if (method == null) {
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // Each class coordinate adds the signum (-1, 0 or 1) of a platform reading to
                    // a constant, so its final value depends on what that call returns at runtime.
                    int classIndex = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 58;
                    long zoomTimeout2 = ViewConfiguration.getZoomControlsTimeout();
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class owner = (Class) ReflectionCache.loadClass((char) (1
                            - (zoomTimeout2 < 0L ? -1 : zoomTimeout2 == 0L ? 0 : 1)), classIndex,
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 8);
                    byte zero = (byte) 0;
                    byte minusOne = (byte) (zero - 1);
                    Object[] name = new Object[1];
                    decodeName(zero, minusOne, (byte) -minusOne, name);
                    String methodName = (String) name[0];
                    Class[] types = new Class[2];
                    types[1] = types[0] = int.class;
                    method = owner.getMethod(methodName, types);
                    cache.put(-1949927205, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                // Method.invoke wraps anything the helper throws in an InvocationTargetException,
                // so the cause is rethrown to surface the helper's own exception, and t itself is
                // rethrown when there is no cause.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            int lengthFromTable;
            // A helper result of -1 selects the table path, which recomputes length from data and
            // sets lengthFromTable to 1; any other result is used as the length directly, and
            // lengthFromTable stays 0.
            if (length == -1) {
                lengthFromTable = 1;
            } else {
                int step = StringDecoder13.decodeState + 85;
                StringDecoder13.decodeStateNext = step % 128;
                int parity = step % 2;
                lengthFromTable = 0;
            }
            if (lengthFromTable != 0) {
                byte[] table = StringDecoder13.data;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] copy = new byte[tableLength];
                    int index = 0;
                    // Both branches convert table[index] through the same cached helper that takes
                    // one int (key -1100668545), but index advances only in the branch taken when
                    // the step is even, so an odd step converts the same entry again on the next
                    // pass.
                    while (index < tableLength) {
                        int step = StringDecoder13.decodeStateNext + 77;
                        StringDecoder13.decodeState = step % 128;
                        if (step % 2 != 0) {
                            byte value = table[index];
                            byte converted;
                            try {
                                Object[] args = {(int) value};
                                HashMap cache = ReflectionCache.methodCache;
                                Object method = cache.get(-1100668545);
                                if (method == null) {
                                    int classIndex = TextUtils.indexOf("", '0', 0) + 354;
                                    char classKey = (char) (TextUtils.indexOf("", '0') + 1);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class owner = (Class) ReflectionCache.loadClass(classKey, classIndex,
                                            12
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    Object[] name = new Object[1];
                                    decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    cache.put(-1100668545, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            copy[index] = converted;
                        } else {
                            byte value = table[index];
                            byte converted;
                            try {
                                Object[] args = {(int) value};
                                HashMap cache = ReflectionCache.methodCache;
                                Object method = cache.get(-1100668545);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    int classIndex = 353
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                    Class owner = (Class) ReflectionCache.loadClass((char) (-1 - android.os.Process.getGidForName("")), classIndex,
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 11);
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    Object[] name = new Object[1];
                                    decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    cache.put(-1100668545, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            copy[index] = converted;
                            index++;
                        }
                    }
                    table = copy;
                }
                // getClass() on a null reference throws NullPointerException, so a missing data
                // table fails here, before any index is read.
                table.getClass();
                int step = StringDecoder13.decodeStateNext + 95;
                StringDecoder13.decodeState = step % 128;
                int parity = step % 2;
                byte[] source = StringDecoder13.data;
                int offsetKey = StringDecoder13.offsetKey;
                int lengthIndex;
                try {
                    Object[] args = new Object[2];
                    args[1] = offsetKey;
                    args[0] = position;
                    HashMap cache = ReflectionCache.methodCache;
                    // The same two-int helper now maps position and offsetKey to the index of the
                    // byte that holds the length.
                    Object method = cache.get(-1949927205);
                    if (method == null) {
                        int classIndex = TextUtils.indexOf("", "", 0, 0) + 59;
                        Class owner = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), classIndex,
                                9 - Color.green(0));
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        decodeName(zero, minusOne, (byte) -minusOne, name);
                        String methodName = (String) name[0];
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = owner.getMethod(methodName, types);
                        cache.put(-1949927205, method);
                    }
                    lengthIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // length is that byte XORed with the constant, plus lengthKey XORed with the same
                // constant, wrapped to a signed byte, so it lies between -128 and 127.
                length = (byte) ((byte) (int) (source[lengthIndex] ^ 0xf6247070e60e24ddL)
                        + (int) (StringDecoder13.lengthKey ^ 0xf6247070e60e24ddL));
            }
            // A length of 0 or less skips all character work, and out[0] gets an empty string.
            if (length > 0) {
                // The read position starts from position plus length, less 2, plus offsetKey XORed
                // with the constant and narrowed to int, plus the table flag; the loop below reads
                // from there downwards.
                state.position = position + length - 2 + (int) (StringDecoder13.offsetKey ^ 0xf6247070e60e24ddL) + lengthFromTable;
                int charKey = StringDecoder13.charKey;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = charKey;
                    args[1] = tableIndex;
                    args[0] = state;
                    HashMap cache = ReflectionCache.methodCache;
                    // The helper that takes four arguments (key -173223751) receives state,
                    // tableIndex, charKey and builder; its return value must be a StringBuilder,
                    // and state.current is appended after the call, so the first character is
                    // whatever the helper left there.
                    Object method = cache.get(-173223751);
                    if (method == null) {
                        int classIndex = TextUtils.indexOf("", '0') + 365;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class owner = (Class) ReflectionCache.loadClass((char) (9143
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)), classIndex,
                                TextUtils.getOffsetAfter("", 0) + 19);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        decodeName(zero, minusOne, (byte) (minusOne & 0x1a), name);
                        String methodName = (String) name[0];
                        Class[] types = new Class[4];
                        types[0] = Object.class;
                        types[2] = types[1] = int.class;
                        types[3] = Object.class;
                        method = owner.getMethod(methodName, types);
                        cache.put(-173223751, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                ((StringBuilder) appended).append(state.current);
                // previous is the seed for the next character, because each new character is built
                // on top of it.
                state.previous = state.current;
                byte[] table = StringDecoder13.data;
                if (table != null) {
                    int step = StringDecoder13.decodeState + 19;
                    StringDecoder13.decodeStateNext = step % 128;
                    int parity = step % 2;
                    int tableLength = table.length;
                    byte[] copy = new byte[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        int loopStep = StringDecoder13.decodeState + 53;
                        StringDecoder13.decodeStateNext = loopStep % 128;
                        int loopParity = loopStep % 2;
                        copy[index] = (byte) (int) (table[index] ^ 0xf6247070e60e24ddL);
                    }
                    table = copy;
                }
                // hasTable records whether data was present; without it the loop steps position
                // back and then throws a NullPointerException through throw null.
                int hasTable;
                if (table != null) {
                    int current = StringDecoder13.decodeState;
                    int step = current + 85;
                    StringDecoder13.decodeStateNext = step % 128;
                    int parity = step % 2;
                    int step2 = current + 53;
                    StringDecoder13.decodeStateNext = step2 % 128;
                    int parity2 = step2 % 2;
                    hasTable = 1;
                } else {
                    hasTable = 0;
                }
                // index starts at 1 because the first character was already added, so length 3
                // gives that character plus the two made for index 1 and 2.
                state.index = 1;
                while (state.index < length) {
                    int step = StringDecoder13.decodeState + 69;
                    int next = step % 128;
                    StringDecoder13.decodeStateNext = next;
                    if (step % 2 == 0) {
                        int trap = 65 / 0;
                        if (hasTable == 0) {
                            state.position--;
                            throw null;
                        }
                    } else if (hasTable == 0) {
                        state.position--;
                        throw null;
                    }
                    int step2 = next + 99;
                    StringDecoder13.decodeState = step2 % 128;
                    int parity = step2 % 2;
                    // The byte at state.position is read and position then moves down by one, so
                    // data is consumed backwards.
                    byte encoded = (byte) (int) (StringDecoder13.data[state.position--] ^ 0xf6247070e60e24ddL);
                    // Each character is previous + ((byte)(encoded + charShift) ^ charMask); for
                    // example previous 100, encoded 5, charShift 2 and charMask 1 give (7 ^ 1) = 6
                    // and the character 106.
                    char decoded = state.current = (char) (state.previous + ((byte) (encoded + charShift) ^ charMask));
                    next += 89;
                    StringDecoder13.decodeState = next % 128;
                    int parity2 = next % 2;
                    builder.append(decoded);
                    state.previous = state.current;
                    state.index++;
                }
            }
            out[0] = builder.toString();
        } catch (Throwable thrown) {
            // Whatever was thrown, including the helper exceptions unwrapped above, is thrown
            // again unchanged.
            throw rethrow(thrown);
        }
    }

    // Builds a reflective method name from the name table.
    public static void decodeName(int lengthSeed, int offset, short start, Object[] out) {
        // The output has 1 - 4 * lengthSeed bytes, so a seed of -1 gives 5. The first byte is 119
        // - 2 * start, and each later byte subtracts the next table entry from the running value,
        // using table[offset + 5], then table[offset + 6] and so on.
        int scaled = lengthSeed * 4;
        int cursor = offset + 4;
        int value = 119 - start * 2;
        byte[] chars = new byte[1 - scaled];
        int last = 0 - scaled;
        byte[] table = nameTable;
        int index = -1;
        // With no table, the first value becomes cursor - last instead; a name of one byte returns
        // before any table entry is read.
        if (table == null) {
            value = cursor + -last;
            index = -1;
        }
        while (true) {
            cursor++;
            index++;
            chars[index] = (byte) value;
            if (index == last) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte, read as unsigned, to a
                // char from 0 to 255.
                out[0] = new String(chars, 0);
                return;
            }
            value += -table[cursor];
        }
    }

    /**
     * The static initializer calls this before anything else, because decodeName reads nameTable.
     */
    public static void initNameTable() {
        nameTable = new byte[]{12, 98, 124, -66};
    }

    @Override
    public final String value() {
        int step = callState + 97;
        callStateNext = step % 128;
        int parity = step % 2;
        // Each decode argument is a constant shifted by a platform reading, either a timeout
        // shifted right 16 bits or the signum of thread CPU time compared with -1, so the inputs
        // depend on those readings at runtime.
        short charShift = (short) ((ViewConfiguration.getLongPressTimeout() >> 16) + 51);
        long threadTime = SystemClock.currentThreadTimeMillis();
        int tableIndex = 2075670026 + (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        byte charMask = (byte) (ViewConfiguration.getJumpTapTimeout() >> 16);
        long threadTime2 = SystemClock.currentThreadTimeMillis();
        int position = 845216172 - (threadTime2 < -1L ? -1 : threadTime2 == -1L ? 0 : 1);
        int lengthSeed = (ViewConfiguration.getPressedStateDuration() >> 16) - 32;
        Object[] result = new Object[1];
        decode(charShift, tableIndex, charMask, position, lengthSeed, result);
        // intern returns the pooled instance, so every call hands back the same String object for
        // equal text.
        String decoded = ((String) result[0]).intern();
        int step2 = callStateNext + 53;
        callState = step2 % 128;
        if (step2 % 2 != 0) {
            throw null;
        }
        return decoded;
    }

    @Override
    public final String toString() {
        // Joins a separately decoded prefix, the text from value() and the literal suffix "'}", so
        // decode runs twice and both call counters advance.
        StringBuilder builder = new StringBuilder();
        short charShift = (short) (ImageFormat.getBitsPerPixel(0) + 88);
        int tableIndex = 2075669995 - Color.alpha(0);
        byte charMask = (byte) (android.os.Process.myTid() >> 22);
        float minVolume = AudioTrack.getMinVolume();
        int position = 845216174 + (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int lengthSeed = -32 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] result = new Object[1];
        decode(charShift, tableIndex, charMask, position, lengthSeed, result);
        String text = builder.append(((String) result[0]).intern()).append(value()).append("'}").toString();
        int step = callState + 67;
        callStateNext = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return text;
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown as it is;
     * the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
