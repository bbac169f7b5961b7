/*
 * Builds and holds a FirebaseApp configured from a four-part ConfigKey and uses it to answer
 * identity requests: the messaging token, the installation ID, and whether an incoming
 * RemoteMessage came from the configured sender. The constructor validates the four config values,
 * then reuses a matching app or creates one. getIdentifier and getUserId wait on Firebase tasks
 * through StringCodec.awaitResult and turn failures into ValidationException2. Every name and
 * message string is built at run time by decode, which reads the static charTable and calls helper
 * methods looked up by reflection and cached in ReflectionCache.methodCache. The counters
 * flowIndex, flowState, decodeIndex and decodeState are static state shared by every instance and
 * updated on each call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import app.decode.Counter;
import errors.ValidationException2;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Instances do not change once built: config and firebaseApp are final and set only in the
 * constructor, and all mutable state is static.
 */
public final class FirebaseIdProvider extends BaseTokenProvider<SecurityProviderHelper> implements IdProvider {
    /**
     * Filled once by initCharTable with 1018 chars; decode reads charTable[offset + position], so
     * each caller's offset plus length must stay within 1018.
     */
    public static char[] charTable;
    /**
     * Fixed long passed as the third argument to the second reflective helper in decode, for every
     * character of every decoded string.
     */
    public static long charKey;
    /**
     * Read by decodeName; initByteTable replaces the null initial value in the static initializer,
     * so decodeName takes its non-null branch afterwards.
     */
    public static byte[] byteTable = null;
    /**
     * decode writes decodeState + 25 into this field for each character of its first pass, and
     * this field + 41 into decodeState for each character of its second pass, both reduced % 128.
     */
    public static int decodeIndex;
    public static int decodeState;
    /**
     * Step counter kept in 0..127 by % 128; most methods add a fixed odd amount to one of the
     * pair, store the result in the other, and use the parity of the sum to pick a branch.
     */
    public static int flowIndex;
    public static int flowState;
    /**
     * Supplies the sender ID (getFirst), application ID (second), project ID (third) and API key
     * (fourth); isSupported reads getFirst again on every message.
     */
    public final ConfigKey config;
    /**
     * Set only on the constructor's successful path; getIdentifier and getUserId read it.
     */
    public final FirebaseApp firebaseApp;

    static {
        // Runs before initCharTable, so byteTable is already non-null when anything can call
        // decodeName.
        initByteTable();
        decodeIndex = 0;
        decodeState = 1;
        flowIndex = 0;
        flowState = 1;
        initCharTable();
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getJumpTapTimeout();
        Color.alpha(0);
        AudioTrack.getMinVolume();
        TextUtils.getOffsetAfter("", 0);
        Color.rgb(0, 0, 0);
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        SystemClock.elapsedRealtimeNanos();
        ViewConfiguration.getKeyRepeatDelay();
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        ViewConfiguration.getWindowTouchSlop();
        // flowIndex was just set to 0, so the step is 7 and flowState becomes 7; the counters
        // therefore start at flowIndex 0 and flowState 7.
        int step = flowIndex + 7;
        flowState = step % 128;
        int parity = step % 2;
    }

