/*
 * Rebuilds a string at run time from the byte array in table, using helper methods that
 * ReflectionCache loads and caches, and returns it from getName. decode first asks a two-int
 * helper for the character count; when that yields -1, it reads the count from the table instead.
 * A four-argument helper supplies the first character, and each later character is derived from
 * the previous one and one table byte read backwards. decodeName builds the method names for those
 * lookups from nameTable, and the static initializer fills both tables and the keys first.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.decode.Glyph;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Supplies a config token rebuilt at run time from byte tables. The credentials, server-config and expiry accessors
 * never return a non-null value.
 */
public final class Decoder implements ConfigProvider {
    /**
     * Keys mixed with caller arguments: lengthKey goes with lengthArg and indexKey with indexArg
     * into the two-int helper, and charKey into the four-argument helper. indexKey and lengthKey
     * are also XOR-masked when the start index and the fallback count are computed.
     */
    public static int indexKey;
    public static int lengthKey;
    public static int charKey;
    /**
     * Byte arrays assigned only by the static initializer: table is read by decode and nameTable
     * by decodeName.
     */
    public static byte[] table;
    public static byte[] nameTable;
    /**
     * Counters shared by every method; each is only ever set to a sum modulo 128 or to its initial
     * value, so it stays within 0 to 127.
     */
    public static int flowState;
    public static int flowSeed;
    public static int callState;
    public static int callSeed;

