/*
 * Returns the device's location only when a session flag allows it and a location permission is
 * granted, and returns null otherwise. The two public entry points each read a different session
 * flag and pass the result to getLocation. getLocation checks permissions and, under a lock,
 * lazily builds one shared provider whose type depends on the service the loader finds. Permission
 * names and metadata keys are produced at run time by decodeString from the key characters set in
 * the static initializer, so that initializer must run before any decoding. Counter fields are
 * stepped modulo 128 inside the location and decoding methods.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.decode.Cursor2;
import app.data.error.SpecificRequestException;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class LocationHelper2 {
    /**
     * Key characters read by decodeString: keyA and keyC are folded into the mixing term, while
     * keyB and keyD are passed to the reflected combining method.
     */
    public static char keyA;
    public static char keyB;
    public static char keyC;
    public static char keyD;
    /**
     * Byte table read by decodeBytes after its first output byte; it stays null until initKeyBytes
     * runs in the static initializer.
     */
    public static byte[] keyBytes = null;
    /**
     * Counters stepped modulo 128: E and F by the location methods, G and H by decodeString.
     */
    public static int counterE;
    public static int counterF;
    public static int counterG;
    public static int counterH;

    static {
        // Key material is set here, before any method of the class can run, because decodeString
        // and decodeBytes read it.
        initKeyBytes();
        counterG = 0;
        counterH = 1;
        counterE = 0;
        counterF = 1;
        initKeyChars();
        ViewConfiguration.getWindowTouchSlop();
        int next = counterF + 97;
        counterE = next % 128;
        int parity = next % 2;
    }

    public static void initKeyChars() {
        keyB = (char) 31401;
        keyC = (char) 23301;
        keyD = (char) 30184;
        keyA = (char) 58892;
    }

    /**
     * Reads the session's location-enabled flag. If that read throws SpecificRequestException, it
     * falls back to a boolean stored in the app's metadata under a decoded key, and to false if
     * that lookup fails too.
     */
    public static Location getLocationIfEnabled(Context context, WalletManager walletManager) {
        boolean locationEnabled;
        int next = counterF + 85;
        counterE = next % 128;
        int parity = next % 2;
        BalanceInfo session = walletManager.getSession().getSessionFlags();
        session.getClass();
        int next2 = BalanceInfo.stateA + 101;
        BalanceInfo.stateB = next2 % 128;
        int parity2 = next2 % 2;
        try {
            if (parity2 != 0) {
                session.isLocationEnabled();
                throw null;
            }
            locationEnabled = session.isLocationEnabled();
        } catch (SpecificRequestException e) {
            Logger3.log();
            locationEnabled = false;
            String[] decoded = {""};
            decodeString("", 36 - KeyEvent.normalizeMetaState(0), decoded);
            String metaDataKey = decoded[0].intern();
            try {
                // parseBoolean gives true only for the text true in any letter case, so any other
                // value, null included, leaves location disabled.
                locationEnabled = Boolean.parseBoolean(MetaDataReader.read(context, metaDataKey));
            } catch (PackageManager.NameNotFoundException e2) {
                Logger3.log();
            }
        }
        int next3 = BalanceInfo.stateB + 41;
        BalanceInfo.stateA = next3 % 128;
        if (next3 % 2 == 0) {
            throw null;
        }
        Location location = getLocation(context, locationEnabled);
        int next4 = counterF + 31;
        counterE = next4 % 128;
        if (next4 % 2 != 0) {
            throw null;
        }
        return location;
    }

    /**
     * Same flow as getLocationIfEnabled but using the location-permitted flag, and with no
     * metadata fallback: a SpecificRequestException simply means no location is fetched.
     */
    public static Location getLocationIfPermitted(Context context, WalletManager walletManager) {
        int next = counterE + 55;
        counterF = next % 128;
        int parity = next % 2;
        BalanceInfo session = walletManager.getSession().getSessionFlags();
        session.getClass();
        int next2 = BalanceInfo.stateA + 71;
        BalanceInfo.stateB = next2 % 128;
        int parity2 = next2 % 2;
        boolean locationPermitted = false;
        try {
            if (parity2 != 0) {
                session.isLocationPermitted();
                throw null;
            }
            locationPermitted = session.isLocationPermitted();
        } catch (SpecificRequestException e) {
            // Treated as not permitted.
        }
        Boolean permitted = locationPermitted;
        AuthenticationMode2 authenticationMode2 = AuthenticationMode2.ReadOnly;
        int next3 = BalanceInfo.stateA + 105;
        BalanceInfo.stateB = next3 % 128;
        int parity3 = next3 % 2;
        Location location = getLocation(context, permitted);
        int next4 = counterE + 119;
        counterF = next4 % 128;
        if (next4 % 2 == 0) {
            throw null;
        }
        return location;
    }

    /**
     * Returns null when enabled is false, when neither of two decoded permissions is granted, or
     * when no provider can be built. Otherwise it asks the shared provider for a location with the
     * given context.
     */
    public static Location getLocation(Context context, boolean enabled) {
        int trap;
        int next = counterF + 107;
        counterE = next % 128;
        int parity = next % 2;
        if (!enabled) {
            Logger3.log();
            return null;
        }
        String[] permission = {""};
        decodeString("", 39 + View.resolveSizeAndState(0, 0, 0), permission);
        int permissionState = ResourcesCompat2.checkSelfPermission(context, permission[0].intern());
        // A nonzero state counts as denied: the second permission is then tried, and the method
        // returns null only if that one is nonzero as well.
        if (permissionState != 0) {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            String[] fallbackPermission = {""};
            decodeString("", 40 + (elapsedRealtimeNanos > 0 ? 1 : (elapsedRealtimeNanos == 0 ? 0 : -1)), fallbackPermission);
            permissionState = ResourcesCompat2.checkSelfPermission(context, fallbackPermission[0].intern());
        }
        if (permissionState != 0) {
            int next2 = counterE + 97;
            counterF = next2 % 128;
            if (next2 % 2 == 0) {
                Logger3.log();
                trap = 41 / 0;
            } else {
                Logger3.log();
            }
            int next3 = counterF + 1;
            counterE = next3 % 128;
            if (next3 % 2 != 0) {
                throw null;
            }
            return null;
        }
        new ProviderHolder(0);
        Object lock = ProviderHolder.lock;
        BaseTokenProvider provider;
        // Lazily creates the shared provider from the available location client.
        synchronized (lock) {
            provider = ProviderHolder.provider;
            // A provider stored here is reused by every later call, but a missing or unrecognised
            // service leaves the field null, so the next call tries to build one again.
            if (provider == null) {
                ServiceModule client = BaseLoader.findService(context);
                BaseTokenProvider created = null;
                if (client == null) {
                    Logger3.log();
                } else if (client instanceof SecurityProviderHelper) {
                    created = new LastLocationProvider(client);
                } else if (client instanceof HuaweiSecurityHelper) {
                    created = new HuaweiLocationProvider(client);
                } else {
                    Logger3.log();
                }
                if (created != null) {
                    ProviderHolder.provider = created;
                    Logger3.log();
                    provider = ProviderHolder.provider;
                }
            }
        }
        if (provider == null) {
            Logger3.log();
            return null;
        }
        // The cast throws ClassCastException for a stored provider that is not a LocationProvider.
        return ((LocationProvider) provider).getLocation(context);
    }

    // Decodes an obfuscated string into out[0].
    public static void decodeString(String encoded, int length, Object[] out) {
        try {
            int next = counterG + 73;
            counterH = next % 128;
            int parity = next % 2;
            // Works on pairs of input characters. Each pair goes through 16 rounds in which each
            // half is replaced using a term built from the other half, the running sum and a key,
            // and the result is written at the same position in the output.
            char[] charArray = encoded.toCharArray();
            int next2 = counterG + 121;
            counterH = next2 % 128;
            int parity2 = next2 % 2;
            Cursor2 cursor2 = new Cursor2();
            char[] decoded = new char[charArray.length];
            cursor2.position = 0;
            char[] block = new char[2];
            int next3 = counterG + 7;
            counterH = next3 % 128;
            int parity3 = next3 % 2;
            while (true) {
                int position = cursor2.position;
                if (position < charArray.length) {
                    int next4 = counterH + 53;
                    counterG = next4 % 128;
                    // sum starts at 58224 and drops by 40503 after each round, so every round
                    // mixes in a different value: 17721 after the first round, then -22782 after
                    // the second.
                    int sum = 58224;
                    int round;
                    if (next4 % 2 != 0) {
                        block[0] = charArray[position];
                        block[1] = charArray[position];
                        round = 1;
                    } else {
                        block[0] = charArray[position];
                        block[1] = charArray[position + 1];
                        round = 0;
                    }
                    for (; round < 16; round++) {
                        char right = block[1];
                        char left = block[0];
                        // Because + binds tighter than ^, this is (left + sum) ^ ((left << 4) +
                        // key), where the key is derived from keyC.
                        int mixed = left + sum ^ (left << 4) + (char) (int) (keyC ^ 0xa6613343cd09d3e1L);
                        int shifted = left >>> 5;
                        char key = keyD;
                        HashMap cache;
                        char charValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) right;
                            // The combining method is looked up once by reflection, with its name
                            // built by decodeBytes. It is stored in methodCache under a fixed key
                            // so later rounds and calls reuse it.
                            cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1236635392);
                            if (method == null) {
                                int classIndex = TextUtils.indexOf("", '0') + 405;
                                Class target = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getTouchSlop() >> 8) + 3398), classIndex,
                                        11 - ExpandableListView.getPackedPositionType(0L));
                                byte zero = 0;
                                Object[] name = new Object[1];
                                decodeBytes(zero, zero, zero, name);
                                Class[] parameterTypes = {int.class, int.class, int.class, int.class};
                                method = target.getMethod((String) name[0], parameterTypes);
                                cache.put(-1236635392, method);
                            }
                            // The method is static, so null is the receiver. It takes the right
                            // half, the mixed term, the shifted left half and keyD, and returns
                            // the new right half as a Character.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            // Method.invoke wraps a thrown exception in InvocationTargetException,
                            // so the cause is rethrown to surface the original failure; any other
                            // error is rethrown unchanged.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // The new right half feeds the second half-round, which mirrors the first
                        // using keyA and keyB and replaces the left half.
                        block[1] = charValue;
                        char leftValue = block[0];
                        int mixed2 = charValue + sum ^ (charValue << 4) + (char) (int) (keyA ^ 0xa6613343cd09d3e1L);
                        int shifted2 = charValue >>> 5;
                        char key2 = keyB;
                        char charValue2;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key2;
                            args[2] = shifted2;
                            args[1] = mixed2;
                            args[0] = (int) leftValue;
                            Object method = cache.get(-1236635392);
                            if (method == null) {
                                int classIndex = 403 - android.os.Process.getGidForName("");
                                Class target = (Class) ReflectionCache.loadClass((char) (View.resolveSizeAndState(0, 0, 0) + 3398), classIndex,
                                        10 - TextUtils.lastIndexOf("", '0', 0));
                                byte zero = 0;
                                Object[] name = new Object[1];
                                decodeBytes(zero, zero, zero, name);
                                Class[] parameterTypes = {int.class, int.class, int.class, int.class};
                                method = target.getMethod((String) name[0], parameterTypes);
                                cache.put(-1236635392, method);
                            }
                            charValue2 = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        block[0] = charValue2;
                        sum -= 40503;
                    }
                    int index = cursor2.position;
                    // The pair is stored at the current cursor position, so the input is consumed
                    // two characters at a time.
                    decoded[index] = block[0];
                    decoded[index + 1] = block[1];
                    try {
                        Object[] args = {cursor2, cursor2};
                        HashMap cache = ReflectionCache.methodCache;
                        // Nothing else in the loop changes cursor2.position, so this reflected
                        // call on the cursor is what must move it forward for the loop to reach
                        // its end.
                        Object method = cache.get(-1211512743);
                        if (method == null) {
                            int classIndex = 547 - ExpandableListView.getPackedPositionChild(0L);
                            method = ((Class) ReflectionCache.loadClass((char) (-1 - ExpandableListView.getPackedPositionChild(0L)), classIndex,
                                    10 - KeyEvent.getDeadChar(0, 0))).getMethod("", Object.class, Object.class);
                            cache.put(-1211512743, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } else {
                    // Only the first length characters are kept, so the caller's length cuts the
                    // two-character blocks down to the real string size.
                    out[0] = new String(decoded, 0, length);
                    return;
                }
            }
        } catch (Throwable th) {
            // Checked exceptions from reflection leave this method unchecked through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds a string of 1 - 4 * sizeFactor bytes. The first byte is 106 - 3 * base, and each
     * later byte adds the next table entry, starting at index 4 * offset + 4. With all arguments
     * zero, only one byte is written and the table is never read.
     */
    public static void decodeBytes(int offset, short base, short sizeFactor, Object[] out) {
        int value = 106 - (base * 3);
        byte[] bytes = new byte[1 - (sizeFactor * 4)];
        int index = (offset * 4) + 4;
        byte[] table = keyBytes;
        int position = 0;
        // When the table is null, the start value is shifted by the index and the index moves one
        // place on.
        if (table == null) {
            value += index;
            index++;
        }
        while (true) {
            bytes[position] = (byte) value;
            position++;
            if (position == bytes.length) {
                // The high-byte constructor sets each char's top eight bits to 0, so each byte
                // becomes one char from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[index];
            index++;
        }
    }

    public static void initKeyBytes() {
        keyBytes = new byte[]{};
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is rethrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