    /**
     * Throws IllegalArgumentException with a decoded message unless all four config values are
     * non-empty. The checks run in order: sender, app ID, project ID, API key. A null value fails
     * with NullPointerException at its isEmpty call instead.
     */
    public FirebaseIdProvider(Context context, SecurityProviderHelper handle, ConfigKey config) {
        super(handle);
        this.config = config;
        String senderId = config.getFirst();
        // Steps the shared ConfigKey.sIndex and sMode counters. (x & c) + (x | c) and (x ^ c) +
        // ((x & c) << 1) each equal x + c. With sIndex 0 this sets sMode 55, sIndex 66, then
        // sIndex 76 (55 + 0x15), sMode 83, sIndex 180 % 128 = 52 (83 + 0x61), and finally sMode
        // 129 % 128 = 1 (52 + 0x4d).
        int firstStep = ConfigKey.sIndex + 55;
        int firstState = firstStep % 128;
        ConfigKey.sMode = firstState;
        int firstParity = firstStep % 2;
        int secondStep = firstState + 11;
        ConfigKey.sIndex = secondStep % 128;
        int secondParity = secondStep % 2;
        int thirdStep = (firstState & 0x15) + (firstState | 0x15);
        int thirdState = ConfigKey.sIndex = thirdStep % 128;
        int thirdParity = thirdStep % 2;
        int fourthStep = thirdState + 7;
        int fourthState = fourthStep % 128;
        ConfigKey.sMode = fourthState;
        int fourthParity = fourthStep % 2;
        int fifthStep = (fourthState & 0x61) + (fourthState | 0x61);
        int fifthState = fifthStep % 128;
        ConfigKey.sIndex = fifthState;
        if (fifthStep % 2 != 0) {
            int failure = 54 / 0;
        }
        int sixthStep = (fifthState ^ 0x4d) + ((fifthState & 0x4d) << 1);
        ConfigKey.sMode = sixthStep % 128;
        int sixthParity = sixthStep % 2;
        // Each nested isEmpty check must pass to reach the Firebase setup; any failure falls
        // through to the exception after the nested blocks.
        if (!senderId.isEmpty()) {
            int checkStep = flowIndex + 41;
            flowState = checkStep % 128;
            int checkParity = checkStep % 2;
            FirebaseApp app = null;
            String appId = config.second;
            if (checkParity == 0) {
                appId.getClass();
                throw null;
            }
            if (!appId.isEmpty()) {
                String projectId = config.third;
                if (!projectId.isEmpty()) {
                    String apiKey = config.fourth;
                    if (!apiKey.isEmpty()) {
                        // The options carry exactly the four config values. They are used only
                        // when a new app is created; a matching app that already exists is reused
                        // with whatever options it was built with.
                        FirebaseOptions options = new FirebaseOptions.Builder().setGcmSenderId(senderId).setApplicationId(appId)
                                .setProjectId(projectId).setApiKey(apiKey).build();
                        // getApps lists the apps already initialized in this process; when it is
                        // empty, the new app becomes the default app.
                        List<FirebaseApp> apps = FirebaseApp.getApps(context);
                        if (!apps.isEmpty()) {
                            // The first app whose name equals the decoded name is reused, and the
                            // scan stops there.
                            for (FirebaseApp candidate : apps) {
                                String name = candidate.getName();
                                // MeasureSpec.getSize(0) and PointF.length(0, 0) are both 0, so
                                // the call decodes 29 chars with key 56255. The shift term is 0
                                // while the key repeat timeout is below 65536 ms, which puts the
                                // start at offset 870 and the last read at index 898.
                                int length = View.MeasureSpec.getSize(0) + 29;
                                int offset = 870 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                char key = (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 56255);
                                Object[] out = new Object[1];
                                decode(length, offset, key, out);
                                // intern yields a canonical String, but equals compares contents,
                                // so a match depends only on the decoded characters.
                                if (!name.equals(((String) out[0]).intern())) {
                                    continue;
                                }
                                int step = flowState + 111;
                                flowIndex = step % 128;
                                int parity = step % 2;
                                Logger3.log();
                                app = candidate;
                                break;
                            }
                            // No existing app carries the decoded name, so a named app is created
                            // from the options with a name decoded from the same table offset,
                            // 870.
                            if (app == null) {
                                int step = flowState + 101;
                                flowIndex = step % 128;
                                int parity = step % 2;
                                float maxVolume = AudioTrack.getMaxVolume();
                                int length = 30 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                int offset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 870;
                                char key = (char) (56255 - (ViewConfiguration.getTouchSlop() >> 8));
                                Object[] out = new Object[1];
                                decode(length, offset, key, out);
                                app = FirebaseApp.initializeApp(context, options, ((String) out[0]).intern());
                                Logger3.log();
                            }
                        } else {
                            // No apps exist at all, so the two-argument initializeApp registers
                            // the options as the default app.
                            int step = flowState + 105;
                            flowIndex = step % 128;
                            int parity = step % 2;
                            Logger3.log();
                            app = FirebaseApp.initializeApp(context, options);
                        }
                        int finalStep = flowIndex + 111;
                        flowState = finalStep % 128;
                        if (finalStep % 2 == 0) {
                            int failure = 53 / 0;
                        }
                        // Reached only after an app was found or created; the return skips the
                        // IllegalArgumentException below.
                        firebaseApp = app;
                        return;
                    }
                }
            }
        }
        // Reached when any of the four config values is empty; the exception message is decoded
        // from the table, starting near offset 460.
        Logger3.log();
        int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 30;
        int offset = 460 - TextUtils.indexOf("", '0', 0);
        char key = (char) (KeyEvent.normalizeMetaState(0) + 20813);
        Object[] out = new Object[1];
        decode(length, offset, key, out);
        String message = ((String) out[0]).intern();
        throw new IllegalArgumentException(message);
    }