    static {
        // Class initialization completes before any static method runs from outside, so both
        // tables and all three keys are set by the time decode or decodeName is used.
        initNameTable();
        flowState = 0;
        flowSeed = 1;
        callState = 0;
        callSeed = 1;
        initTable();
        ExpandableListView.getPackedPositionGroup(0L);
        View.MeasureSpec.getMode(0);
        View.getDefaultSize(0, 0);
        ViewConfiguration.getScrollFriction();
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int step = callSeed + 121;
        callState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    public static void initTable() {
        table = new byte[]{-97, -111, -109, -123, -111, -99, -25, -17, -101, -31, -68, -4, -29, -104, -23, -113, -13, -31,
                -112, -32, -97, -22, -29, -74, -61, -22, -97, -18, -81, -53, -101, -115, -35, -35};
        lengthKey = -435280742;
        charKey = -675399237;
        indexKey = -1153918741;
    }

    // Decodes a string from the encoded table; the result is stored in out[0].
    public static void decode(short shift, int seed, byte mask, int indexArg, int lengthArg, Object[] out) {
        // The outer catch passes any throwable, checked or not, back out unchanged through
        // rethrow.
        try {
            Glyph glyph = new Glyph();
            StringBuilder builder = new StringBuilder();
            // The count comes from invoking the cached two-int helper with (lengthArg, lengthKey);
            // a result of -1 switches to the count stored in the table.
            int key = Decoder.lengthKey;
            int count;
            try {
                Object[] args = new Object[2];
                args[1] = key;
                args[0] = lengthArg;
                // Each reflective method is looked up once and cached in ReflectionCache.methods under
                // a fixed int id. The index lookup below reuses this same id for the same two-int
                // method.
                HashMap methods = ReflectionCache.methods;
                Object method = methods.get(-1949927205);
                if (method == null) {
                    int offset = 58 - ExpandableListView.getPackedPositionChild(0L);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    float minVolume = AudioTrack.getMinVolume();
                    Class type = (Class) ReflectionCache.loadClass((char) (packedPositionForGroup < 0L ? -1
                            : packedPositionForGroup == 0L ? 0 : 1), offset,
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 9);
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeName((byte) 25, zero, (byte) zero, name);
                    String methodName = (String) name[0];
                    Class[] parameterTypes = new Class[2];
                    parameterTypes[1] = parameterTypes[0] = int.class;
                    method = type.getMethod(methodName, parameterTypes);
                    methods.put(-1949927205, method);
                }
                // The method is static, so the receiver is null; the boxed Integer result is
                // unboxed into count.
                count = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps anything the helper throws in InvocationTargetException, so
                // its cause is rethrown to surface the helper's own exception; lookup failures
                // without a cause are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int flag;
            // flag records whether the table fallback ran; it is later added to the start index,
            // moving it by one in that case.
            if (count == -1) {
                flag = 1;
            } else {
                flag = 0;
            }
            if (flag != 0) {
                int step = flowSeed + 11;
                Decoder.flowState = step % 128;
                int parity = step % 2;
                byte[] source = Decoder.table;
                if (source != null) {
                    int length = source.length;
                    byte[] decoded = new byte[length];
                    for (int index = 0; index < length; index++) {
                        byte value = source[index];
                        byte byteValue;
                        try {
                            Object[] args = {(int) value};
                            HashMap methods = ReflectionCache.methods;
                            Object method = methods.get(-1100668545);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int offset = 353 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                Class type = (Class) ReflectionCache.loadClass((char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), offset,
                                        11 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName((byte) 26, zero, (byte) zero, name);
                                method = type.getMethod((String) name[0], int.class);
                                methods.put(-1100668545, method);
                            }
                            byteValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[index] = byteValue;
                    }
                    source = decoded;
                }
                source.getClass();
                int next = flowSeed + 7;
                Decoder.flowState = next % 128;
                int nextParity = next % 2;
                byte[] current = Decoder.table;
                int offsetKey = Decoder.indexKey;
                int tableIndex;
                try {
                    Object[] args = new Object[2];
                    // The same two-int helper now maps (indexArg, indexKey) to the table position
                    // that holds the fallback count.
                    args[1] = offsetKey;
                    args[0] = indexArg;
                    HashMap methods = ReflectionCache.methods;
                    Object method = methods.get(-1949927205);
                    if (method == null) {
                        int offset = View.resolveSize(0, 0) + 59;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class type = (Class) ReflectionCache.loadClass((char) ((packedPositionForChild < 0L ? -1
                                : packedPositionForChild == 0L ? 0 : 1) + 1), offset, TextUtils.getCapsMode("", 0, 0) + 9);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName((byte) 25, zero, (byte) zero, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod(methodName, parameterTypes);
                        methods.put(-1949927205, method);
                    }
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // XOR with the long constant followed by narrowing keeps only its low bits, and
                // the outer byte cast wraps the sum, so the fallback count lies in -128 to 127.
                count = (byte) ((byte) (int) (current[tableIndex] ^ 0xf6247070e60e24ddL)
                        + (int) (Decoder.lengthKey ^ 0xf6247070e60e24ddL));
            }
            // A count of zero or less skips all character work, so out[0] receives an empty
            // string.
            if (count > 0) {
                int step = flowSeed + 115;
                Decoder.flowState = step % 128;
                int parity = step % 2;
                // glyph.y is the table index of the first byte read; the loop decrements it once
                // per character, so bytes are consumed toward the start of the table.
                glyph.y = indexArg + count - 2 + (int) (Decoder.indexKey ^ 0xf6247070e60e24ddL) + flag;
                int charKeyValue = Decoder.charKey;
                Object result;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = charKeyValue;
                    args[1] = seed;
                    args[0] = glyph;
                    HashMap methods = ReflectionCache.methods;
                    Object method = methods.get(-173223751);
                    if (method == null) {
                        int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 364;
                        Class type = (Class) ReflectionCache.loadClass((char) (View.combineMeasuredStates(0, 0) + 9144), offset,
                                19 - (android.os.Process.myPid() >> 22));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[4];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        parameterTypes[3] = Object.class;
                        method = type.getMethod(methodName, parameterTypes);
                        methods.put(-173223751, method);
                    }
                    // The helper receives glyph, seed, charKey and builder. glyph.start as it
                    // stands after the call is appended to the returned object as the first
                    // character, and becomes glyph.end, the base for the next character.
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) result).append(glyph.start);
                glyph.end = glyph.start;
                byte[] source = Decoder.table;
                if (source != null) {
                    int length = source.length;
                    byte[] decoded = new byte[length];
                    int index = 0;
                    while (index < length) {
                        int loopStep = Decoder.flowState + 59;
                        flowSeed = loopStep % 128;
                        if (loopStep % 2 == 0) {
                            decoded[index] = (byte) (int) (source[index] - -710319211019361059L);
                            index >>>= 1;
                            continue;
                        }
                        decoded[index] = (byte) (int) (source[index] ^ 0xf6247070e60e24ddL);
                        index++;
                    }
                    source = decoded;
                }
                int position;
                int hasTable;
                if (source != null) {
                    position = 1;
                    hasTable = 1;
                } else {
                    position = 1;
                    hasTable = 0;
                }
                // Positions run from 1 to count-1, and each step appends one character to builder.
                while (true) {
                    glyph.x = position;
                    if (glyph.x >= count) {
                        break;
                    }
                    int state = Decoder.flowState;
                    int next = state + 51;
                    flowSeed = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                    if (hasTable == 0) {
                        glyph.y--;
                        throw null;
                    }
                    state += 23;
                    flowSeed = state % 128;
                    int remainder = state % 2;
                    // Each byte is unmasked with the low 8 bits of the long constant; shift is
                    // then added, and the byte sum is XORed with mask to give a signed delta from
                    // the previous character.
                    byte value = (byte) (int) (Decoder.table[glyph.y--] ^ 0xf6247070e60e24ddL);
                    // For example, with previous char 100, unmasked byte 80, shift -76 and mask 1:
                    // (byte)(80 - 76) = 4, 4 ^ 1 = 5, so the next char is 105.
                    builder.append(glyph.start = (char) (glyph.end + ((byte) (value + shift) ^ mask)));
                    glyph.end = glyph.start;
                    position = glyph.x + 1;
                }
            }
            // out[0] is assigned only here, so when anything throws, the caller's array keeps its
            // old content.
            out[0] = builder.toString();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a short string from nameTable; used for reflective method lookups.
    public static void decodeName(int start, int offset, int size, Object[] out) {
        // The first byte is start*2+67, and each further byte adds the next nameTable entry to the
        // running value. Reading starts at index 4 - 2*offset, because position is incremented
        // before each read.
        int value = start * 2 + 67;
        int position = 3 - offset * 2;
        // The result has size*2+1 bytes, so with size 0 it is a single byte and nameTable is never
        // read.
        int length = size * 2 + 1;
        byte[] bytes = new byte[length];
        byte[] source = Decoder.nameTable;
        int index;
        if (source == null) {
            value += length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == length) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte b to the
                // char b & 0xFF, so negative bytes become chars 128 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += source[position];
            index = next;
        }
    }

    public static void initNameTable() {
        nameTable = new byte[]{84, 72, 115, -24};
    }

    /**
     * The context is not used; only callState changes.
     */
    @Override
    public final void attach(Context context) {
        int step = callSeed + 21;
        callState = step % 128;
        int parity = step % 2;
    }

    @Override
    public final String getName() {
        // Two decode calls use separately derived arguments: a probe string first, then the
        // returned token; each result lands in slot 0 of a one-element array.
        short shift = (short) (-76 - TextUtils.getOffsetBefore("", 0));
        int seed = Color.green(0) - 833625348;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        byte mask = (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
        int index = -1563868214 - View.combineMeasuredStates(0, 0);
        int length = -66 - View.getDefaultSize(0, 0);
        Object[] probe = new Object[1];
        decode(shift, seed, mask, index, length, probe);
        // An empty probe ends the call before the token is decoded.
        if (((String) probe[0]).intern().isEmpty()) {
            int step = callState + 43;
            callSeed = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return null;
        }
        short tokenShift = (short) (-76 - Gravity.getAbsoluteGravity(0, 0));
        int tokenSeed = Color.red(0) - 833625348;
        byte tokenMask = (byte) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int tokenIndex = -1563868214 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        long uptimeMillis = SystemClock.uptimeMillis();
        int tokenLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 67;
        Object[] result = new Object[1];
        decode(tokenShift, tokenSeed, tokenMask, tokenIndex, tokenLength, result);
        String token = ((String) result[0]).intern();
        int step = callState + 53;
        callSeed = step % 128;
        int parity = step % 2;
        return token;
    }

    @Override
    public final ConfigKey getCredentials() {
        int step = callSeed + 45;
        callState = step % 128;
        if (step % 2 != 0) {
            int trap = 87 / 0;
        }
        return null;
    }

    @Override
    public final ServerConfig getServerConfig() {
        int step = callSeed + 87;
        int state = callState = step % 128;
        int parity = step % 2;
        int next = state + 123;
        callSeed = next % 128;
        int nextParity = next % 2;
        return null;
    }

    @Override
    public final Long getExpiry() {
        int state = Decoder.callState;
        int step = state + 1;
        callSeed = step % 128;
        int parity = step % 2;
        int next = state + 111;
        callSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * T is erased, so the cast is unchecked and the original throwable propagates unchanged. The
     * RuntimeException return type lets callers write throw rethrow(x), so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
