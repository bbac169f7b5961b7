/*
 * Holds one cookie's name, value, attributes, persistence flag, domain and secure flag, and
 * converts it to and from a JsonObject2. CookieSerializer.parseCookie reads each field from JSON
 * under a key string that decodeString builds at run time, and serializeCookie writes the fields
 * back under keys built the same way. decodeString resolves its helper methods by reflection once
 * and keeps them in ReflectionRegistry.methodCache for later calls. The getters and both
 * serializer methods also update static counters that every Cookie and every call shares.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.config.ConfigException;
import app.decode.Counter;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class Cookie {
    /**
     * Shared by every Cookie; the getters recompute it and position modulo 128, so starting from 0
     * and 1 both stay in 0..127.
     */
    public static int generation = 0;
    public static int position = 1;
    public final String name;
    public final String value;
    public final boolean persistent;
    /**
     * The only non-final field, so the attributes can be replaced after construction.
     */
    public ApplicationStatus attributes;
    public final String domain;
    public final boolean secure;

    /**
     * The parameters take attributes before persistent, unlike the field order; parseCookie passes
     * its values in this order.
     */
    public Cookie(String name, String value, ApplicationStatus attributes, boolean persistent, String domain,
                  boolean secure) {
        super();
        this.name = name;
        this.value = value;
        this.persistent = persistent;
        this.attributes = attributes;
        this.domain = domain;
        this.secure = secure;
    }

    public final String getName() {
        int v = generation;
        // (v ^ 0x6B) + ((v & 0x6B) << 1) equals v + 0x6B: XOR gives the sum without carries and
        // the shifted AND adds the carries back, so generation 0 gives 107.
        int v1 = v ^ 0x6B;
        int v2 = ((v & 0x6B) << 1) + v1;
        position = v2 % 128;
        int rem = v2 % 2;
        // position is overwritten with (generation + 115) % 128, so from generation 0 it ends at
        // 115; generation itself is left unchanged.
        int next = v + 115;
        position = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return name;
    }

    public final String getDomain() {
        // position becomes (generation + 27) % 128; generation 0 gives 27.
        int step = generation + 27;
        int v = step % 128;
        position = v;
        if (step % 2 == 0) {
            throw null;
        }
        // ((v | 0x4F) << 1) - (v ^ 0x4F) equals v + 79, so generation becomes (position + 79) %
        // 128; from position 27 that is 106.
        int x = ((v | 0x4F) << 1) - (v ^ 0x4F);
        generation = x % 128;
        int rem = x % 2;
        return domain;
    }

    public final String getValue() {
        // Both steps start from the same generation, so the first value written to position is
        // replaced by (generation + 97) % 128; generation 0 leaves position at 97.
        int v = generation + 83;
        position = v % 128;
        int rem = v % 2;
        int v2 = generation + 97;
        position = v2 % 128;
        if (v2 % 2 == 0) {
            throw null;
        }
        return value;
    }

    public final ApplicationStatus getAttributes() {
        // Reads position rather than generation; (v | 0x43) + (v & 0x43) is v + 67, but generation
        // is overwritten below with (v + 43) % 128, so position 1 leaves generation at 44.
        int v = position;
        int i = (v | 0x43) + (v & 0x43);
        generation = i % 128;
        int rem = i % 2;
        ApplicationStatus p = attributes;
        int x = (v ^ 0x2B) + ((v & 0x2B) << 1);
        generation = x % 128;
        int rem2 = x % 2;
        return p;
    }

    public final boolean isSecure() {
        int v = generation;
        // (v & 0x4F) + (v | 0x4F) equals v + 79, which goes into position; generation then becomes
        // (position + 3) % 128, so generation 0 gives position 79 and generation 82.
        int sum = (v & 0x4F) + (v | 0x4F);
        int b = sum % 128;
        position = b;
        if (sum % 2 == 0) {
            int fail = 91 / 0;
        }
        int c = b + 3;
        generation = c % 128;
        int rem = c % 2;
        return secure;
    }


    /**
     * Static helpers that map a Cookie to and from JsonObject2; their state lives in static fields
     * set once by the static block below.
     */
    public static final class CookieSerializer {

        /**
         * decodeString reads one entry per output character, from its start offset onward.
         */
        public static char[] charTable;
        /**
         * Passed unchanged to the per-character key helper in decodeString.
         */
        public static long seed;
        /**
         * Read only by decodeChunk, which walks it from index skipOffset.
         */
        public static byte[] byteTable = null;
        /**
         * Its low three bits give the arguments used to build the second helper's method name;
         * after initByteTable sets 41, those bits are 1.
         */
        public static int blockKey;
        /**
         * loopCounter and loopFlag are advanced by decodeString's second loop; callCounter and
         * callFlag by parseCookie and serializeCookie.
         */
        public static int loopCounter;
        public static int loopFlag;
        public static int callCounter;
        public static int callFlag;

        static {
            // Zeroed first and then replaced inside initByteTable, so after class initialisation
            // it holds 41.
            blockKey = 0;
            initByteTable();
            loopCounter = 0;
            loopFlag = 1;
            callCounter = 0;
            callFlag = 1;
            // Class initialisation finishes this before any static method runs, so decodeString
            // always finds charTable and seed assigned.
            initTables();
            // Each result below is discarded; none of these calls assigns a field of this class.
            ViewConfiguration.getDoubleTapTimeout();
            TextUtils.indexOf("", "", 0, 0);
            android.os.Process.myPid();
            View.MeasureSpec.getMode(0);
            ViewConfiguration.getTouchSlop();
            View.getDefaultSize(0, 0);
            Gravity.getAbsoluteGravity(0, 0);
            ViewConfiguration.getMinimumFlingVelocity();
            ExpandableListView.getPackedPositionForGroup(0);
            AudioTrack.getMinVolume();
            ExpandableListView.getPackedPositionChild(0L);
            TextUtils.getOffsetBefore("", 0);
            ViewConfiguration.getGlobalActionKeyTimeout();
            ViewConfiguration.getKeyRepeatTimeout();
            ViewConfiguration.getScrollFriction();
            TextUtils.getCapsMode("", 0, 0);
            SystemClock.elapsedRealtimeNanos();
            TextUtils.indexOf("", '0');
            // callFlag gets (callCounter + 11) % 128, which is 11 after the zeroing above.
            int step = callCounter + 11;
            callFlag = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
        }

        public static void initTables() {
            charTable = new char[] {};
            seed = 8343528854693066325L;
        }

        public static void initByteTable() {
            byteTable = new byte[] {};
            blockKey = 41;
        }

        // Decodes n characters of the character table, starting at i, into out_result0[0].
        public static void decodeString(int n, int i, char charKey, Object[] out_result0) {
            try {
                // counter is shared with the reflective advance helper; no line in this method
                // increments counter.value, so each while loop ends only through that helper's
                // call.
                Counter counter = new Counter();
                // The first pass computes one long per output character; the second pass narrows
                // them to chars.
                long[] longArray = new long[n];
                counter.value = 0;
                while (counter.value < n) {
                    int index = counter.value;
                    char charIndex = charTable[i + index];
                    HashMap cache;
                    long part1;
                    try {
                        Object[] args = {(int) charIndex};
                        cache = ReflectionRegistry.methodCache;
                        // Each helper Method is looked up once and stored in the shared
                        // methodCache under a fixed int key, so later calls skip lookupClass and
                        // getMethod.
                        Object method = cache.get(-778912643);
                        if (method == null) {
                            Class type = (Class) ReflectionRegistry.lookupClass(
                                    (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                    Color.red(0) + 332,
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 11);
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            // With all-zero arguments decodeChunk computes len = 1 - 3 * 0 = 1, so
                            // the method name has one character and no table entry is read.
                            decodeChunk(zero, zero, zero, methodName);
                            method = type.getMethod((String) methodName[0], int.class);
                            cache.put(-778912643, method);
                        }
                        // The static helper is invoked with a null receiver and its result is
                        // unboxed from Long, so a null return throws NullPointerException.
                        part1 = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        // Method.invoke wraps a helper's own exception in
                        // InvocationTargetException; unwrapping rethrows that original exception,
                        // while lookup errors without a cause are rethrown as they are.
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    // The position within the output string, not i + index, is passed as the
                    // offset, together with seed and charKey.
                    long offset = counter.value;
                    long currentSeed = seed;
                    long key;
                    try {
                        Object[] args = {part1, offset, currentSeed, (int) charKey};
                        Object method = cache.get(-1493595615);
                        if (method == null) {
                            Class type = (Class) ReflectionRegistry.lookupClass(
                                    (char) (48 - AndroidCharacter.getMirror('0')),
                                    135 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    Drawable.resolveOpacity(0, 0) + 15);
                            // This helper's name is built from blockKey's low three bits and that
                            // value minus one.
                            byte keyByte = (byte) (blockKey & 7);
                            byte shifted = (byte) (keyByte - 1);
                            Object[] methodName = new Object[1];
                            decodeChunk(shifted, shifted, keyByte, methodName);
                            method = type.getMethod((String) methodName[0],
                                    long.class, long.class, long.class, int.class);
                            cache.put(-1493595615, method);
                        }
                        key = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    // Stored by output position so the second pass reads the keys back in order.
                    longArray[index] = key;
                    try {
                        Object[] args = {counter, counter};
                        Object method = cache.get(2086817850);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionRegistry.lookupClass(
                                    (char) TextUtils.getTrimmedLength(""),
                                    538 - Long.compare(elapsedCpuTime, 0L),
                                    11 - KeyEvent.keyCodeFromString("")))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(2086817850, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                }

                char[] array = new char[n];
                counter.value = 0;
                while (counter.value < n) {
                    int index = counter.value;
                    // loopFlag is set to (loopCounter + 1) % 128 before each character.
                    int step = loopCounter + 1;
                    loopFlag = step % 128;
                    if (step % 2 == 0) {
                        array[index] = (char) longArray[index];
                        try {
                            Object[] args = {counter, counter};
                            HashMap cache = ReflectionRegistry.methodCache;
                            Object method = cache.get(2086817850);
                            if (method == null) {
                                method = ((Class) ReflectionRegistry.lookupClass(
                                        (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                        537 - KeyEvent.keyCodeFromString(""),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 11))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(2086817850, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                        throw null;
                    }
                    // The cast keeps only the low 16 bits of each long.
                    array[index] = (char) longArray[index];
                    try {
                        Object[] args = {counter, counter};
                        HashMap cache = ReflectionRegistry.methodCache;
                        Object method = cache.get(2086817850);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.lookupClass(
                                    (char) TextUtils.indexOf("", "", 0, 0),
                                    537 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 11))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(2086817850, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    // loopCounter becomes (loopFlag + 125) % 128, that is loopCounter + 126 modulo
                    // 128; from 0 the first character sets loopFlag 1 and loopCounter 126.
                    int next = loopFlag + 125;
                    loopCounter = next % 128;
                    int rem = next % 2;
                }
                // With n equal to 0 both loops are skipped and the result is the empty string.
                out_result0[0] = new String(array);
            } catch (Throwable undeclared) {
                // Checked exceptions from the reflective calls leave unwrapped and undeclared, so
                // callers see the original exception type.
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Builds len = 1 - 3 * offs bytes: the first is 98 + 3 * key1 narrowed to a byte, and each
         * later one is the previous value minus byteTable[skipOffset], with skipOffset starting at
         * 4 - 2 * key2 and rising by one per byte. A positive offs makes len negative, and the
         * allocation throws NegativeArraySizeException.
         */
        public static void decodeChunk(byte key2, int offs, short key1, Object[] dst) {
            int startByte = 98 + 3 * key1;
            int skipOffset = 4 - 2 * key2;
            int len = 1 - 3 * offs;
            byte[] result = new byte[len];

            byte[] tbl = byteTable;
            int pos;
            if (tbl == null) {
                int next = skipOffset;
                next++;
                pos = 0;
                startByte = -skipOffset + startByte;
                skipOffset = next;
            } else {
                pos = 0;
            }
            while (true) {
                int next = pos + 1;
                result[pos] = (byte) startByte;
                if (next == len) {
                    // String(byte[], int hibyte) makes each byte the low eight bits of a char with
                    // a zero high byte, so no charset is applied.
                    dst[0] = new String(result, 0);
                    return;
                }
                byte delta = tbl[skipOffset];
                skipOffset++;
                pos = next;
                // The running value stays an int and is narrowed only when stored, so wrap-around
                // happens per byte at the store.
                startByte = -delta + startByte;
            }
        }

        /**
         * Each key is decoded just before its lookup: name, value and the status text are read as
         * strings, persistent and secure as booleans, and domain with getStringOpt. An
         * IllegalArgumentException from any step becomes a ConfigException, while a
         * ConfigException from the JSON reads propagates unchanged.
         */
        public static Cookie parseCookie(JsonObject2 json) throws ConfigException {
            Cookie cookie;
            try {
                Object[] namePlain = new Object[1];
                float maxVolume = AudioTrack.getMaxVolume();
                decodeString(8 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (char) Color.alpha(0), namePlain);
                // intern() returns the canonical instance of each decoded key, so repeated parses
                // share one String per key.
                String name = json.getString(namePlain[0]
                        .toString().intern());

                Object[] valuePlain = new Object[1];
                decodeString((6 - Gravity.getAbsoluteGravity(0, 0)),
                        (8 - TextUtils.indexOf("", "")),
                        (char) (48 - AndroidCharacter.getMirror('0')),
                        valuePlain);
                String value = json.getString(valuePlain[0].toString().intern());

                Object[] persistentPlain = new Object[1];
                float minVolume = AudioTrack.getMinVolume();
                decodeString((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 26,
                        TextUtils.lastIndexOf("", '0') + 15,
                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                        persistentPlain);
                boolean persistent =
                        json.getBool(persistentPlain[0].toString().intern());

                Object[] statusPlain = new Object[1];
                decodeString(Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L) + 6,
                        40 + View.resolveSizeAndState(0, 0, 0),
                        (char) (20346 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                        statusPlain);
                // Turns the stored text into an ApplicationStatus; any IllegalArgumentException
                // thrown in this block is handled by the catch below.
                ApplicationStatus status =
                        ApplicationStatus.fromString(
                                json.getString(statusPlain[0].toString().intern()));

                Object[] domainPlain = new Object[1];
                decodeString((27 + MotionEvent.axisFromString("")),
                        46 + TextUtils.getCapsMode("", 0, 0),
                        (char) (TextUtils.getOffsetBefore("", 0)),
                        domainPlain);
                String domain =
                        json.getStringOpt(domainPlain[0].toString().intern());

                Object[] securePlain = new Object[1];
                decodeString((28 + TextUtils.indexOf("", "")),
                        73 - Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L),
                        (char) (49771 - KeyEvent.getDeadChar(0, 0)),
                        securePlain);
                boolean secure = json.getBool(securePlain[0].toString().intern());

                // status is passed before persistent to match the constructor's parameter order.
                cookie = new Cookie(name, value, status, persistent, domain, secure);

            } catch (IllegalArgumentException ex) {
                // The message joins a decoded prefix with what getStringOrDefault returns for a
                // decoded key and a decoded fallback.
                StringBuilder sb = new StringBuilder();

                Object[] decodedMessage = new Object[1];
                decodeString(29 - (KeyEvent.getMaxKeyCode() >> 16),
                        101 - Long.compare(SystemClock.elapsedRealtimeNanos(), 0L),
                        (char) (1 - Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L)),
                        decodedMessage);
                sb = sb.append(decodedMessage[0].toString().intern());

                Object[] decodedKey = new Object[1];
                decodeString((6 + Color.green(0)), 40 - (KeyEvent.getMaxKeyCode() >> 16),
                        (char) (20346 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), decodedKey);
                String key = decodedKey[0].toString().intern();

                Object[] decodedDefault = new Object[1];
                float minVolume = AudioTrack.getMinVolume();
                decodeString(4 + (ViewConfiguration.getLongPressTimeout() >> 16), 129 - Color.red(0),
                        (char) (13414 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), decodedDefault);
                String message = sb.append(json.getStringOrDefault(key,
                        decodedDefault[0].toString().intern())).toString();
                throw new ConfigException(message);
            }
            // callCounter becomes (callFlag + 45) % 128 after each successful parse.
            int step = callFlag + 45;
            callCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return cookie;
        }

        /**
         * Writes the same six fields under decoded keys; putValue is given the cookie's value
         * first and the key second, while putBoolean takes the key first.
         */
        public static JsonObject2 serializeCookie(Cookie cookie) throws ConfigException {
            JsonObject2 json = new JsonObject2();

            Object[] namePlain = new Object[1];
            decodeString(Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 7,
                    ViewConfiguration.getPressedStateDuration() >> 16,
                    (char) (ViewConfiguration.getPressedStateDuration() >> 16), namePlain);
            String name = namePlain[0].toString().intern();
            json.putValue(cookie.getName(), name);

            Object[] valuePlain = new Object[1];
            decodeString(6 + (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    9 + ExpandableListView.getPackedPositionChild(0L), (char) (Color.green(0)), valuePlain);
            String value = valuePlain[0].toString().intern();
            json.putValue(cookie.getValue(), value);

            Object[] persistentPlain = new Object[1];
            float scrollFriction = ViewConfiguration.getScrollFriction();
            decodeString(26 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 13,
                    (char) (ViewConfiguration.getTouchSlop() >> 8), persistentPlain);
            String persistent = persistentPlain[0].toString().intern();

            // Sets Cookie.position to (generation + 35) % 128 and then generation to (position +
            // 89) % 128, because (slot ^ 0x59) + ((slot & 0x59) << 1) is slot + 89; persistent is
            // then read from the field directly, not through a getter.
            int step = Cookie.generation + 35;
            int slot = step % 128;
            Cookie.position = slot;
            int rem = step % 2;
            int next = (slot ^ 0x59) + ((slot & 0x59) << 1);
            Cookie.generation = next % 128;
            int nextRem = next % 2;
            json.putBoolean(persistent, cookie.persistent);

            Object[] statusPlain = new Object[1];
            decodeString(6 + TextUtils.getCapsMode("", 0, 0), 40 + ExpandableListView.getPackedPositionGroup(0L),
                    (char) (20346 + (ViewConfiguration.getScrollDefaultDelay() >> 16)), statusPlain);
            String status = statusPlain[0].toString().intern();
            // The status is written as the text from getValue(), which parseCookie turns back into
            // a status with fromString.
            json.putValue(cookie.getAttributes().getValue(), status);

            Object[] domainPlain = new Object[1];
            decodeString(27 + ImageFormat.getBitsPerPixel(0), -16777170 - Color.rgb(0, 0, 0),
                    (char) (View.MeasureSpec.getSize(0)), domainPlain);
            String domain = domainPlain[0].toString().intern();
            json.putValue(cookie.getDomain(), domain);

            Object[] securePlain = new Object[1];
            float maxVolume = AudioTrack.getMaxVolume();
            int secureLength = 29 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            int secureOffset = 72 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            float maxVolume1 = AudioTrack.getMaxVolume();
            decodeString(secureLength, secureOffset,
                    (char) (49772 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1)), securePlain);
            String secureKey = securePlain[0].toString().intern();
            // isSecure also advances the shared counters before the flag is written.
            json.putBoolean(secureKey, cookie.isSecure());

            // callCounter becomes (callFlag + 123) % 128.
            int check = callFlag + 123;
            callCounter = check % 128;
            if (check % 2 != 0) {
                throw null;
            }
            return json;
        }

        /**
         * The cast to T is erased at run time, so any Throwable leaves unwrapped; the
         * RuntimeException return type only lets callers write throw sneakyThrow(...).
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
