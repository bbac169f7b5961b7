/*
 * Supplies SIM-derived identifiers for a device-identity provider. getStoredIccId remembers one
 * subscription's ICCID as an encoded digest in SharedPreferences and returns the raw ICCID of a
 * matching or first active subscription. getImei and getSignatureHash return Hasher output built
 * from that ICCID and from the getImsi value. Text such as the preference file name, the
 * preference key and a permission name is produced at run time by decodeString, which reads slices
 * of charTable and passes each character through methods looked up by reflection and cached in
 * ReflectionCache.cache. The static initializer fills charTable and byteTable before any decode
 * runs, and the getters and encode also step the shared flowCounter/flowToggle pair.
 */
package device.identity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.decode.Counter;

import errors.ValidationException2;

import unnamed.DeviceInfoHelper;
import unnamed.Hasher;
import unnamed.EncodingDefaults;
import unnamed.Logger3;
import unnamed.PermissionUtils;
import unnamed.ReflectionCache;
import unnamed.ReflectiveHasher;
import unnamed.StringDecoder8;

public final class SimIdProvider extends BaseIdProvider {
    /**
     * Running-sum deltas read by decodeChunk. initByteTable sets this to an empty array, and
     * decodeChunk reads it only when asked for more than one byte.
     */
    public static byte[] byteTable = null;
    /**
     * Source characters for decodeString, filled once by initCharTable with 1353 entries; callers
     * address slices of it by offset and length.
     */
    public static char[] charTable;
    /**
     * Fixed value passed to the second reflective step of decodeString for every character; set in
     * initCharTable alongside charTable.
     */
    public static long seed;

    // Rolling counters that drive the opaque branch checks.
    public static int decodeCounter;
    /**
     * Each update adds a constant and keeps the remainder modulo 128, so these fields stay within
     * 0..127. decodeCounter/decodeToggle are stepped only inside decodeString,
     * flowCounter/flowToggle elsewhere.
     */
    public static int decodeToggle;
    public static int flowCounter;
    public static int flowToggle;

    static {
        // The tables are built here, before any static method of the class can run, which
        // decodeString and decodeChunk depend on.
        initByteTable();
        decodeCounter = 0;
        decodeToggle = 1;
        flowCounter = 0;
        flowToggle = 1;
        initCharTable();
        ExpandableListView.getPackedPositionForGroup(0);
        Color.red(0);
        android.os.Process.getGidForName("");
        int step = flowCounter + 119;
        flowToggle = step % 128;
        if (step % 2 == 0) {
            int fault = 92 / 0;
        }
    }

    public SimIdProvider() {}

    public SimIdProvider(int variant) {}

