/*
 * Keeps one AbstractWallet per Kind and stores their combined settings as an encrypted JSON string
 * in SharedPreferences, under a preferences name and key that decodeString builds at runtime from
 * charTable. loadSettings reads, decrypts and caches that JSON in settings, and saveSettings
 * encrypts and commits it back. refresh, refreshAll and updateEntry combine these two calls with
 * the FeatureFlags from the WalletManager's profile store to update each entry. buildPayload turns
 * the entries into a JsonArray2 and marks the wallets passed in as selected. Most methods advance
 * the shared static counters stateA and stateB modulo 128, and some branches throw when a sum has
 * a given parity. The static initializer must run first, because it fills the tables that every
 * decode depends on.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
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
import app.decode.Counter;
import app.io.WrappedException;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Registry of wallet entries by kind.
 * Loads, saves and refreshes their stored settings and provides lookup utilities.
 */
public final class EntryRegistry {

    /**
     * Lazily created by getInstance and shared by all callers.
     */
    public static EntryRegistry instance;
    /**
     * Filled once by initCharTable, and read only by decodeString at positions derived from its
     * offset argument.
     */
    public static char[] charTable;
    /**
     * Set with charTable, and passed unchanged as the third argument of the second per-character
     * helper in decodeString.
     */
    public static long seedKey;
    /**
     * Read by decodeText as a list of step values for its running sum.
     */
    public static byte[] byteTable = null;
    /**
     * Updated only inside decodeString, modulo 128, on entry, on each loop step and on exit.
     */
    public static int phaseHigh;
    public static int phaseLow;
    /**
     * Shared counters read and written by almost every method here, with no locking; every update
     * takes a sum modulo 128, so they stay within 0..127.
     */
    public static int stateA;
    public static int stateB;
    /**
     * Cache of the last parsed or saved settings: loadSettings returns it whenever it is non-null,
     * and saveSettings sets it only for a non-empty object, so saving an empty object leaves the
     * older value here.
     */
    public JsonObject2 settings;
    /**
     * Keyed by Kind, so the map holds at most one wallet per kind; every lookup and loop in this
     * class walks this map.
     */
    public final HashMap<Kind, AbstractWallet> entries = new HashMap<>();

