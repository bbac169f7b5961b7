/*
 * Converts element requests and responses to and from JSON on top of Converter2, adding integer
 * fields to what the superclass reads or writes: baseIndex on requests, and modulus, slot, total
 * and count on responses. No JSON key is stored as a literal; each is rebuilt by decode from
 * encodedData, using helper methods that are looked up reflectively once and then cached in
 * ReflectionCache.methodCache under fixed integer ids. The static initializer must fill nameTable
 * and encodedData before any decode call. The codec methods also advance the shared callTick and
 * callTock counters, and each update is taken modulo 128.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.config.ConfigException;
import app.decode.Glyph;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class ObfuscatedCodec extends Converter2 {
    /**
     * Salts mixed into decode: lengthSalt and indexSalt go to the two-int helper along with the
     * length and index seeds, and charSalt goes to the helper that yields the first character.
     */
    public static int indexSalt;
    public static int lengthSalt;
    public static int charSalt;
    /**
     * Source bytes for every rebuilt key; decode reads them from a computed start index downwards,
     * XOR-ing each byte with a fixed 64-bit constant before the low bits are used.
     */
    public static byte[] encodedData;
    /**
     * Byte deltas for buildName; with the arguments every caller here passes, buildName never
     * reads it.
     */
    public static byte[] nameTable = null;
    /**
     * decodeTick and decodeTock step inside decode, and callTick and callTock step in the codec
     * methods; all four stay in 0..127 because every update is taken modulo 128.
     */
    public static int decodeTick;
    public static int decodeTock;
    public static int callTick;
    public static int callTock;

    static {
        // initNameTable runs first and initEncodedData runs after the counters are set; both must
        // finish before the constructor or any key lookup calls decode.
        initNameTable();
        decodeTick = 0;
        decodeTock = 1;
        callTick = 0;
        callTock = 1;
        initEncodedData();
        // The results of these platform calls are discarded.
        View.MeasureSpec.getSize(0);
        TextUtils.getOffsetAfter("", 0);
        android.os.Process.getGidForName("");
        View.getDefaultSize(0, 0);
        Drawable.resolveOpacity(0, 0);
        // Seeds callTock from callTick, wrapped to 0..127; with callTick at 0 it becomes 9.
        int tick = callTick + 9;
        callTock = tick % 128;
        int parity = tick % 2;
    }

    public ObfuscatedCodec() {
        // Decodes three keys once, interns them and discards them; as a result, the reflective
        // helpers are resolved and cached, and the interned strings already exist before the first
        // request or response is handled.
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] out = new Object[1];
        decode((short) (-7 - (ViewConfiguration.getTapTimeout() >> 16)), TextUtils.lastIndexOf("", '0', 0, 0) + 2110735147, (byte) (ViewConfiguration.getMaximumFlingVelocity() >> 16), 1375181813 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), -113 - View.getDefaultSize(0, 0), out);
        ((String) out[0]).intern();
        Object[] secondOut = new Object[1];
        decode((short) (KeyEvent.keyCodeFromString("") + 2), (ViewConfiguration.getFadingEdgeLength() >> 16) + 2110735138, (byte) Color.argb(0, 0, 0, 0), (android.os.Process.myTid() >> 22) + 1375181832, -113 - (ViewConfiguration.getWindowTouchSlop() >> 8), secondOut);
        ((String) secondOut[0]).intern();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] thirdOut = new Object[1];
        decode((short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 24), 2110735148 - TextUtils.indexOf("", "", 0), (byte) (ViewConfiguration.getTapTimeout() >> 16), 1375181863 - android.os.Process.getGidForName(""), (android.os.Process.myTid() >> 22) - 113, thirdOut);
        ((String) thirdOut[0]).intern();
    }

    public static void initNameTable() {
        // Delta table for buildName; it is read only when buildName builds a name longer than one
        // character.
        nameTable = new byte[]{8, 72, -108, -33};
    }

    public static void initEncodedData() {
        // Sets the byte source together with the three salts that decode combines with it.
        encodedData = new byte[]{121, -55, 37, -48, -35, -48, -18, 1, -37, -48, 33, -57, 43, -55, 35, -51, -8, 8, -58, -36, 109, -39, 42, -39, -9, 14, 32, -39, 46, -52, 48, -42, 40, -38, -63, 5, -41, 48, -44, 43, 36, -33, 40, -40, -16, 16, -39, -38, 44, 35, 38, -51, 113, -64, -51, -64, -98, 49, -53, -64, -47, -9, -37, -7, -45, -3, -24, 44, -2, -37, -1, -46, -49, -58, -45, -61, -101, 63, -13, -42, 127, 21, 10, 110, 58, 107, 104, 36, 83, 7, 61, 64, 17, 18, 100, 27, 30, 5};
        lengthSalt = -435280723;
        charSalt = 1681824156;
        indexSalt = 1208369361;
    }

    // Rebuilds a string from encodedData; helper methods are resolved reflectively and cached by id.
    public static void decode(short charOffset, int seed, byte xorKey, int indexSeed, int lengthSeed, Object[] out) {
        // Any failure inside leaves through sneakyThrow unwrapped, so callers see the original
        // exception even when it is checked.
        try {
            Glyph glyph = new Glyph();
            StringBuilder sb = new StringBuilder();
            int currentLengthSalt = lengthSalt;
            int length;
            try {
                // Asks the two-int helper (cache id -1949927205) for the key length from
                // lengthSeed and lengthSalt; a result of -1 switches to taking the length from
                // encodedData instead.
                Object[] args = new Object[2];
                args[1] = currentLengthSalt;
                args[0] = lengthSeed;
                HashMap cache = ReflectionCache.methodCache;
                Object method = cache.get(-1949927205);
                // On a cache miss, the owner class is resolved through ReflectionCache and the
                // one-character method name comes from buildName; the Method is stored so later
                // calls skip this lookup.
                if (method == null) {
                    int nameStart = 59 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    Class owner = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), nameStart, TextUtils.indexOf("", "", 0) + 9);
                    byte zero = (byte) 0;
                    Object[] nameOut = new Object[1];
                    buildName((byte) 25, zero, zero, nameOut);
                    String name = (String) nameOut[0];
                    Class[] parameterTypes = new Class[2];
                    parameterTypes[1] = parameterTypes[0] = int.class;
                    method = owner.getMethod(name, parameterTypes);
                    cache.put(-1949927205, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflective invoke wraps the helper's own exception, so the cause is rethrown
                // when present and the real error reaches the caller.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // lengthUnknown is 1 only when the helper returned -1; the branch below runs exactly
            // in that case, and the value also shifts the start index by one later.
            int lengthUnknown;
            if (length == -1) {
                lengthUnknown = 1;
            } else {
                lengthUnknown = 0;
            }
            if ((lengthUnknown ^ 1) == 0) {
                // Maps each encoded byte through the one-int helper (cache id -1100668545) into a
                // fresh array, leaving encodedData itself unchanged.
                byte[] data = encodedData;
                if (data != null) {
                    int dataLength = data.length;
                    byte[] decoded = new byte[dataLength];
                    for (int index = 0; index < dataLength; index++) {
                        int tick = decodeTock + 67;
                        decodeTick = tick % 128;
                        int parity = tick % 2;
                        byte value = data[index];
                        byte byteValue;
                        try {
                            Object[] args = {(int) value};
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1100668545);
                            if (method == null) {
                                int nameStart = ExpandableListView.getPackedPositionGroup(0L) + 353;
                                Class owner = (Class) ReflectionCache.resolveClass((char) KeyEvent.getDeadChar(0, 0), nameStart, (ViewConfiguration.getEdgeSlop() >> 16) + 11);
                                byte zero = (byte) 0;
                                Object[] nameOut = new Object[1];
                                buildName((byte) 26, zero, zero, nameOut);
                                method = owner.getMethod((String) nameOut[0], int.class);
                                cache.put(-1100668545, method);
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
                    data = decoded;
                }
                byte[] table = encodedData;
                int currentIndexSalt = indexSalt;
                int position;
                // The position comes from the same two-int helper, this time fed indexSeed and
                // indexSalt.
                try {
                    Object[] args = new Object[2];
                    args[1] = currentIndexSalt;
                    args[0] = indexSeed;
                    HashMap cache = ReflectionCache.methodCache;
                    Object method = cache.get(-1949927205);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int nameStart = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 58;
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class owner = (Class) ReflectionCache.resolveClass((char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), nameStart, 8 - ExpandableListView.getPackedPositionChild(0L));
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        buildName((byte) 25, zero, zero, nameOut);
                        String name = (String) nameOut[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = owner.getMethod(name, parameterTypes);
                        cache.put(-1949927205, method);
                    }
                    position = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The length is the byte at that position XOR-ed with the constant, plus
                // lengthSalt XOR-ed with it, cut to a byte, so it can be at most 127.
                length = (byte) ((byte) (int) (table[position] ^ 0xf6247070e60e24ddL) + (int) (lengthSalt ^ 0xf6247070e60e24ddL));
            }
            // A zero or negative length skips all character work, and the result is an empty
            // string.
            if (length > 0) {
                // Start index into encodedData; the remaining length - 1 characters are read from
                // here downwards, one byte each.
                glyph.y = indexSeed + length - 2 + (int) (indexSalt ^ 0xf6247070e60e24ddL) + lengthUnknown;
                int currentCharSalt = charSalt;
                Object result;
                // The four-argument helper (cache id -173223751) receives the glyph, the seed,
                // charSalt and the builder; afterwards glyph.start is appended to the
                // StringBuilder it returns and becomes the running previous character in
                // glyph.end.
                try {
                    Object[] args = new Object[4];
                    args[3] = sb;
                    args[2] = currentCharSalt;
                    args[1] = seed;
                    args[0] = glyph;
                    HashMap cache = ReflectionCache.methodCache;
                    Object method = cache.get(-173223751);
                    if (method == null) {
                        int nameStart = 364 - Color.red(0);
                        Class owner = (Class) ReflectionCache.resolveClass((char) (KeyEvent.normalizeMetaState(0) + 9144), nameStart, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19);
                        byte zero = (byte) 0;
                        byte zeroCopy = zero;
                        Object[] nameOut = new Object[1];
                        buildName(zero, zeroCopy, zeroCopy, nameOut);
                        String name = (String) nameOut[0];
                        Class[] parameterTypes = new Class[4];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        parameterTypes[3] = Object.class;
                        method = owner.getMethod(name, parameterTypes);
                        cache.put(-173223751, method);
                    }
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
                byte[] data = encodedData;
                if (data != null) {
                    int dataLength = data.length;
                    byte[] decoded = new byte[dataLength];
                    int tick = decodeTick + 121;
                    decodeTock = tick % 128;
                    int parity = tick % 2;
                    int index = 0;
                    while (index < dataLength) {
                        int step = decodeTick + 63;
                        decodeTock = step % 128;
                        if (step % 2 == 0) {
                            decoded[index] = (byte) (int) (data[index] * -710319211019361059L);
                            continue;
                        }
                        decoded[index] = (byte) (int) (data[index] ^ 0xf6247070e60e24ddL);
                        index++;
                    }
                    data = decoded;
                }
                int hasData = data != null ? 1 : 0;
                // count starts at 1 because the first character already came from the helper, so
                // this loop adds length - 1 more.
                glyph.count = 1;
                while (glyph.count < length) {
                    if (hasData == 0) {
                        glyph.y--;
                        throw null;
                    }
                    byte value = (byte) (int) (encodedData[glyph.y--] ^ 0xf6247070e60e24ddL);
                    // Each character is the previous one plus the adjusted byte: with a previous
                    // character of 100 and ((byte) (value + charOffset)) ^ xorKey equal to 3, the
                    // next is 103; a negative adjusted value steps backwards, and the char cast
                    // keeps the sum to 16 bits.
                    sb.append(glyph.start = (char) (glyph.end + ((byte) (value + charOffset) ^ xorKey)));
                    glyph.end = glyph.start;
                    glyph.count++;
                }
            }
            // The result goes through the caller's one-element array rather than a return value;
            // callers read out[0] and intern it.
            out[0] = sb.toString();
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw only satisfies the compiler; the original
            // throwable propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a short method name from nameTable.
    public static void buildName(short start, short offset, short extra, Object[] out) {
        // value is the first character's code and cursor indexes nameTable; the name length is 1 -
        // 2 * extra.
        int value = start * 2 + 67;
        int cursor = 3 - offset * 4;
        int lengthDelta = extra * 2;
        // With extra 0, as every caller here passes, the array holds one byte and the loop returns
        // after its first write, before nameTable is touched.
        byte[] bytes = new byte[1 - lengthDelta];
        int last = 0 - lengthDelta;
        int index = -1;
        byte[] table = nameTable;
        if (table == null) {
            value += cursor;
            index = -1;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // new String(bytes, 0) makes each char from a zero high byte and the byte's low
                // eight bits, so a negative byte becomes a character in 128..255.
                out[0] = new String(bytes, 0);
                return;
            }
            cursor++;
            value = table[cursor] + value;
        }
    }

    @Override
    public final EntryBase parseResponse(JsonObject2 json) throws ConfigException {
        // The superclass parse plus the extra response fields is done in readResponse; this
        // override advances the call counters and returns that result.
        int tick = callTick + 27;
        callTock = tick % 128;
        int parity = tick % 2;
        ElementResponse response = readResponse(json);
        if (parity == 0) {
            int trap = 1 / 0;
        }
        return response;
    }

    @Override
    public final JsonObject2 serializeRequest(BaseProvider request) throws ConfigException {
        int tick = callTick + 67;
        callTock = tick % 128;
        int parity = tick % 2;
        // The cast means any BaseProvider other than an ElementRequest fails with
        // ClassCastException before anything is written.
        ElementRequest elementRequest = (ElementRequest) request;
        if (parity == 0) {
            writeRequest(elementRequest);
            throw null;
        }
        return writeRequest(elementRequest);
    }

    @Override
    public final BaseProvider createRequest(String first, String second, boolean flag) {
        int tick = callTick + 33;
        callTock = tick % 128;
        int parity = tick % 2;
        // Builds a plain ElementRequest from its three arguments; the counter updates around it do
        // not touch the request.
        ElementRequest request = new ElementRequest(first, second, flag);
        int next = callTick + 39;
        int wrapped = next % 128;
        callTock = wrapped;
        if (next % 2 == 0) {
            int trap = 87 / 0;
        }
        wrapped += 37;
        callTick = wrapped % 128;
        int nextParity = wrapped % 2;
        return request;
    }

    @Override
    public final EntryBase createResponse(Attribute2 attribute, short code) {
        int tick = callTock + 115;
        callTick = tick % 128;
        int parity = tick % 2;
        // The response is created with false as its first constructor argument, and attribute and
        // code are passed through as given.
        ElementResponse response = new ElementResponse(false, attribute, code);
        int current = callTick;
        int next = current + 11;
        callTock = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        current += 65;
        callTock = current % 128;
        if (current % 2 == 0) {
            throw null;
        }
        return response;
    }

    @Override
    public final Mode getMode() {
        int tick = callTick + 111;
        callTock = tick % 128;
        if (tick % 2 == 0) {
            Mode mode = Mode.FALLBACK;
            throw null;
        }
        // Mode.DEFAULT is the value this method returns to callers.
        return Mode.DEFAULT;
    }

    @Override
    public final JsonObject2 serializeResponse(EntryBase response) throws ConfigException {
        int tick = callTock + 31;
        callTick = tick % 128;
        int parity = tick % 2;
        // The cast means any EntryBase other than an ElementResponse fails with
        // ClassCastException; writeResponse does the actual writing.
        ElementResponse elementResponse = (ElementResponse) response;
        if (parity != 0) {
            writeResponse(elementResponse);
            throw null;
        }
        return writeResponse(elementResponse);
    }

    @Override
    public final BaseProvider parseRequest(JsonObject2 json) throws ConfigException {
        int tick = callTick + 69;
        callTock = tick % 128;
        if (tick % 2 == 0) {
            readRequest(json);
            throw null;
        }
        // readRequest runs the superclass parse first and then adds baseIndex.
        ElementRequest request = readRequest(json);
        int next = callTick + 105;
        callTock = next % 128;
        int parity = next % 2;
        return request;
    }

    public final JsonObject2 writeRequest(ElementRequest request) throws ConfigException {
        int tick = callTick + 111;
        callTock = tick % 128;
        int parity = tick % 2;
        // The superclass writes the common request fields first; the baseIndex entry is then added
        // to that same object.
        JsonObject2 json = super.serializeRequest(request);
        float complexToFloat = TypedValue.complexToFloat(0);
        Object[] out = new Object[1];
        // Rebuilds the baseIndex key; each argument is a constant adjusted by a platform call, and
        // together they pick the bytes and shifts that decode uses.
        decode((short) (TextUtils.getTrimmedLength("") + 58), TextUtils.indexOf("", "", 0, 0) + 2110735138, (byte) TextUtils.indexOf("", "", 0), Color.argb(0, 0, 0, 0) + 1375181892, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 113, out);
        String baseIndexKey = ((String) out[0]).intern();
        // ElementRequest.indexD and indexF form a counter pair advanced here and in readRequest,
        // each kept in 0..127.
        int requestTick = ElementRequest.indexD + 115;
        int requestTock = ElementRequest.indexF = requestTick % 128;
        int requestParity = requestTick % 2;
        int baseIndex = request.baseIndex;
        int nextTick = requestTock + 85;
        ElementRequest.indexD = nextTick % 128;
        int nextParity = nextTick % 2;
        // putInt takes the value first and the key second.
        json.putInt(baseIndex, baseIndexKey);
        int endTick = callTick + 19;
        callTock = endTick % 128;
        int endParity = endTick % 2;
        return json;
    }

    public final ElementResponse readResponse(JsonObject2 json) throws ConfigException {
        int tick = callTock + 49;
        callTick = tick % 128;
        int parity = tick % 2;
        // The superclass result is cast to ElementResponse, so the superclass parse must produce
        // that type for this codec.
        ElementResponse response = (ElementResponse) super.parseResponse(json);
        Object[] out = new Object[1];
        decode((short) (2 - Color.alpha(0)), KeyEvent.normalizeMetaState(0) + 2110735138, (byte) TextUtils.getOffsetBefore("", 0), 1375181832 - View.MeasureSpec.getMode(0), -113 - KeyEvent.normalizeMetaState(0), out);
        // Reads modulus, then total, then count, each as a strict integer under its own rebuilt
        // key.
        response.setModulus(json.getIntegerStrict(((String) out[0]).intern()).intValue());
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        long uptimeMillis = SystemClock.uptimeMillis();
        Object[] totalOut = new Object[1];
        decode((short) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 23), (ViewConfiguration.getScrollBarSize() >> 8) + 2110735148, (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 1375181864 - View.MeasureSpec.makeMeasureSpec(0, 0), -112 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), totalOut);
        int total = json.getIntegerStrict(((String) totalOut[0]).intern()).intValue();
        // ElementResponse.slotA and slotB form a counter pair shared with writeResponse, kept in
        // 0..127.
        int responseTick = ElementResponse.slotB + 33;
        ElementResponse.slotA = responseTick % 128;
        int responseParity = responseTick % 2;
        response.total = total;
        if (responseParity != 0) {
            int trap = 56 / 0;
        }
        float pointLength = PointF.length(0.0F, 0.0F);
        float complexToFloat = TypedValue.complexToFloat(0);
        Object[] countOut = new Object[1];
        decode((short) (-7 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), 2110735146 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), (byte) View.resolveSizeAndState(0, 0, 0), 1375181812 + View.resolveSizeAndState(0, 0, 0), -113 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), countOut);
        int count = json.getIntegerStrict(((String) countOut[0]).intern()).intValue();
        int nextTick = ElementResponse.slotA + 1;
        ElementResponse.slotB = nextTick % 128;
        int nextParity = nextTick % 2;
        response.count = count;
        if (nextParity == 0) {
            throw null;
        }
        int endTick = callTick + 71;
        callTock = endTick % 128;
        if (endTick % 2 == 0) {
            throw null;
        }
        return response;
    }

    public final ElementRequest readRequest(JsonObject2 json) throws ConfigException {
        int tick = callTick + 57;
        callTock = tick % 128;
        int parity = tick % 2;
        // Runs the superclass parse first; baseIndex is then read from its rebuilt key and stored
        // on the same request.
        ElementRequest request = (ElementRequest) super.parseRequest(json);
        Object[] out = new Object[1];
        decode((short) (Color.alpha(0) + 58), 2110735138 - (ViewConfiguration.getFadingEdgeLength() >> 16), (byte) (ViewConfiguration.getFadingEdgeLength() >> 16), ImageFormat.getBitsPerPixel(0) + 1375181893, (ViewConfiguration.getPressedStateDuration() >> 16) - 113, out);
        int baseIndex = json.getIntegerStrict(((String) out[0]).intern()).intValue();
        int requestTick = ElementRequest.indexD + 87;
        int requestTock = ElementRequest.indexF = requestTick % 128;
        int requestParity = requestTick % 2;
        request.baseIndex = baseIndex;
        int nextTick = requestTock + 73;
        ElementRequest.indexD = nextTick % 128;
        int nextParity = nextTick % 2;
        int endTick = callTick + 99;
        callTock = endTick % 128;
        if (endTick % 2 == 0) {
            int trap = 29 / 0;
        }
        return request;
    }

    public final JsonObject2 writeResponse(ElementResponse response) throws ConfigException {
        int tick = callTick + 39;
        callTock = tick % 128;
        int parity = tick % 2;
        // Adds modulus, slot and total to the superclass output, in that order, each under its own
        // rebuilt key.
        JsonObject2 json = super.serializeResponse(response);
        Object[] out = new Object[1];
        decode((short) (ExpandableListView.getPackedPositionGroup(0L) - 7), KeyEvent.normalizeMetaState(0) + 2110735146, (byte) (ViewConfiguration.getScrollDefaultDelay() >> 16), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1375181812, Gravity.getAbsoluteGravity(0, 0) - 113, out);
        String modulusKey = ((String) out[0]).intern();
        json.putInt(response.getModulus(), modulusKey);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        long uptimeMillis = SystemClock.uptimeMillis();
        Object[] slotOut = new Object[1];
        decode((short) (1 - TextUtils.lastIndexOf("", '0', 0, 0)), (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 2110735139, (byte) Color.alpha(0), 1375181833 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), -113 - Gravity.getAbsoluteGravity(0, 0), slotOut);
        String slotKey = ((String) slotOut[0]).intern();
        json.putInt(response.getSlot(), slotKey);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] totalOut = new Object[1];
        decode((short) (-24 - ImageFormat.getBitsPerPixel(0)), 2110735149 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), (byte) View.MeasureSpec.getMode(0), (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1375181863, -113 - (ViewConfiguration.getPressedStateDuration() >> 16), totalOut);
        String totalKey = ((String) totalOut[0]).intern();
        // slotA is advanced from slotB before total is taken from the response; both steps wrap
        // modulo 128.
        int responseTick = ElementResponse.slotB;
        int nextTick = responseTick + 1;
        ElementResponse.slotA = nextTick % 128;
        if (nextTick % 2 != 0) {
            throw null;
        }
        int total = response.total;
        responseTick += 43;
        ElementResponse.slotA = responseTick % 128;
        if (responseTick % 2 != 0) {
            throw null;
        }
        json.putInt(total, totalKey);
        int endTick = callTick + 11;
        callTock = endTick % 128;
        int endParity = endTick % 2;
        return json;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no runtime check happens and checked
        // throwables pass without being declared; the declared RuntimeException is never actually
        // returned.
        throw (T) thrown;
    }
}