    /**
     * Returns the raw ICCID of a chosen active subscription, or "" when none is available; only
     * the encoded digest from encode is ever persisted. The stored digest decides which
     * subscription wins: a match keeps the same ICCID across calls, and a mismatch falls back to
     * the first non-null subscription and overwrites the stored digest.
     */
    @SuppressLint({"MissingPermission", "ApplySharedPref"})
    public static String getStoredIccId(final Context context) throws ConfigException {
        int entryStep = flowCounter + 23;
        flowToggle = entryStep % 128;
        int entryParity = entryStep % 2;
        ExpandableListView.getPackedPositionForChild(0, 0);
        TextUtils.lastIndexOf("", '0');
        KeyEvent.normalizeMetaState(0);

        final SubscriptionManager subscriptionManager =
                context.getSystemService(SubscriptionManager.class);

        Logger3.log();

        // This decoded string names the preferences file. The ViewConfiguration values shifted
        // right by 16 come out as 0 for ordinary small values, so this reads 47 characters
        // starting at offset 325.
        Object[] objs = new Object[1];
        decodeString(
                47 - (ViewConfiguration.getEdgeSlop() >> 16),
                (ViewConfiguration.getLongPressTimeout() >> 16) + 325,
                (char) (TextUtils.lastIndexOf("", '0', 0) + 4824), objs);
        final SharedPreferences prefs = context.getSharedPreferences(((String) objs[0]).intern(), 0);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        objs = new Object[1];
        // Decodes the preference key for the stored digest: 3 characters at offset 852 with key 0.
        // The writes further down decode the same slice (axisFromString("") is -1, so 853 - 1 =
        // 852; a thread priority in -20..19 plus 20, shifted right by 6, is 0), so read and write
        // use one key.
        decodeString(
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3,
                852 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                objs);
        final String storedIccId =
                prefs.getString(((String) objs[0]).intern(), "");

        // Empty means no digest is stored yet, or it was reset below; "" is also the default when
        // the key is absent.
        if (storedIccId.isEmpty()) {
            final List<SubscriptionInfo> subs = subscriptionManager.getActiveSubscriptionInfoList();
            SubscriptionInfo firstSub = null;
            // A null list leaves firstSub null, and the method returns "" without writing
            // anything.
            if (subs != null) {
                int step = flowCounter + 37;
                flowToggle = step % 128;
                if (step % 2 == 0) {
                    subs.iterator();
                    throw null;
                }
                // Takes the first non-null entry in list order; null entries are skipped.
                for (final SubscriptionInfo sub : subs) {
                    if (sub != null) {
                        firstSub = sub;
                        break;
                    }
                    int skipStep = flowCounter + 65;
                    flowToggle = skipStep % 128;
                    int skipParity = skipStep % 2;
                }
            }

            if (firstSub != null) {
                final String iccId = firstSub.getIccId();
                // Only the digest is stored; the raw ICCID is returned, read again from the same
                // SubscriptionInfo.
                final String enc = encode(iccId);
                SharedPreferences.Editor editor = prefs.edit();
                objs = new Object[1];
                decodeString((byte) KeyEvent.getModifierMetaStateMask() + 4,
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 852,
                        (char) View.combineMeasuredStates(0, 0), objs);
                // commit() writes synchronously, so the digest is persisted before the method
                // returns; this is why ApplySharedPref is suppressed above.
                editor.putString(((String) objs[0]).intern(), enc).commit();
                return firstSub.getIccId();
            } else {
                Logger3.log();
                return "";
            }
        } else {
            // A digest is stored, so the current subscriptions are checked against it.
            Logger3.log();
            final List<SubscriptionInfo> subs = subscriptionManager.getActiveSubscriptionInfoList();
            // With a stored digest but no subscription list, the stored value is reset to "" so
            // the next call takes the first-time path above.
            if (subs == null) {
                Logger3.log();
                SharedPreferences.Editor editor = prefs.edit();
                objs = new Object[1];
                decodeString(View.MeasureSpec.makeMeasureSpec(0, 0) + 3,
                        MotionEvent.axisFromString("") + 853,
                        (char) KeyEvent.normalizeMetaState(0), objs);
                editor.putString(((String) objs[0]).intern(), "").commit();
                return "";
            } else {
                // Compares the stored digest with encode() of each non-null subscription's ICCID
                // and returns the raw ICCID of the first match.
                Iterator<SubscriptionInfo> iterator = subs.iterator();
                int step = flowToggle + 63;
                flowCounter = step % 128;
                int parity = step % 2;
                while (iterator.hasNext()) {
                    final SubscriptionInfo sub = iterator.next();
                    if (sub != null) {
                        int matchStep = flowCounter + 103;
                        flowToggle = matchStep % 128;
                        int matchParity = matchStep % 2;
                        if (encode(sub.getIccId()).equals(storedIccId)) {
                            int foundStep = flowToggle + 39;
                            flowCounter = foundStep % 128;
                            int foundParity = foundStep % 2;
                            Logger3.log();
                            return sub.getIccId();
                        }
                    }
                }
            }
            // No active subscription has the stored digest. The method falls back to the first
            // non-null subscription and overwrites the digest so it matches next time. subs is
            // non-null here because the null case returned above.
            Logger3.log();
            SubscriptionInfo firstSub = null;
            for (final SubscriptionInfo sub : subs) {
                if (sub != null) {
                    firstSub = sub;
                    break;
                }
            }

            if (firstSub != null) {
                final String iccId = firstSub.getIccId();
                final String encode = encode(iccId);
                SharedPreferences.Editor editor = prefs.edit();
                float length = PointF.length(0.0F, 0.0F);
                objs = new Object[1];
                decodeString(View.combineMeasuredStates(0, 0) + 3,
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 852,
                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        objs);
                editor.putString(((String) objs[0]).intern(), encode).commit();
                String result = firstSub.getIccId();
                int step = flowToggle + 3;
                flowCounter = step % 128;
                int parity = step % 2;
                return result;
            } else {
                // No usable subscription: return "" and leave the stored digest unchanged.
                int step = flowCounter + 7;
                flowToggle = step % 128;
                int parity = step % 2;
                Logger3.log();
                return "";
            }
        }
    }