    static {
        // Both tables are built once, when the class loads, before any instance or decode call can
        // use them.
        initByteTable();
        phaseHigh = 0;
        phaseLow = 1;
        stateA = 0;
        stateB = 1;
        initCharTable();
        Color.argb(0, 0, 0, 0);
        View.resolveSizeAndState(0, 0, 0);
        android.os.Process.getElapsedCpuTime();
        ImageFormat.getBitsPerPixel(0);
        View.getDefaultSize(0, 0);
        ExpandableListView.getPackedPositionChild(0L);
        android.os.Process.getThreadPriority(0);
        ViewConfiguration.getTouchSlop();
        Color.argb(0, 0, 0, 0);
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getPressedStateDuration();
        KeyEvent.getModifierMetaStateMask();
        Color.green(0);
        TypedValue.complexToFloat(0);
        ViewConfiguration.getZoomControlsTimeout();
        // With stateB initialised to 1 on the line above, next is 12, stateA becomes 12, and the
        // even sum skips the throw.
        int next = stateB + 11;
        stateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Applies one enabled value to a list of wallets; applyToConfig decides whether the
     * FeatureFlags and each wallet's state change as well, or only whether sessions get flushed.
     */
    public static void updateEntries(WalletManager walletManager, boolean isEnabled, ArrayList<AbstractWallet> wallets, boolean applyToConfig) {
        int next = stateA + 67;
        stateB = next % 128;
        // An even sum takes a branch that makes the same first calls and then throws before
        // touching any wallet.
        if (next % 2 == 0) {
            Logger3.log();
            walletManager.getProfileStore().getSettings();
            wallets.iterator();
            throw null;
        }
        Logger3.log();
        // The same FeatureFlags object is updated for every wallet in the loop, so each setEnabled
        // call acts on shared profile settings.
        FeatureFlags flags = walletManager.getProfileStore().getSettings();

        for (AbstractWallet entry : wallets) {
            Logger3.log();
            // Config path: records the flag for the wallet's kind first, then mirrors it in the
            // wallet's own state.
            if (applyToConfig) {
                int step = stateA + 41;
                stateB = step % 128;
                if (step % 2 == 0) {
                    flags.setEnabled(entry.getKind(), isEnabled);
                    throw null;
                }
                flags.setEnabled(entry.getKind(), isEnabled);
                // Enabling only changes the state; the provider flush below happens only when
                // disabling.
                if (isEnabled) {
                    entry.setState(WalletState.ENABLED);
                    continue;
                }
                // A disabled SecureSessionBase also has its provider flushed; other wallet types
                // skip straight to the next item.
                entry.setState(WalletState.DISABLED);
                try {
                    if (!(entry instanceof SecureSessionBase)) {
                        continue;
                    }
                    int before = stateB + 37;
                    stateA = before % 128;
                    ((SecureSessionBase) entry).flushProvider();
                    int after = stateA + 79;
                    stateB = after % 128;
                } catch (WrappedException e) {
                    Logger3.log();
                }
                continue;
            }

            // Without applyToConfig, neither the flags nor the states change; only an enabled call
            // flushes SecureSessionBase providers, and a disabled one does nothing but advance the
            // counter.
            if (isEnabled) {
                try {
                    if (!(entry instanceof SecureSessionBase)) {
                        continue;
                    }
                    int step = stateB + 99;
                    stateA = step % 128;
                    if (step % 2 == 0) {
                        ((SecureSessionBase) entry).flushProvider();
                        continue;
                    }
                    ((SecureSessionBase) entry).flushProvider();
                    throw null;
                } catch (WrappedException e) {
                    Logger3.log();
                }
            }

            // Reached for non-config wallets that are disabled, or whose flush raised a
            // WrappedException.
            int after = stateA + 109;
            stateB = after % 128;
        }

        int done = stateB + 1;
        stateA = done % 128;
    }

    /**
     * Synchronized, so concurrent first calls still create exactly one instance.
     */
    public static synchronized EntryRegistry getInstance() {
        int next = stateB + 11;
        stateA = next % 128;
        // The counter is advanced on every call, but the second update runs only when the instance
        // is created.
        if (instance == null) {
            instance = new EntryRegistry();
            int after = stateA + 53;
            stateB = after % 128;
        }
        return instance;
    }

    public static void initCharTable() {
        // The 2019-character size caps every decodeString read: offset plus length must stay
        // within it, or the read goes past the end of charTable.
        char[] table = new char[2019];
        StringDecoder5.decodeChars("",
                "ISO-8859-1", table, 0, 2019);
        charTable = table;
        seedKey = 2599609326496052613L;
    }

    public static void initByteTable() {
        byteTable = new byte[]{};
    }

    // Decodes a string from the char table; each character is mapped through reflectively resolved helpers.
    public static void decodeString(int length, int offset, char seed, Object[] out) {
        // Any Throwable, checked or not, leaves through rethrowUnchecked, so callers see the
        // original exception without a throws clause.
        try {
            // The loop below never increments counter.value itself; it stops only because the
            // third reflective helper, which receives this Counter, changes the value.
            Counter counter = new Counter();
            // Holds one transformed value per output position; a second pass turns these values
            // into characters.
            long[] longArr = new long[length];
            counter.value = 0;
            int start = phaseLow + 53;
            phaseHigh = start % 128;
            while (counter.value < length) {
                int index = counter.value;
                int step = phaseHigh + 121;
                phaseLow = step % 128;
                if (step % 2 == 0) {
                    char source = charTable[offset * index];
                    HashMap cache;
                    long mapped;
                    try {
                        // First helper: it maps the source character, widened to int, to a long.
                        // It is looked up once and cached in ReflectionCache.methodCache under
                        // -778912643, and every later call reuses the cached Method.
                        Object[] args = {(int) source};
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(-778912643);
                        if (method == null) {
                            int classId = 332 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            float minVolume = AudioTrack.getMinVolume();
                            Class target = (Class) ReflectionCache.loadClass((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), classId,
                                    11 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            byte low = (byte) 0;
                            byte high = (byte) (low + 1);
                            Object[] name = new Object[1];
                            // With a count of 0, decodeText returns a one-character method name
                            // and never reads byteTable.
                            decodeText(high, (byte) (high - 1), low, name);
                            method = target.getMethod((String) name[0], int.class);
                            cache.put(-778912643, method);
                        }
                        mapped = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        // Invocation failures arrive wrapped; rethrowing the cause surfaces the
                        // helper's own exception, while errors with no cause are rethrown
                        // unchanged.
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    long position = counter.value;
                    long key = seedKey;
                    long result;
                    try {
                        // Argument order matches the resolved signature (long, long, long, int):
                        // mapped value, position, seedKey, then the seed character.
                        Object[] args = new Object[4];
                        args[3] = (int) seed;
                        args[2] = key;
                        args[1] = position;
                        args[0] = mapped;
                        Object method = cache.get(-1493595615);
                        if (method == null) {
                            int classId = 183 - AndroidCharacter.getMirror('0');
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class target = (Class) ReflectionCache.loadClass((char) (1
                                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), classId,
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 15);
                            byte low = (byte) 0;
                            byte high = (byte) low;
                            Object[] name = new Object[1];
                            decodeText(high, (byte) high, low, name);
                            String methodName = (String) name[0];
                            Class[] types = new Class[4];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            types[3] = int.class;
                            method = target.getMethod(methodName, types);
                            cache.put(-1493595615, method);
                        }
                        result = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    longArr[index] = result;
                    try {
                        // The same Counter is passed twice; this call is what moves counter.value
                        // on to the next position.
                        Object[] args = {counter, counter};
                        Object method = cache.get(2086817850);
                        if (method == null) {
                            int classId = View.getDefaultSize(0, 0) + 537;
                            method = ((Class) ReflectionCache.loadClass((char) View.getDefaultSize(0, 0), classId,
                                    11 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(2086817850, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                }
                // Odd-step path: the same three helpers run in the same order, and only the
                // expressions that build their lookup arguments differ.
                char source = charTable[offset + index];
                HashMap cache;
                long mapped;
                try {
                    Object[] args = {(int) source};
                    cache = ReflectionCache.methodCache;
                    Object method = cache.get(-778912643);
                    if (method == null) {
                        int classId = TextUtils.getOffsetBefore("", 0) + 332;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class target = (Class) ReflectionCache.loadClass((char) (packedPositionForGroup < 0L ? -1
                                : packedPositionForGroup == 0L ? 0 : 1), classId, TextUtils.getOffsetAfter("", 0) + 11);
                        byte low = (byte) 0;
                        byte high = (byte) (low + 1);
                        Object[] name = new Object[1];
                        decodeText(high, (byte) (high - 1), low, name);
                        method = target.getMethod((String) name[0], int.class);
                        cache.put(-778912643, method);
                    }
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
                long position = counter.value;
                long key = seedKey;
                long result;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) seed;
                    args[2] = key;
                    args[1] = position;
                    args[0] = mapped;
                    Object method = cache.get(-1493595615);
                    if (method == null) {
                        float length2 = PointF.length(0.0F, 0.0F);
                        int classId = 135 - (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class target = (Class) ReflectionCache.loadClass((char) (1
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), classId,
                                15 - TextUtils.indexOf("", ""));
                        byte low = (byte) 0;
                        byte high = (byte) low;
                        Object[] name = new Object[1];
                        decodeText(high, (byte) high, low, name);
                        String methodName = (String) name[0];
                        Class[] types = new Class[4];
                        Class<Long> longType = long.class;
                        types[0] = longType;
                        types[1] = longType;
                        types[2] = longType;
                        types[3] = int.class;
                        method = target.getMethod(methodName, types);
                        cache.put(-1493595615, method);
                    }
                    result = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
                longArr[index] = result;
                try {
                    Object[] args = {counter, counter};
                    Object method = cache.get(2086817850);
                    if (method == null) {
                        int classId = 537 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.loadClass((char) ((globalActionKeyTimeout < 0L ? -1
                                : globalActionKeyTimeout == 0L ? 0 : 1) - 1), classId,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 12))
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

            // Second pass: each long is cut to its low 16 bits by the (char)(int) cast. The same
            // counter helper advances the index, so the loop again depends on it to finish.
            char[] chars = new char[length];
            counter.value = 0;
            while (counter.value < length) {
                int index = counter.value;
                chars[index] = (char) (int) longArr[index];
                try {
                    Object[] args = {counter, counter};
                    HashMap cache = ReflectionCache.methodCache;
                    Object method = cache.get(2086817850);
                    if (method == null) {
                        int classId = 536 - MotionEvent.axisFromString("");
                        char flag = (char) Gravity.getAbsoluteGravity(0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.loadClass(flag, classId,
                                12 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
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

            // The result goes into out[0], so callers must pass an array with at least one slot
            // and read the string from it afterwards.
            String s = new String(chars);
            int end = phaseLow + 9;
            phaseHigh = end % 128;
            out[0] = s;
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    // Builds a string from running sums over the byte table.
    public static void decodeText(byte first, byte second, short count, Object[] out) {
        // k is the table index before the first step, and accum is the running value. limit =
        // count * 4, so the output holds count * 4 + 1 bytes; for count 1 that is 5 bytes.
        int k = 3 - second * 3;
        int limit = count * 4;
        int accum = 101 - first * 3;
        byte[] buf = new byte[limit + 1];
        byte[] table = byteTable;
        int start;
        // When byteTable is null, the starting value becomes k + limit instead of the value
        // derived from first.
        if (table == null) {
            accum = k + limit;
            start = 0;
        } else {
            start = 0;
        }

        while (true) {
            // Each byte is written before the end check, so the last value is kept. The table is
            // read only while start < limit, which means every call in this class (count 0)
            // returns after one byte.
            buf[start] = (byte) accum;
            int nextStart = start + 1;
            if (start == limit) {
                // The hibyte constructor sets each character's high byte to 0 and its low byte to
                // the stored byte.
                out[0] = new String(buf, 0);
                return;
            }
            k++;
            accum += table[k];
            start = nextStart;
        }
    }

    /**
     * Returns null when no wallet is registered for kind.
     */
    public final AbstractWallet getEntry(Kind kind) {
        int next = stateB + 49;
        stateA = next % 128;
        AbstractWallet entry = entries.get(kind);
        int after = stateB + 47;
        stateA = after % 128;
        // An odd sum throws instead of returning the lookup.
        if (after % 2 != 0) {
            throw null;
        }
        return entry;
    }

    /**
     * Returns the live map rather than a copy, so callers' changes alter the registry itself.
     */
    public final HashMap<Kind, AbstractWallet> getEntries() {
        int next = stateA + 65;
        stateB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return this.entries;
    }

    /**
     * Returns true if any entry's handleResult reported a change. The settings are reloaded,
     * updated per kind and saved before AuthDefaults is refreshed.
     */
    public final boolean refresh(Context context, WalletManager walletManager, Messenger device) {
        try {
            ConnectionState state = device.getStatus();
            boolean changed = false;
            // With status NONE, nothing is loaded or saved; the result depends only on the parity
            // of the counter sum.
            if (state == ConnectionState.NONE) {
                int next = stateB + 55;
                stateA = next % 128;
                return next % 2 != 0;
            }
            Logger3.log();
            JsonObject2 json = this.loadSettings(context);
            FeatureFlags flags = walletManager.getProfileStore().getSettings();

            try {
                Iterator<AbstractWallet> it = entries.values().iterator();
                int next = stateB + 3;
                stateA = next % 128;
                while (it.hasNext()) {
                    int step = stateB + 41;
                    stateA = step % 128;
                    AbstractWallet entry = it.next();
                    // The |= operator does not short-circuit, so handleResult runs for every entry
                    // even after one has reported a change.
                    changed |= entry.handleResult(context, flags.isEnabled(entry.getKind()), device);
                    String key = entry.getKind().getKey();
                    // Each entry's values are stored under its kind's key, replacing that kind's
                    // previous object in the shared JSON.
                    json.putValue(entry.collectValues(), key);
                }
            } catch (ConfigException e) {
                Logger3.log();
                json = new JsonObject2();
            }

            this.saveSettings(context, json);
            new AuthDefaults();
            AuthDefaults.instance.update();
            return changed;
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Only a successful parse fills the settings cache. The empty, null and unparsable cases each
     * return a new object that is not cached, so the next call reads SharedPreferences again.
     */
    public final JsonObject2 loadSettings(Context context) {
        TextUtils.lastIndexOf("", '0', 0, 0);
        TextUtils.indexOf("", '0');
        TextUtils.indexOf("", "");
        JsonObject2 cached = settings;
        // A cached object is returned without touching SharedPreferences, even if another process
        // or a direct edit has changed the stored string since.
        if (cached != null) {
            int next = stateB + 55;
            stateA = next % 128;
            int after = stateA + 9;
            stateB = after % 128;
            if (after % 2 == 0) {
                throw null;
            }
            return cached;
        }

        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int nameLength = 48 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        int nameOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 1026;
        char nameSeed = (char) KeyEvent.normalizeMetaState(0);
        Object[] name = new Object[1];
        decodeString(nameLength, nameOffset, nameSeed, name);
        // Mode 0 opens the app-private preferences file; its name is decoded from charTable at
        // offset 1026 onward.
        SharedPreferences prefs = context.getSharedPreferences(((String) name[0]).intern(), 0);
        int keyLength = View.combineMeasuredStates(0, 0) + 14;
        int keyOffset = 1073 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        char keySeed = (char) Color.green(0);
        Object[] key = new Object[1];
        decodeString(keyLength, keyOffset, keySeed, key);
        // A missing key yields the empty default, which is handled like a stored empty string.
        String data = prefs.getString(((String) key[0]).intern(), "");

        if (data.isEmpty()) {
            Logger3.log();
            return new JsonObject2();
        }

        Logger3.log();
        // The stored text is ciphertext, and SecureCryptoHelper turns it back into JSON text
        // before it is parsed.
        String decrypted = new SecureCryptoHelper(context).decryptString(data);
        Logger3.log();

        if (decrypted != null) {
            int next = stateB + 29;
            stateA = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            // A null or empty decryption result falls through to the shared empty-object return
            // below.
            if (!decrypted.isEmpty()) {
                try {
                    settings = new JsonObject2(decrypted);
                    return settings;
                } catch (ConfigException e) {
                    Logger3.log();
                    return new JsonObject2();
                }
            }
        }
        Logger3.log();
        JsonObject2 empty = new JsonObject2();
        int next = stateB + 97;
        stateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return empty;
    }

    /**
     * Linear scan over the map's values; it returns the first wallet whose kind equals authType's
     * kind, or null if none matches.
     */
    public final AbstractWallet getEntryFor(AuthTypes authType) {
        Iterator<AbstractWallet> it = entries.values().iterator();
        while (it.hasNext()) {
            int next = stateB + 35;
            stateA = next % 128;
            AbstractWallet entry;
            if (next % 2 != 0) {
                entry = it.next();
                boolean matches = entry.getKind().equals(authType.getKind());
                int fault = 56 / 0;
                if (!matches) {
                    continue;
                }
            } else {
                entry = it.next();
                if (!entry.getKind().equals(authType.getKind())) {
                    continue;
                }
            }
            int after = stateB + 35;
            stateA = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
            return entry;
        }
        return null;
    }

    /**
     * Keys are the kind's name(), so two entries with the same kind name collapse into one, with
     * the later put winning.
     */
    public final HashMap toWrapperMap() {
        HashMap objMap = new HashMap<>();

        // Reads through getEntries, so this call also advances the shared counters that getEntries
        // updates.
        for (AbstractWallet entry : getEntries().values()) {
            objMap.put(entry.getKind().name(), new CustomerAuthenticationMethod(entry));
            int next = stateA + 81;
            stateB = next % 128;
        }
        int next = stateB + 11;
        stateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return objMap;
    }

    /**
     * Despite the list's name, the condition is trackState() returning DISABLED; any side effect
     * of trackState runs once for every entry.
     */
    public final ArrayList<AbstractWallet> collectUnfinished() {
        ArrayList<AbstractWallet> unfinished = new ArrayList<>();
        Iterator<Map.Entry<Kind, AbstractWallet>> it = entries.entrySet().iterator();

        while (it.hasNext()) {
            int next = stateA + 19;
            stateB = next % 128;
            Map.Entry<Kind, AbstractWallet> item = it.next();
            if (item.getValue().trackState() == WalletState.DISABLED) {
                int after = stateA + 11;
                stateB = after % 128;
                unfinished.add(item.getValue());
            }
        }

        return unfinished;
    }

    /**
     * Unlike refresh, this call only pushes stored settings into the entries: it never saves, and
     * it ignores device status.
     */
    public final void refreshAll(Context context, WalletManager walletManager) {
        try {
            JsonObject2 json = this.loadSettings(context);
            FeatureFlags flags = walletManager.getProfileStore().getSettings();
            Iterator<AbstractWallet> wallets = entries.values().iterator();

            while (wallets.hasNext()) {
                int next = stateB + 1;
                stateA = next % 128;
                AbstractWallet entry = wallets.next();
                boolean flag = flags.isEnabled(entry.getKind());
                // Each entry receives only its own sub-object, looked up by its kind key, together
                // with the current flag for its kind.
                entry.applyUpdate(context, json.getObjectOpt(entry.getKind().getKey()), flag);
            }

            new AuthDefaults();
            AuthDefaults.instance.update();
            int next = stateA + 39;
            stateB = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Builds one JSON object per registered entry, then marks those matching the given wallets
     * with the selected value. For selected SecureSessionBase wallets it also adds their request
     * data as hex.
     */
    public final JsonArray2 buildPayload(Context context, boolean selected, Collection<AbstractWallet> wallets)
            throws ConfigException {
        Logger3.log();
        JsonArray2 arr = new JsonArray2();

        Iterator<AbstractWallet> it = entries.values().iterator();
        while (it.hasNext()) {
            int next = stateB + 55;
            stateA = next % 128;
            AbstractWallet entry = it.next();
            // Dereferences the entry, so a null map value fails here before any JSON is built.
            entry.getClass();

            JsonObject2 obj = new JsonObject2();
            int idLength = TextUtils.getOffsetBefore("", 0) + 4;
            int idOffset = Color.red(0);
            float maxVolume = AudioTrack.getMaxVolume();
            char idSeed = (char) (34527 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            Object[] idKey = new Object[1];
            AbstractWallet.decryptString(idLength, idOffset, idSeed, idKey);
            String key = ((String) idKey[0]).intern();
            // The entry's kind description goes under a decoded key, and the enabled flag below
            // holds true only for state ENABLED.
            obj.putValue(entry.describeKind(), key);
            int flagLength = (ViewConfiguration.getEdgeSlop() >> 16) + 9;
            int flagOffset = 4 - (android.os.Process.myPid() >> 22);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            char flagSeed = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
            Object[] flagKey = new Object[1];
            AbstractWallet.decryptString(flagLength, flagOffset, flagSeed, flagKey);
            obj.putBoolean(((String) flagKey[0]).intern(), entry.state.equals(WalletState.ENABLED));
            // Advances AbstractWallet's own static counters in the same modulo-128 way.
            int walletStep = AbstractWallet.cursorC + 75;
            AbstractWallet.cursorD = walletStep % 128;
            arr.put(obj);
            int after = stateA + 105;
            stateB = after % 128;
        }

        Iterator<AbstractWallet> selectedIt = wallets.iterator();
        while (selectedIt.hasNext()) {
            int next = stateA + 81;
            stateB = next % 128;
            AbstractWallet prevEntry;
            int i;
            // The parity of the sum chooses where the search starts: index 1 on an even sum, index
            // 0 on an odd one.
            if (next % 2 == 0) {
                prevEntry = selectedIt.next();
                Logger3.log();
                i = 1;
            } else {
                prevEntry = selectedIt.next();
                Logger3.log();
                i = 0;
            }

            JsonObject2 found = null;
            while (i < arr.length()) {
                int step = stateB + 43;
                stateA = step % 128;
                if (step % 2 != 0) {
                    JsonObject2 candidate = arr.getJsonObject(i);
                    int idLength = 96 >>> AndroidCharacter.getMirror('Q');
                    int idOffset = ViewConfiguration.getMinimumFlingVelocity() / 9 * 17451;
                    char idSeed = (char) (ViewConfiguration.getScrollBarFadeDuration() >>> 5);
                    Object[] idKey = new Object[1];
                    decodeString(idLength, idOffset, idSeed, idKey);
                    // The search compares the decoded id field with describeKind(). Only the first
                    // match is used, and a wallet with no match is skipped silently.
                    if (!candidate.getString(((String) idKey[0]).intern()).equals(prevEntry.describeKind())) {
                        i++;
                        continue;
                    }
                    found = arr.getJsonObject(i);
                } else {
                    JsonObject2 candidate = arr.getJsonObject(i);
                    int idLength = 52 - AndroidCharacter.getMirror('0');
                    int idOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1538;
                    char idSeed = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    Object[] idKey = new Object[1];
                    decodeString(idLength, idOffset, idSeed, idKey);
                    if (!candidate.getString(((String) idKey[0]).intern()).equals(prevEntry.describeKind())) {
                        i++;
                        continue;
                    }
                    found = arr.getJsonObject(i);
                }
                break;
            }

            if (found != null) {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int flagLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 8;
                int flagOffset = 1542 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                char flagSeed = (char) (KeyEvent.getDeadChar(0, 0) + 21919);
                Object[] flagKey = new Object[1];
                decodeString(flagLength, flagOffset, flagSeed, flagKey);
                // The selected value is written to the matching object whether it is true or
                // false.
                found.putBoolean(((String) flagKey[0]).intern(), selected);
                if (selected) {
                    int step = stateA + 35;
                    stateB = step % 128;
                    // An even sum throws before any request data is read.
                    if (step % 2 == 0) {
                        throw null;
                    }
                    if (prevEntry instanceof SecureSessionBase) {
                        SecureSessionBase session = (SecureSessionBase) prevEntry;
                        try {
                            byte[] data = session.loadRequestData(context);
                            int keyLength = 17 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            int keyOffset = android.os.Process.getGidForName("") + 1552;
                            char keySeed = (char) (-1 - TextUtils.indexOf("", '0', 0));
                            Object[] keyName = new Object[1];
                            decodeString(keyLength, keyOffset, keySeed, keyName);
                            String key = ((String) keyName[0]).intern();
                            found.putValue(BytesCodec.toHexString(data), key);
                        } catch (WrappedException ez) {
                            Logger3.log();
                        }
                    }
                }
            }
        }

        int done = stateB + 103;
        stateA = done % 128;
        return arr;
    }

    /**
     * Flushes the provider of every SecureSessionBase entry; other wallet types are left alone.
     */
    public final void flushAll() {
        int next = stateA + 89;
        stateB = next % 128;
        // An even sum at entry throws before any entry is visited.
        if (next % 2 == 0) {
            Logger3.log();
            entries.values().iterator();
            throw null;
        }

        Logger3.log();
        Iterator<AbstractWallet> it = entries.values().iterator();

        while (it.hasNext()) {
            int step = stateB + 83;
            stateA = step % 128;
            AbstractWallet entry = it.next();
            try {
                if (!(entry instanceof SecureSessionBase)) {
                    continue;
                }
                int after = stateA + 47;
                stateB = after % 128;
                // An odd sum moves on after flushing; an even one flushes and then throws.
                if (after % 2 != 0) {
                    ((SecureSessionBase) entry).flushProvider();
                    continue;
                }
                ((SecureSessionBase) entry).flushProvider();
                throw null;
            } catch (WrappedException e) {
                Logger3.log();
            }
        }
    }

    /**
     * The lint warning is suppressed because both writes use commit(), which writes synchronously
     * and blocks the calling thread; its boolean result is ignored.
     */
    @SuppressLint("ApplySharedPref")
    public final void saveSettings(Context context, JsonObject2 json) {
        int nameLength = TextUtils.getTrimmedLength("") + 47;
        int nameOffset = Color.green(0) + 1026;
        char nameSeed = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
        Object[] name = new Object[1];
        decodeString(nameLength, nameOffset, nameSeed, name);
        SharedPreferences prefs = context.getSharedPreferences(((String) name[0]).intern(), 0);
        Logger3.log();

        // An empty object is written as an empty string under the same key, so loadSettings later
        // treats it as no data. The settings cache is not updated in that case.
        if (json.size() == 0) {
            int next = stateA + 115;
            stateB = next % 128;
            Logger3.log();
            SharedPreferences.Editor editor = prefs.edit();
            int keyLength = 13 - ExpandableListView.getPackedPositionChild(0L);
            int keyOffset = 1073 - View.MeasureSpec.makeMeasureSpec(0, 0);
            char keySeed = (char) TextUtils.getTrimmedLength("");
            Object[] key = new Object[1];
            decodeString(keyLength, keyOffset, keySeed, key);
            editor.putString(((String) key[0]).intern(), "").commit();
            int after = stateB + 113;
            stateA = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
            return;
        }

        // The cache is set before encryption, so it holds json even if encryptString then throws.
        settings = json;
        String encrypted = new SecureCryptoHelper(context).encryptString(json.toJsonString());
        Logger3.log();
        SharedPreferences.Editor editor = prefs.edit();
        int keyLength = 14 - TextUtils.getOffsetBefore("", 0);
        int keyOffset = 1073 - (ViewConfiguration.getEdgeSlop() >> 16);
        char keySeed = (char) (android.os.Process.myTid() >> 22);
        Object[] key = new Object[1];
        decodeString(keyLength, keyOffset, keySeed, key);
        editor.putString(((String) key[0]).intern(), encrypted).commit();
    }

    /**
     * Changes one entry's stored totals and then prepares that entry and its linked kinds. Nothing
     * happens beyond a log call unless the entry exists and has a non-null level.
     */
    public final void updateEntry(Context context, Kind kind, boolean isAdvanced, BigDecimal fee, Algorithm2 baseAlgo, Algorithm2 advancedAlgo) {
        int next = stateB + 11;
        stateA = next % 128;
        AbstractWallet entry = entries.get(kind);
        if (entry != null) {
            int step = stateB + 101;
            stateA = step % 128;
            if (entry.getLevel() != null) {
                JsonObject2 json = this.loadSettings(context);

                // The normal path records addAmount's result for this kind and may also snapshot
                // lower-ranked prioritized siblings; the advanced path only stores resetTotals.
                if (!isAdvanced) {
                    try {
                        Logger3.log();
                        String key = entry.getKind().getKey();
                        json.putValue(entry.addAmount(fee, baseAlgo, advancedAlgo), key);
                        // QUATERNARY entries never update siblings.
                        if (entry.getKind() != Kind.QUATERNARY) {
                            Iterator<AbstractWallet> it = entriesMatching(EntryFilter.PRIORITIZED).iterator();
                            int start = stateB + 71;
                            stateA = start % 128;

                            while (it.hasNext()) {
                                int pick = stateA + 85;
                                stateB = pick % 128;
                                if (pick % 2 == 0) {
                                    it.next().getLevel();
                                    throw null;
                                }
                                AbstractWallet sibling = it.next();
                                // Only siblings with a strictly lower rank are snapshotted. If the
                                // entry ranks 3, a sibling of rank 1 is updated and one of rank 3
                                // is skipped. The entry itself is skipped the same way if it
                                // appears in the filtered list.
                                if (sibling.getLevel() == null || sibling.getLevel().getRank() >= entry.getLevel().getRank()) {
                                    continue;
                                }
                                int apply = stateA + 99;
                                stateB = apply % 128;
                                String siblingKey = sibling.getKind().getKey();
                                json.putValue(sibling.buildSnapshot(), siblingKey);
                                if (apply % 2 == 0) {
                                    throw null;
                                }
                            }
                        }
                        int end = stateB + 11;
                        stateA = end % 128;
                    } catch (ConfigException e) {
                        Logger3.log();
                        json = new JsonObject2();
                    }
                } else {
                    int branch = stateB + 99;
                    stateA = branch % 128;
                    try {
                        Logger3.log();
                        String key = entry.getKind().getKey();
                        json.putValue(entry.resetTotals(), key);
                    } catch (ConfigException e) {
                        Logger3.log();
                        json = new JsonObject2();
                    }
                }

                // The save happens before any prepare call, so prepared entries can read the
                // updated settings.
                this.saveSettings(context, json);

                // SECONDARY and TERTIARY are treated as a pair. Starting from TERTIARY, the list
                // becomes [TERTIARY, SECONDARY] and both are prepared; starting from PRIMARY, only
                // PRIMARY is prepared.
                ArrayList<Kind> linked = new ArrayList<>();
                linked.add(kind);
                int check = stateB + 41;
                stateA = check % 128;
                if (check % 2 != 0) {
                    Logger3.log();
                    linked.contains(Kind.SECONDARY);
                    throw null;
                }
                Logger3.log();
                Kind paired = Kind.SECONDARY;
                if (linked.contains(paired)) {
                    Kind companion = Kind.TERTIARY;
                    if (!linked.contains(companion)) {
                        int add = stateB + 91;
                        stateA = add % 128;
                        linked.add(companion);
                    }
                }

                if (linked.contains(Kind.TERTIARY)) {
                    int pairStep = stateA + 87;
                    stateB = pairStep % 128;
                    boolean present;
                    if (pairStep % 2 == 0) {
                        present = linked.contains(paired);
                        int fault = 11 / 0;
                    } else {
                        present = linked.contains(paired);
                    }
                    if (!present) {
                        int add = stateB + 39;
                        stateA = add % 128;
                        linked.add(paired);
                    }
                }

                // Kinds with no registered entry are skipped silently.
                for (Kind k : linked) {
                    AbstractWallet entry2 = entries.get(k);
                    if (entry2 != null) {
                        entry2.prepare(context);
                    }
                }
                return;
            }
        }
        Logger3.log();
    }

    /**
     * Builds a new list on each call, holding the entries whose hasItem(filter) returns true; the
     * order is that of the HashMap's iteration.
     */
    public final ArrayList<AbstractWallet> entriesMatching(EntryFilter filter) {
        ArrayList<AbstractWallet> filtered = new ArrayList<>();
        for (AbstractWallet entry : entries.values()) {
            if (entry.hasItem(filter)) {
                int next = stateB + 111;
                stateA = next % 128;
                if (next % 2 != 0) {
                    filtered.add(entry);
                    int fault = 14 / 0;
                    continue;
                }
                filtered.add(entry);
            }
        }
        int next = stateB + 89;
        stateA = next % 128;
        return filtered;
    }

    /**
     * Prefers PRIMARY; otherwise it returns QUATERNARY whether or not that kind is registered.
     */
    public final Kind primaryKind() {
        int next = stateA + 107;
        stateB = next % 128;
        Set<Kind> kinds = entries.keySet();
        Kind primary = Kind.PRIMARY;
        if (kinds.contains(primary)) {
            return primary;
        }
        Kind fallback = Kind.QUATERNARY;
        if (kinds.contains(fallback)) {
            int step = stateA + 89;
            int low = step % 128;
            stateB = low;
            if (step % 2 == 0) {
                throw null;
            }
            low += 103;
            stateA = low % 128;
            if (low % 2 != 0) {
                throw null;
            }
            return fallback;
        }
        return fallback;
    }

    /**
     * T is erased at runtime, so the cast does not check the type and a checked exception escapes
     * without being declared. The RuntimeException return type lets callers write "throw
     * rethrowUnchecked(e)", although the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        throw (T) e;
    }

}