    /**
     * Allocates exactly 1018 chars, has StringDecoder5.decodeChars fill positions 0 to 1017 using
     * the ISO-8859-1 charset, then publishes the array and sets charKey. decode must not run
     * before this.
     */
    public static void initCharTable() {
        char[] table = new char[1018];
        StringDecoder5.decodeChars("",
                "ISO-8859-1", table, 0, 1018);
        charTable = table;
        charKey = -6246411984937389186L;
    }

    // Decodes a string from the character table through reflectively resolved helpers.
    public static void decode(int length, int offset, char key, Object[] out) {
        // Works in two passes over a Counter. The first pass turns each char at charTable[offset
        // .. offset + length) into a long through two reflective helpers. The second narrows those
        // longs to chars, and the String goes to out[0]. Any Throwable, checked or not, leaves
        // through sneakyThrow.
        try {
            Counter counter = new Counter();
            // A length of 0 gives an empty array, both loops exit at once, and the result is an
            // empty String.
            long[] values = new long[length];
            counter.index = 0;
            while (true) {
                // The loop ends only when the third helper, invoked with the counter, has moved
                // counter.index up to length; nothing in this method increments it.
                int position = counter.index;
                if (position < length) {
                    int step = decodeState + 25;
                    decodeIndex = step % 128;
                    int parity = step % 2;
                    // Throws ArrayIndexOutOfBoundsException once offset + position reaches 1018.
                    char encoded = charTable[offset + position];
                    HashMap cache;
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        cache = ReflectionCache.methodCache;
                        // Each helper Method is looked up once under its integer key in the shared
                        // map; later characters and later decode calls reuse the cached Method.
                        Object method = cache.get(-778912643);
                        if (method == null) {
                            int classOffset = View.resolveSizeAndState(0, 0, 0) + 332;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class type = (Class) ReflectionCache.resolveClass((char) (1
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), classOffset,
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 11);
                            byte one = (byte) 1;
                            byte zero = (byte) (one - 1);
                            Object[] nameOut = new Object[1];
                            decodeName(one, zero, (byte) zero, nameOut);
                            // The name comes from decodeName; the helper takes one int and returns
                            // a boxed Long, which the cast unboxes.
                            method = type.getMethod((String) nameOut[0], int.class);
                            cache.put(-778912643, method);
                        }
                        // The helper is invoked as a static method, so the receiver is null; the
                        // char was widened to int in args.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The second helper receives the first helper's result, the character
                    // position, charKey and the key, in that order, matching the long, long, long,
                    // int signature looked up below.
                    long index = counter.index;
                    long mask = FirebaseIdProvider.charKey;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = mask;
                        args[1] = index;
                        args[0] = mixed;
                        Object method = cache.get(-1493595615);
                        if (method == null) {
                            int classOffset = 135 - TextUtils.indexOf("", "");
                            char classKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                            float minVolume = AudioTrack.getMinVolume();
                            Class type = (Class) ReflectionCache.resolveClass(classKey, classOffset, 15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            byte zero = (byte) 0;
                            byte sameZero = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeName(zero, sameZero, (byte) sameZero, nameOut);
                            String name = (String) nameOut[0];
                            Class[] types = new Class[4];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            types[3] = int.class;
                            method = type.getMethod(name, types);
                            cache.put(-1493595615, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Stored before the counter advances, so values[position] uses the same
                    // position that was read from charTable.
                    values[position] = decoded;
                    try {
                        // The counter object is passed as both arguments; this call is what moves
                        // counter.index forward, and continue restarts the loop with the new
                        // index.
                        Object[] args = {counter, counter};
                        Object method = cache.get(2086817850);
                        if (method == null) {
                            int classOffset = 537 - KeyEvent.normalizeMetaState(0);
                            char classKey = (char) View.MeasureSpec.getMode(0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionCache.resolveClass(classKey, classOffset, 12 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(2086817850, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Second pass: the counter is reset to 0 and each stored long is narrowed to a
                // char in the same order.
                char[] chars = new char[length];
                counter.index = 0;
                while (true) {
                    int current = counter.index;
                    if (current < length) {
                        int step = decodeIndex + 41;
                        decodeState = step % 128;
                        int parity = step % 2;
                        // (char)(int) keeps only the low 16 bits, so a helper result above 65535
                        // wraps around.
                        chars[current] = (char) (int) values[current];
                        try {
                            Object[] args = {counter, counter};
                            // Uses the same cache key as the first pass's advance helper, so the
                            // lookup normally finds the Method already cached.
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(2086817850);
                            if (method == null) {
                                int classOffset = TextUtils.indexOf("", "", 0, 0) + 537;
                                method = ((Class) ReflectionCache.resolveClass((char) (TextUtils.indexOf("", '0') + 1), classOffset,
                                        11 - TextUtils.getOffsetAfter("", 0)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(2086817850, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // new String copies the chars, so the result does not depend on the local
                    // array afterwards.
                    out[0] = new String(chars);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws by itself, so this outer throw never runs; it only satisfies the
            // compiler that decode ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a reflective method name from the byte table.
    public static void decodeName(int seed, int position, int size, Object[] out) {
        // Each argument is scaled by 3 and offset: the start value is 101 - 3*seed, the table
        // index is 4 - 3*position, and the output length is 1 - 3*size. A size of 0 gives a
        // one-byte name; a positive size gives a negative length and NegativeArraySizeException.
        int value = 101 - seed * 3;
        int index = 4 - position * 3;
        int length = 1 - size * 3;
        byte[] bytes = new byte[length];
        byte[] table = FirebaseIdProvider.byteTable;
        int written;
        // With a null table the index and start value are shifted; after the static initializer
        // the table is non-null, so the else branch is the one taken.
        if (table == null) {
            index++;
            value += length;
            written = 0;
        } else {
            written = 0;
        }
        // Writes the current value, returns once length bytes are written, and otherwise adds the
        // next table byte as a delta. With length 1 the first byte is written and the method
        // returns before reading the table.
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor sets each char's high byte to 0, so each
                // byte maps to a char in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            index++;
            value = delta + value;
            written = next;
        }
    }

    public static void initByteTable() {
        byteTable = new byte[]{};
    }

    /**
     * Returns a decoded, interned name. The parity of flowIndex + 63 picks the argument set; with
     * flowIndex 0 the step is 63, which is odd, so the second set is used. Both counters advance
     * again before returning.
     */
    @Override
    public final String getName() {
        int step = flowIndex + 63;
        flowState = step % 128;
        Object decoded;
        if (step % 2 == 0) {
            int length = 69 / (ViewConfiguration.getMaximumDrawingCacheSize() >> 105);
            int offset = 11396 << TextUtils.getCapsMode("", 0, 0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char key = (char) (37235 / (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            Object[] out = new Object[1];
            decode(length, offset, key, out);
            decoded = out[0];
        } else {
            int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 8;
            int offset = TextUtils.getCapsMode("", 0, 0) + 139;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char key = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 37235);
            Object[] out = new Object[1];
            decode(length, offset, key, out);
            decoded = out[0];
        }
        String name = ((String) decoded).intern();
        int next = flowIndex + 105;
        flowState = next % 128;
        int parity = next % 2;
        return name;
    }

    /**
     * Returns the normalized messaging token of firebaseApp. isAvailable must be true, awaitResult
     * must not throw IllegalArgumentException, and the token must be non-null; each failure throws
     * ValidationException2 with its own decoded message.
     */
    @Override
    public final String getIdentifier(Context context) throws ValidationException2 {
        int step = flowIndex + 29;
        flowState = step % 128;
        if (step % 2 == 0) {
            isAvailable(context);
            throw null;
        }
        if (isAvailable(context)) {
            String token;
            try {
                // Takes FirebaseMessaging from this provider's app rather than the default app, so
                // the token is issued under the options built in the constructor.
                token = StringCodec.awaitResult(this.firebaseApp.get(FirebaseMessaging.class).getToken());
            } catch (IllegalArgumentException e) {
                Logger3.log();
                int length = 29 - TextUtils.lastIndexOf("", '0', 0);
                int offset = 460 - TextUtils.indexOf("", '0', 0, 0);
                char key = (char) (20813 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                Object[] out = new Object[1];
                decode(length, offset, key, out);
                String message = ((String) out[0]).intern();
                throw new ValidationException2(message);
            }
            int next = flowIndex + 49;
            flowState = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            // A null token is reported apart from a failed task, with a message decoded near
            // offset 700 instead of 460.
            if (token != null) {
                Logger3.log();
                return Collections2.normalizeText(token);
            }
            Logger3.log();
            int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 29;
            int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 700;
            char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
            Object[] out = new Object[1];
            decode(length, offset, key, out);
            String message = ((String) out[0]).intern();
            throw new ValidationException2(message);
        }
        Logger3.log();
        int length = 34 - TextUtils.indexOf("", "", 0);
        int offset = 375 - (ViewConfiguration.getTouchSlop() >> 8);
        char key = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 54617);
        Object[] out = new Object[1];
        decode(length, offset, key, out);
        String message = ((String) out[0]).intern();
        throw new ValidationException2(message);
    }

    /**
     * True only when the configured sender ID equals the normalized sender of the wrapped
     * RemoteMessage; under Objects.equals two nulls also match. message.getOwner() must be a
     * RemoteMessage, or the cast throws ClassCastException.
     */
    @Override
    public final boolean isSupported(StringDecoder7 message) {
        if (Objects.equals(config.getFirst(), Collections2.normalizeText(((RemoteMessage) message.getOwner()).getFrom()))) {
            int step = flowState + 107;
            flowIndex = step % 128;
            int parity = step % 2;
            Logger3.log();
            return true;
        }
        // A sender mismatch is logged and reported as false, not thrown.
        Logger3.log();
        int step = flowIndex + 71;
        flowState = step % 128;
        if (step % 2 == 0) {
            int failure = 69 / 0;
        }
        return false;
    }

    /**
     * Same scheme as getName, over a different table region. On the odd-step branch,
     * getPackedPositionType(0) is the group type 0 and resolveSize(0, 0) is 0, so 8 chars are
     * decoded from offset 729 through index 736.
     */
    @Override
    public final String getDescription() {
        int step = flowIndex + 87;
        flowState = step % 128;
        Object decoded;
        if (step % 2 == 0) {
            int length = 115 >>> ExpandableListView.getPackedPositionType(1L);
            int offset = View.resolveSize(1, 0) + 12535;
            char key = (char) (19756 << TextUtils.getCapsMode("", 0, 0));
            Object[] out = new Object[1];
            decode(length, offset, key, out);
            decoded = out[0];
        } else {
            int length = 8 - ExpandableListView.getPackedPositionType(0L);
            int offset = 729 - View.resolveSize(0, 0);
            char key = (char) (11513 - TextUtils.getCapsMode("", 0, 0));
            Object[] out = new Object[1];
            decode(length, offset, key, out);
            decoded = out[0];
        }
        String description = ((String) decoded).intern();
        int next = flowIndex + 91;
        flowState = next % 128;
        int parity = next % 2;
        return description;
    }

    /**
     * Same checks and error mapping as getIdentifier, but returns the normalized Firebase
     * Installations ID of firebaseApp.
     */
    @Override
    public final String getUserId(Context context) throws ValidationException2 {
        int step = flowIndex + 59;
        flowState = step % 128;
        if (step % 2 == 0) {
            isAvailable(context);
            throw null;
        }
        if (isAvailable(context)) {
            String id;
            try {
                id = StringCodec.awaitResult(FirebaseInstallations.getInstance(this.firebaseApp).getId());
            } catch (IllegalArgumentException e) {
                Logger3.log();
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                // getPackedPositionForChild(0, 0) sets the top bit for a child, so it is negative;
                // the sign is -1, giving a length of 30. The offset is 461 while the scroll delay
                // is below 65536 ms.
                int length = 29 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                int offset = 461 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char key = (char) (20813 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                Object[] out = new Object[1];
                decode(length, offset, key, out);
                String message = ((String) out[0]).intern();
                throw new ValidationException2(message);
            }
            if (id != null) {
                int next = flowIndex + 65;
                flowState = next % 128;
                String normalized;
                if (next % 2 == 0) {
                    normalized = Collections2.normalizeText(id);
                    int failure = 3 / 0;
                } else {
                    normalized = Collections2.normalizeText(id);
                }
                return normalized;
            }
            // resolveOpacity(0, 0) returns 0 because both opacities are equal, so 26 chars are
            // decoded from offset 491 for the null-ID message.
            int length = Drawable.resolveOpacity(0, 0) + 26;
            int offset = Drawable.resolveOpacity(0, 0) + 491;
            char key = (char) (64819 - TextUtils.lastIndexOf("", '0'));
            Object[] out = new Object[1];
            decode(length, offset, key, out);
            String message = ((String) out[0]).intern();
            throw new ValidationException2(message);
        }
        Logger3.log();
        // Color.green(0) is 0, so 34 chars are decoded from offset 375 while the jump tap timeout
        // is below 65536 ms, reading up to index 408.
        int length = Color.green(0) + 34;
        int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 375;
        char key = (char) (TextUtils.indexOf("", '0', 0) + 54618);
        Object[] out = new Object[1];
        decode(length, offset, key, out);
        String message = ((String) out[0]).intern();
        throw new ValidationException2(message);
    }

    /**
     * The cast to the type parameter is erased, so the original Throwable is thrown unchanged
     * whether checked or not. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