    /**
     * Fills charTable by decoding into exactly 1353 chars as ISO-8859-1 and fixes seed. This must
     * run before decodeString, which indexes charTable up to offset + length - 1.
     */
    public static void initCharTable() {
        char[] chars = new char[1353];
        StringDecoder8.decode("",
                "ISO-8859-1", chars, 0, 1353);
        charTable = chars;
        seed = -8997546030772109251L;
    }

    public static void initByteTable() {
        byteTable = new byte[]{};
    }

    /**
     * Decodes {@code length} characters of {@link #charTable} starting at {@code offset}
     * through reflectively resolved helpers and stores the result in {@code out[0]}.
     */
    public static void decodeString(int length, int offset, final char key, Object[] out) {
        // Errors from any step, including an unwrapped cause from a reflective call, leave through
        // sneakyThrow unchanged, so callers see the original exception type even when it is
        // checked.
        try {
            // counter is shared by both passes. Inside the loops, the reflective helper that takes
            // (counter, counter) is the only shown code that can change counter.value, so that
            // call is what moves each pass forward.
            Counter counter = new Counter();
            // One long per output character; a length of 0 skips both passes and yields "".
            long[] values = new long[length];
            counter.value = 0;
            while (true) {
                int index = counter.value;
                if (index < length) {
                    int step = decodeCounter + 107;
                    decodeToggle = step % 128;
                    int parity = step % 2;
                    // Reads charTable[offset + index], so offset + length must not exceed 1353, or
                    // the resulting ArrayIndexOutOfBoundsException is rethrown.
                    char encoded = charTable[offset + index];
                    HashMap cache;
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        // Each resolved Method is cached under a fixed integer key in the shared
                        // ReflectionCache.cache. Class loading and name lookup therefore happen
                        // once per key for the process, and later calls just invoke.
                        cache = ReflectionCache.cache;
                        Object method = cache.get(-778912643);
                        if (method == null) {
                            int classIndex = 332 - Gravity.getAbsoluteGravity(0, 0);
                            Class holder = (Class) ReflectionCache.loadClass(
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), classIndex,
                                    TextUtils.lastIndexOf("", '0') + 12);
                            byte zero = (byte) 0;
                            byte shift = (byte) zero;
                            Object[] name = new Object[1];
                            // With half 0, decodeChunk produces a one-character name whose code is
                            // shift*3+98: here 98, and 101 in the second lookup below. byteTable
                            // is not read.
                            decodeChunk((byte) (shift - 1), zero, shift, name);
                            method = holder.getMethod((String) name[0], int.class);
                            cache.put(-778912643, method);
                        }
                        // The first step maps the character's code to a long.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // The second step receives the first step's long, the position, the static
                    // seed and the caller's key, in that argument order; its long result becomes
                    // values[index].
                    long position = counter.value;
                    long seedValue = seed;
                    long result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seedValue;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = cache.get(-1493595615);
                        if (method == null) {
                            int classIndex = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 135;
                            Class holder = (Class) ReflectionCache.loadClass(
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16), classIndex,
                                    Color.green(0) + 15);
                            byte zero = (byte) 0;
                            byte shift = (byte) (zero + 1);
                            Object[] name = new Object[1];
                            decodeChunk((byte) -shift, zero, shift, name);
                            String methodName = (String) name[0];
                            Class[] types = new Class[4];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            types[3] = int.class;
                            method = holder.getMethod(methodName, types);
                            cache.put(-1493595615, method);
                        }
                        result = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    values[index] = result;
                    try {
                        Object[] args = {counter, counter};
                        Object method = cache.get(2086817850);
                        if (method == null) {
                            int classIndex = 537 - Gravity.getAbsoluteGravity(0, 0);
                            char classKey = (char) TextUtils.getTrimmedLength("");
                            float friction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionCache.loadClass(classKey, classIndex,
                                    (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 10))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(2086817850, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    int next = decodeToggle + 111;
                    decodeCounter = next % 128;
                    int nextParity = next % 2;
                    continue;
                }
                // The second pass narrows each long to a char by keeping its low 16 bits; for
                // example 0x10041 becomes 0x0041.
                char[] chars = new char[length];
                counter.value = 0;
                while (true) {
                    int charIndex = counter.value;
                    if (charIndex < length) {
                        int step = decodeCounter + 65;
                        decodeToggle = step % 128;
                        if (step % 2 == 0) {
                            chars[charIndex] = (char) (int) values[charIndex];
                            try {
                                Object[] args = {counter, counter};
                                HashMap cache = ReflectionCache.cache;
                                Object method = cache.get(2086817850);
                                if (method == null) {
                                    int classIndex = TextUtils.indexOf("", '0', 0, 0) + 538;
                                    method = ((Class) ReflectionCache.loadClass((char) TextUtils.getOffsetAfter("", 0),
                                            classIndex, 10 - TextUtils.indexOf("", '0', 0)))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(2086817850, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            int fault = 2 / 0;
                            continue;
                        }
                        chars[charIndex] = (char) (int) values[charIndex];
                        try {
                            Object[] args = {counter, counter};
                            HashMap cache = ReflectionCache.cache;
                            Object method = cache.get(2086817850);
                            if (method == null) {
                                int classIndex = 537 - TextUtils.getOffsetBefore("", 0);
                                char classKey = (char) (MotionEvent.axisFromString("") + 1);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(classKey, classIndex,
                                        11 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(2086817850, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    // The text is handed back through out[0] rather than a return value. Callers
                    // pass a fresh one-element array and intern() the result.
                    out[0] = new String(chars);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string from a running sum. The first byte is shift*3+98, and each further byte adds
     * the next byteTable entry, the first one read being byteTable[base + 5]. The array holds 1 -
     * 2*half bytes, so half must be 0 or negative. With half 0 there is one byte, and the loop
     * stops at once because pos equals last, which is 0. If byteTable were null, the first value
     * would be last + base + 4 instead.
     */
    public static void decodeChunk(final byte base, final short half, final short shift, final Object[] out) {
        int value = shift * 3 + 98;
        int doubled = half * 2;
        int index = base + 4;
        int pos = -1;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        if (byteTable == null) {
            value = last + index;
            pos = -1;
        }
        while (true) {
            pos++;
            bytes[pos] = ((byte) value);
            if (pos == last)
                break;
            index++;
            value += byteTable[index];
        }
        // String(byte[], int hibyte) makes each char (hibyte << 8) | (b & 0xff); with hibyte 0,
        // each byte becomes one char in 0..255.
        out[0] =
                new String(bytes, 0);
    }

    /**
     * Hashes the UTF-8 bytes of input through ReflectiveHasher.computeDigestViaClass and
     * Base64-encodes the digest. The flags depend on the parity of flowToggle + 29. Flag value 10
     * is NO_WRAP | URL_SAFE, giving one line with '-' and '_' in place of '+' and '/'. A null
     * input throws NullPointerException.
     */
    public static String encode(final String input) {
        int step = flowToggle + 29;
        flowCounter = step % 128;
        String encoded = step % 2 != 0
                ? Base64.encodeToString(
                        ReflectiveHasher.computeDigestViaClass(
                                input.getBytes(EncodingDefaults.getUtf8Charset())), 105)
                : Base64.encodeToString(
                        ReflectiveHasher.computeDigestViaClass(
                                input.getBytes(EncodingDefaults.getUtf8Charset())), 10);
        int next = flowCounter + 105;
        flowToggle = next % 128;
        int parity = next % 2;
        return encoded;
    }

    /**
     * Requires a runtime permission whose name is decoded from 35 characters at offset 1206 with
     * key 0 (Color.argb(0, 0, 0, 0) and Color.green(0) are both 0). If that permission is not
     * granted, ConfigException with PERMISSION_DENIED is thrown before anything else runs. The
     * permission check uses context before the null check below.
     */
    public static String getImsi(final Context context) throws ConfigException {

        Object[] objs = new Object[1];
        decodeString((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 35,
                Color.green(0) + 1206,
                (char) Color.argb(0, 0, 0, 0),
                objs);

        if (!PermissionUtils.isPermissionGranted(context, ((String) objs[0]).intern())) {
            Logger3.log();
            throw new ConfigException(ConfigException.ConfigReason.PERMISSION_DENIED);
        }
        DeviceInfoHelper.getInstance();
        String s = "";
        String value;
        // A null context gives an empty value; otherwise the value comes from
        // DeviceInfoHelper.decodeString with an empty code array and a length of 15.
        if (context == null) {
            int step = DeviceInfoHelper.flowToggle + 3;
            DeviceInfoHelper.flowCounter = step % 128;
            int parity = step % 2;
            value = "";
        } else {
            int[] codes = {};
            int codeLength = KeyEvent.normalizeMetaState(0) + 15;
            Object[] decoded = new Object[1];
            DeviceInfoHelper.decodeString(codes, codeLength, decoded);
            value = ((String) decoded[0]).intern();
        }
        Logger3.log();
        if (value == null) {
            int step = flowCounter + 43;
            flowToggle = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
        } else {
            s = value;
        }
        // The value is always hashed; unlike getImei, this method does not return "" unhashed for
        // an empty value.
        String hashed = Hasher.encodeString(s);
        int step = flowCounter + 15;
        flowToggle = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return hashed;
    }

    /**
     * Returns 1 when flowToggle + 105 is odd (flowToggle even) and 0 otherwise. For example,
     * flowToggle 1 gives step 106, which is even, so 1 ^ 1 = 0. The result depends on counter
     * state left by earlier calls. flowCounter ends at (flowToggle + 73) % 128, overwriting the
     * first assignment.
     */
    @Override
    public final int getFlavor() {
        int toggle = flowToggle;
        int step = toggle + 105;
        flowCounter = step % 128;
        int flavor = (step % 2 != 0 ? 0 : 1) ^ 1;
        toggle += 73;
        flowCounter = toggle % 128;
        int parity = toggle % 2;
        return flavor;
    }

    /**
     * Only a value already available through readStoredId is returned; no identifier is created
     * here, and a null lookup leads to "".
     */
    @Override
    public final String getDeviceId(final Context context)
            throws ConfigException, ValidationException2 {
        int step = flowCounter + 105;
        flowToggle = step % 128;
        int parity = step % 2;
        Logger3.log();
        String storedDeviceId = readStoredId(context);
        if (storedDeviceId != null) {
            int hitStep = flowToggle + 111;
            flowCounter = hitStep % 128;
            int hitParity = hitStep % 2;
            return storedDeviceId;
        }
        int missStep = flowCounter + 103;
        flowToggle = missStep % 128;
        if (missStep % 2 == 0) {
            throw null;
        }
        return "";
    }

    /**
     * Returns Hasher.encodeString of the ICCID chosen by getStoredIccId, or "" unhashed when no
     * subscription is available. Calling it can also create or rewrite the stored digest.
     */
    @Override
    public final String getImei(final Context context) throws ConfigException {
        int step = flowToggle + 51;
        flowCounter = step % 128;
        int parity = step % 2;
        Logger3.log();
        int next = flowToggle + 113;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            getStoredIccId(context);
            throw null;
        }
        String s = getStoredIccId(context);
        Logger3.log();
        if (s.length() == 0) {
            int emptyStep = flowToggle + 97;
            flowCounter = emptyStep % 128;
            int emptyParity = emptyStep % 2;
        } else {
            s = Hasher.encodeString(s);
        }
        int last = flowToggle + 125;
        flowCounter = last % 128;
        int lastParity = last % 2;
        return s;
    }

    /**
     * Delegates to getImsi, so it throws ConfigException with PERMISSION_DENIED under the same
     * condition.
     */
    @Override
    public final String getSignatureHash(final Context context) throws ConfigException {
        int step = flowCounter + 17;
        flowToggle = step % 128;
        if (step % 2 == 0) {
            Logger3.log();
            getImsi(context);
            throw null;
        }
        Logger3.log();
        return getImsi(context);
    }

    /**
     * T is erased, so the cast is unchecked and the throwable is rethrown as is, whether checked
     * or not. The RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
