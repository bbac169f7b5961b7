/*
 * Loads wallet settings from a device session and reports the outcome to a Callback2 owner.
 * createTask hands out a LoadTask bound to this loader; preExecuteCheck readies the wallet
 * manager, and execute sends a request carrying allowCache. It then loads the profile state and
 * classifies the stored per-account codes. execute writes its results into this loader's public
 * fields, and onSuccess or onFailure read them back to pick a callback. On any failure, execute
 * sets a ConnectionState on the listener instead of writing results. The static counters are
 * shared by every instance and advanced by most methods.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import auth.AuthException;
import app.config.ConfigException;
import app.decode.Counter;
import app.error.ReadException;
import app.failure.WriteException;
import app.service.ServiceException;
import app.status.StatusException;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Carries the request flag and the last load's results between LoadTask.execute, which writes
 * them, and LoadTask's onSuccess and onFailure, which read them. None of these fields is cleared
 * between loads.
 */
public final class ContentLoader extends BaseWorkTask<ContentLoader.Callback2> {
    /**
     * Key values for decodeString; the static initializer fills them before any other code in the
     * class runs.
     */
    public static long keyLong;
    public static int keyInt;
    public static char keyChar;
    public static byte[] keyBytes = null;
    public static int padCount;
    public static int padStep;
    /**
     * Rolling counters shared by all instances; methods advance them by fixed steps and keep the
     * value modulo 128.
     */
    public static int branchCounter;
    public static int branchSeed;
    /**
     * Accounts whose stored code was 0 in the last load. execute sets it to null when no account
     * had code 0, and onSuccess reports it only when it is non-null and non-empty.
     */
    public ArrayList pendingItems;
    /**
     * Cleared by both onSuccess and onFailure before they call back, so isBusy already reads false
     * inside any callback.
     */
    public boolean busy;
    /**
     * String read from the settings only when no account had code 0; onSuccess passes it as the
     * detail to onError.
     */
    public String resultKey;
    /**
     * Highest-ranked type from the last load; the fallback type when no candidate had a rank above
     * zero.
     */
    public RankedType selectedType;
    /**
     * Read from the settings only on the path that fills pendingItems, and handed to onItemsLoaded
     * with the list.
     */
    public boolean forceRefresh;
    /**
     * Written into the request body as a boolean before the session executes, so it must be set
     * before the task runs.
     */
    public boolean allowCache;

    static {
        // Must run first so keyBytes is set before decodeString can read it.
        initKeyBytes();
        padCount = 0;
        padStep = 1;
        branchCounter = 0;
        branchSeed = 1;
        initKeys();
        AndroidCharacter.getMirror('0');
        SystemClock.elapsedRealtimeNanos();
        KeyEvent.getModifierMetaStateMask();
        Color.alpha(0);
        int next = branchSeed + 37;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public static void initKeyBytes() {
        keyBytes = new byte[]{96, 104, -93, 9};
    }

    public static void initKeys() {
        keyChar = '\ub525';
        keyInt = 10269989;
        keyLong = 6652779071153777728L;
    }

    // Rebuilds an obfuscated string from the key byte table.
    public static void decodeString(int base, int length, int offset, Object[] out) {
        int index = 3 - offset * 2;
        int size = length * 4;
        int value = 116 - base;
        // Output size is 1 - length * 4, so callers pass zero or a negative length; for example,
        // length -1 gives size -4, a 5-byte array, and last 4, so the loop writes five bytes.
        byte[] bytes = new byte[1 - size];
        int last = 0 - size;
        byte[] table = ContentLoader.keyBytes;
        int position;
        if (table == null) {
            value += last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            // Each output byte is the running total so far; the loop stops right after writing
            // position last.
            bytes[position] = (byte) value;
            if (position == last) {
                // The two-argument String constructor with hibyte 0 turns each byte into one char
                // equal to the byte masked to 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            // Adds the next table byte to the running total; index moves forward by one before
            // each read.
            value = table[index] + value;
        }
    }

    @Override
    public final AsyncCallTask createTask() {
        int next = branchCounter + 71;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            LoadTask task = new LoadTask(this, false);
            int step = branchCounter + 57;
            branchSeed = step % 128;
            int parity = step % 2;
            return task;
        }
        new LoadTask(this, false);
        int step = branchCounter + 57;
        branchSeed = step % 128;
        int parity = step % 2;
        throw null;
    }

    /**
     * Returns the busy field; it has no lock, so it reflects only what the last writer left.
     */
    public final boolean isBusy() {
        int next = branchSeed + 93;
        branchCounter = next % 128;
        int parity = next % 2;
        boolean busy = this.busy;
        if (parity != 0) {
            int unused = 38 / 0;
        }
        return busy;
    }

    /**
     * All four arguments go straight to BaseWorkTask; this class adds no setup of its own.
     */
    public ContentLoader(Context context, Callback2 owner, WalletManager holder, Constants executor) {
        super(context, owner, holder, executor);
    }

    /**
     * The three outcomes of a load. onItemsLoaded runs when accounts with code 0 were found,
     * onError runs for the chosen-type result or a read failure, and onFailure runs for every
     * other failed state.
     */
    public static interface Callback2 {
        void onError(DeviceInfo4 err, String detail);

        void onFailure(Messenger result);

        void onItemsLoaded(ArrayList pendingItems, boolean forceRefresh);
    }

    /**
     * Does one load for its ContentLoader, reached through getRequest(). Results go into that
     * loader's fields rather than into a return value.
     */
    public static final class LoadTask extends AsyncCallTask<ContentLoader> {
        public static byte[] tableBytes = null;
        public static int tableMask;
        public static final int seedStep;
        public static int flowCounter;
        public static int flowSeed;
        /**
         * Source for decode: each call reads length entries starting at its offset, so the offsets
         * and lengths in execute select non-overlapping slices.
         */
        public static final char[] encodedChars;
        /**
         * Passed unchanged to the second helper for every character decode produces.
         */
        public static final long charKey;

        static {
            tableMask = 0;
            initTableKeys();
            seedStep = 1;
            flowCounter = 0;
            flowSeed = 1;
            encodedChars = new char[]{'\u50cc', '\u51b6', '\u522a', '\u54e1', '\u5563', '\u57ef', '\u587d', '\u5af5', '\u5b18',
                    '\u5dba', '\u5e31', '\u4084', '\u412c', '\u4388', '\u441c', '\u46ab', '\u4701', '\u4986', '\u4a1a',
                    '\u4c9d', '\u4d3f', '\u4f87', '\u7063', '\u72e0', '\u7376', '\u75ff', '\u7665', '\u78fe', '\u797c',
                    '\ucc35', '\ucd4f', '\ucece', '\uc858', '\uc9d1', '\ucb43', '\u71c5', '\u70b3', '\u7339', '\u75b2',
                    '\u7439', '\u7692', '\u7924', '\u7ba4', '\u7a29', '\u7caa', '\u7f26', '\u6190', '\u6016', '\u6296',
                    '\u6504', '\u678c', '\u71d4', '\u70ae', '\u7332', '\u75f9', '\u747b', '\u76f7', '\u7965', '\u7bed',
                    '\u7a04', '\u7c90', '\u7f0b', '\u61b7', '\u603f', '\u6287', '\u6513', '\u6790', '\u6606', '\u689f',
                    '\u6b05', '\u6d8e', '\u6c0c', '\u71c3', '\u70a3', '\u7339', '\u75b2', '\u7427', '\u76a3', '\u792d',
                    '\u7b9f', '\u7a2b', '\u7cb2', '\u7f31', '\u619c', '\u6009', '\u628b', '\u6550', '\u67d8', '\u6656',
                    '\u68b9', '\u6b09', '\u6d90', '\u6c17', '\u6e82', '\u516b', '\u53e9', '\u523e', '\u54e3', '\u5775',
                    '\u59f0', '\u5866', '\u5ae0', '\u5d61', '\u5fe1', '\u5e26', '\u40cb', '\u434e', '\u45d4', '\u4442',
                    '\u46d6', '\u495a', '\u4bcc', '\u4a5a', '\u4cca', '\u4f4b', '\u4e37', '\u30fa', '\u3339', '\u35b1',
                    '\u343c', '\u36ba', '\u392e', '\u3ba8', '\u71d4', '\u70ae', '\u7332', '\u75f9', '\u747b', '\u76f7',
                    '\u7965', '\u7bed', '\u7a1c', '\u7ca6', '\u7f35', '\u618c', '\u601f', '\u628c', '\u6504', '\u67d5',
                    '\u6606', '\u688a', '\u6b15', '\u6d8d', '\u6c0d', '\u6e86', '\u517c', '\u53bd', '\u526e', '\u54e1',
                    '\u5771', '\u59f9', '\u586b', '\u5afd', '\u5d61', '\u5ff1', '\u5e6f', '\u40d4', '\u4352', '\u4591',
                    '\u4454', '\u46d6', '\u4941', '\u4bc1', '\u4a4b', '\u4cc7', '\u71d4', '\u70ae', '\u7332', '\u75f9',
                    '\u747b', '\u76f7', '\u7965', '\u7bed', '\u7a3e', '\u7ca2', '\u7f36', '\u6198', '\u6017', '\u629a',
                    '\u6504', '\u6790', '\u6604', '\u6898', '\u6b4c', '\u6ddb', '\u6c42', '\u3ff4', '\u3e88', '\u3d04',
                    '\u3b8e', '\u3a05', '\u388d', '\u372c', '\u359e', '\u341e', '\u3290', '\u3100', '\u2faa', '\u2e22',
                    '\u2caa', '\u2b23', '\u89f4', '\u8886', '\u8b06', '\u8d82', '\u8c03', '\u8e91', '\u810c', '\u838b',
                    '\u8213', '\u8499', '\u8704', '\u71e2', '\u70be', '\u732a', '\u75b8', '\u7431', '\u76b2', '\u7968',
                    '\u7ba4', '\u7a3d', '\u7ce3', '\u7f2a', '\u6196', '\u600e', '\u62df', '\u6515', '\u6799', '\u661f',
                    '\u688c', '\u6b05', '\u6d83', '\u6c0e', '\u6e82', '\u5138', '\u53fb', '\u5271', '\u54e1', '\u5734',
                    '\u59f9', '\u5878', '\u5ae0', '\u5d64', '\u5ff0', '\u5e65', '\u40cf', '\u431c', '\u458b', '\u4412',
                    '\u71e5', '\u70b3', '\u7339', '\u75b2', '\u7439', '\u7692', '\u7924', '\u7ba4', '\u7a29', '\u7caa',
                    '\u7f26', '\u6190', '\u6016', '\u6296', '\u6504', '\u678c', '\u6622', '\u688a', '\u6b1f', '\u6d8a',
                    '\u6c42', '\u6eca', '\u5138', '\u53f2', '\u5270', '\u54c3', '\u577b', '\u59fa', '\u587e', '\u5aca',
                    '\u5d78', '\u5fe0', '\u5e65', '\u40ce', '\u4348', '\u45d4', '\u4412', '\u468d', '\u4908', '\u4bc3',
                    '\u4a41', '\u4cd7', '\u4f61', '\u4e35', '\u30b3', '\u3338', '\u35b9', '\u3437', '\u36ba', '\u392e',
                    '\u71e5', '\u70b3', '\u7339', '\u75b2', '\u7439', '\u7692', '\u7924', '\u7ba4', '\u7a29', '\u7caa',
                    '\u7f26', '\u6190', '\u6016', '\u6296', '\u6504', '\u678c', '\u6622', '\u688a', '\u6b1f', '\u6d8a',
                    '\u6c42', '\u6eca', '\u5138', '\u53f2', '\u5270', '\u54c3', '\u577b', '\u59fa', '\u587e', '\u5aca',
                    '\u5d78', '\u5fe0', '\u5e65', '\u40ce', '\u4348', '\u45d4', '\u4412', '\u468d', '\u4908', '\u4bc8',
                    '\u4a42', '\u4cca', '\u4f43', '\u4e30', '\u30b8', '\u3333', '\u35b5'};
            charKey = 6580245777304219867L;
        }

        // Maps a stored type code to its type; 0 means none, unknown codes fall back.
        public static RankedType resolveType(int storedType) {
            int seed = LoadTask.flowSeed;
            int next = seed + 9;
            flowCounter = next % 128;
            check: {
                if (next % 2 != 0) {
                    int unused = 80 / 0;
                    if (storedType != 0) {
                        break check;
                    }
                } else if (storedType != 0) {
                    break check;
                }
                seed += 53;
                flowCounter = seed % 128;
                if (seed % 2 != 0) {
                    Logger3.log();
                    throw null;
                }
                Logger3.log();
                // A stored code of 0 yields null, which makes execute put the account into the
                // missing list.
                return null;
            }
            // A nonzero code is looked up first; only if no type matches does the fallback apply.
            RankedType type = RankedType.fromCode(storedType);
            if (type == null) {
                Logger3.log();
                // An unknown nonzero code still yields a type, so that account joins the ranked
                // candidates rather than the missing list.
                RankedType fallback = RankedType.fallback;
                int step = LoadTask.flowSeed + 39;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    int unused = 4 / 0;
                }
                return fallback;
            }
            Logger3.log();
            return type;
        }

        public static void initTableKeys() {
            tableBytes = new byte[]{38, -75, -91, -62};
            tableMask = 221;
        }

        // Rebuilds an obfuscated string from the character table through reflectively loaded helpers.
        public static void decode(int length, int offset, char key, Object[] out) {
            try {
                // counter.index drives both loops, but only the helper invoked with the counter as
                // both arguments can change it. Without that call neither loop would advance.
                Counter counter = new Counter();
                // Holds one long per output character between the mapping pass and the narrowing
                // pass.
                long[] values = new long[length];
                counter.index = 0;
                while (true) {
                    int index = counter.index;
                    int step = LoadTask.seedStep;
                    if (index < length) {
                        char encoded = encodedChars[offset + index];
                        HashMap cache;
                        long mixed;
                        try {
                            Object[] args = {(int) encoded};
                            cache = ReflectionCache.methodCache;
                            // Each helper Method is resolved by reflection once and stored in
                            // ReflectionCache.methodCache under an int key; later characters and
                            // later calls reuse it.
                            Object method = cache.get(-778912643);
                            if (method == null) {
                                int classId = 332 - Drawable.resolveOpacity(0, 0);
                                Class type = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", "", 0), classId,
                                        KeyEvent.keyCodeFromString("") + 11);
                                byte low = (byte) (LoadTask.tableMask & 3);
                                byte high = (byte) (low - 1);
                                Object[] name = new Object[1];
                                decodeBytes(low, high, (byte) high, name);
                                method = type.getMethod((String) name[0], int.class);
                                cache.put(-778912643, method);
                            }
                            // The first helper turns the table character into a long, which the
                            // second helper then combines.
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps errors from the helper, so the cause is rethrown
                            // when present; otherwise the reflection error itself propagates.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        long position = counter.index;
                        long seedKey = LoadTask.charKey;
                        long result;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = seedKey;
                            args[1] = position;
                            args[0] = mixed;
                            Object method = cache.get(-1493595615);
                            if (method == null) {
                                int classId = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 135;
                                Class type = (Class) ReflectionCache.loadClass((char) Color.argb(0, 0, 0, 0), classId,
                                        15 - KeyEvent.keyCodeFromString(""));
                                byte low = (byte) 0;
                                byte high = (byte) low;
                                Object[] name = new Object[1];
                                decodeBytes(low, high, (byte) high, name);
                                String methodName = (String) name[0];
                                Class[] types = new Class[4];
                                Class<Long> longType = long.class;
                                types[0] = longType;
                                types[1] = longType;
                                types[2] = longType;
                                types[3] = int.class;
                                method = type.getMethod(methodName, types);
                                cache.put(-1493595615, method);
                            }
                            // Combines the mapped value with the character's position, charKey and
                            // the caller's key into one long per character.
                            result = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        values[index] = result;
                        try {
                            Object[] args = {counter, counter};
                            Object method = cache.get(2086817850);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int classId = 538 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                method = ((Class) ReflectionCache.loadClass((char) KeyEvent.normalizeMetaState(0), classId,
                                        11 - Color.red(0)))
                                        .getMethod("a", Object.class, Object.class);
                                cache.put(2086817850, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        step += 69;
                        int stepCounter = step % 128;
                        int stepParity = step % 2;
                        continue;
                    }
                    // Second pass: each long is narrowed to a char, keeping its low 16 bits, with
                    // the counter reset to 0 so the same helper advances it again.
                    char[] chars = new char[length];
                    counter.index = 0;
                    while (true) {
                        int pos = counter.index;
                        if (pos < length) {
                            chars[pos] = (char) (int) values[pos];
                            try {
                                Object[] args = {counter, counter};
                                HashMap cache = ReflectionCache.methodCache;
                                Object method = cache.get(2086817850);
                                if (method == null) {
                                    int classId = ExpandableListView.getPackedPositionType(0L) + 537;
                                    char classKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ReflectionCache.loadClass(classKey, classId,
                                            12
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                            .getMethod("a", Object.class, Object.class);
                                    cache.put(2086817850, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int next = step + 95;
                            int nextCounter = next % 128;
                            int nextParity = next % 2;
                            continue;
                        }
                        // The finished string is returned through out[0], as with the other decode
                        // methods.
                        out[0] = new String(chars);
                        return;
                    }
                }
            } catch (Throwable undeclared) {
                // Lets checked exceptions from the reflective helpers leave decode without being
                // declared.
                throw sneakyThrow(undeclared);
            }
        }

        // Rebuilds an obfuscated method name from the byte table.
        public static void decodeBytes(short base, short offset, int length, Object[] out) {
            int index = offset * 4 + 4;
            int value = 101 - base * 3;
            int size = length * 4;
            // Sized the same way as in decodeString: 1 - length * 4 bytes, with positions 0
            // through last written.
            byte[] bytes = new byte[1 - size];
            int last = 0 - size;
            int position = -1;
            byte[] table = LoadTask.tableBytes;
            if (table == null) {
                value = index + last;
                index++;
                position = -1;
            }
            while (true) {
                position++;
                bytes[position] = (byte) value;
                if (position == last) {
                    // Each byte becomes one char between 0 and 255, because hibyte is 0.
                    out[0] = new String(bytes, 0);
                    return;
                }
                // Accumulates like decodeString, but reads the table before advancing index.
                value += table[index];
                index++;
            }
        }

        /**
         * Failed load: busy is cleared before any callback. A READ_ERROR status is turned into
         * onError, and any other status is passed on unchanged to onFailure.
         */
        @Override
        public final void onFailure(Messenger connectionState) {
            ((ContentLoader) getRequest()).busy = false;
            // ReadException in execute is mapped to READ_ERROR, so read failures surface
            // here as onError with OsNotSupported and a null detail.
            if (connectionState.getStatus() == ConnectionState.READ_ERROR) {
                int next = flowCounter + 77;
                LoadTask.flowSeed = next % 128;
                int parity = next % 2;
                ((ContentLoader) getRequest()).getCallback().onError(DeviceInfo4.OsNotSupported, null);
                return;
            }
            ((ContentLoader) getRequest()).getCallback().onFailure(connectionState);
            int next = LoadTask.flowSeed + 117;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
        }

        /**
         * Readies the wallet manager for the task's context through Sdk.ensureManagerReady before
         * the load proceeds.
         */
        @Override
        public final void preExecuteCheck() {
            int next = LoadTask.flowSeed + 67;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                WalletManager holder = getResult();
                Sdk.ensureManagerReady(getContext(), holder);
                throw null;
            }
            WalletManager holder = getResult();
            Sdk.ensureManagerReady(getContext(), holder);
            int step = flowCounter + 1;
            LoadTask.flowSeed = step % 128;
            int parity = step % 2;
        }

        /**
         * Successful load: chooses between the two result shapes that execute leaves on the
         * loader.
         */
        @Override
        public final void onSuccess(Messenger connectionState) {
            int next = LoadTask.flowSeed + 53;
            flowCounter = next % 128;
            int parity = next % 2;
            ((ContentLoader) getRequest()).busy = false;
            // A null list means execute chose a type; an empty list is treated the same way and
            // also falls through to onError.
            if (((ContentLoader) getRequest()).pendingItems != null) {
                int step = LoadTask.flowSeed + 123;
                flowCounter = step % 128;
                int stepParity = step % 2;
                if (!((ContentLoader) getRequest()).pendingItems.isEmpty()) {
                    Logger3.log();
                    Callback2 callback = ((ContentLoader) getRequest()).getCallback();
                    boolean forceRefresh = ((ContentLoader) getRequest()).forceRefresh;
                    callback.onItemsLoaded(((ContentLoader) getRequest()).pendingItems, forceRefresh);
                    return;
                }
            }
            // Reports the chosen type's label and resultKey through onError, the path this class
            // uses to deliver a resolved type.
            Logger3.log();
            ((ContentLoader) getRequest()).getCallback().onError(((ContentLoader) getRequest()).selectedType.getLabel(),
                    ((ContentLoader) getRequest()).resultKey);
            int step = flowCounter + 69;
            LoadTask.flowSeed = step % 128;
            int stepParity = step % 2;
        }

        /**
         * Builds the request, runs it, and turns the reply into loader fields or a listener
         * status. Every error path before the settings are parsed sets a status and returns early.
         */
        @Override
        public final void execute() {
            DeviceSession deviceSession;
            try {
                // The session is built from the task context and the constant 17; if that fails
                // with AuthException, the exception's own state becomes the status.
                deviceSession = new StringTable3(getContext(), 17);
            } catch (AuthException e) {
                Logger3.log();
                getListener().setStatus(e.getState());
                return;
            }
            JsonObject2 jsonObject2 = new JsonObject2();
            try {
                int cacheLength = 6 - View.getDefaultSize(0, 0);
                float distance = PointF.length(0.0F, 0.0F);
                int cacheOffset = (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 29;
                char cacheKey = (char) (48608 - (ViewConfiguration.getTapTimeout() >> 16));
                Object[] cacheOut = new Object[1];
                // The JSON key names come from decode slices of encodedChars rather than literals;
                // each result is interned before use.
                decode(cacheLength, cacheOffset, cacheKey, cacheOut);
                jsonObject2.putBoolean(((String) cacheOut[0]).intern(), ((ContentLoader) getRequest()).allowCache);
                int tokenLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 16;
                int tokenOffset = 35 - (ViewConfiguration.getTapTimeout() >> 16);
                char tokenKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                Object[] tokenOut = new Object[1];
                decode(tokenLength, tokenOffset, tokenKey, tokenOut);
                deviceSession.putSection(((String) tokenOut[0]).intern(), jsonObject2);
                // The session timeout comes from the settings offset for this context, read
                // through the task result's session.
                deviceSession.setTimeoutSeconds(getResult().getSession().getSettings().getOffset(getContext()));
            } catch (ConfigException e) {
                Logger3.log();
                getListener().setStatus(ConnectionState.CONFIG_ERROR);
                return;
            }
            DeviceSession.Result result;
            try {
                // Each exception type thrown by the session maps to its own status, and the method
                // returns at once.
                result = deviceSession.execute();
            } catch (AuthException e) {
                Logger3.log();
                getListener().setStatus(e.getState());
                return;
            } catch (WriteException e) {
                Logger3.log();
                getListener().setStatus(ConnectionState.WRITE_ERROR);
                return;
            } catch (ReadException e) {
                Logger3.log();
                getListener().setStatus(ConnectionState.READ_ERROR);
                return;
            } catch (ServiceException e) {
                Logger3.log();
                getListener().setStatus(e.error.toState());
                return;
            } catch (StatusException e) {
                Logger3.log();
                getListener().setStatus(e.status.toState());
                return;
            }
            JsonObject2 store = result.getData();
            Context context = getContext();
            int profileLength = 16 - (KeyEvent.getMaxKeyCode() >> 16);
            int profileOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 35;
            char profileKey = (char) KeyEvent.keyCodeFromString("");
            Object[] profileOut = new Object[1];
            decode(profileLength, profileOffset, profileKey, profileOut);
            // Parses the reply into a ProfileState, using the same constant 17 as the session and
            // a decoded name.
            ProfileState profileState = ProfileState.load(context, store, 17, ((String) profileOut[0]).intern());
            // A timestamp, when present, is stored in the shared ProfileEnvironment even if the
            // outcome below is not ok.
            if (profileState.getTimestamp() != null) {
                int next = flowCounter + 55;
                LoadTask.flowSeed = next % 128;
                int parity = next % 2;
                ProfileEnvironment.getInstance().storeTimestamp(profileState.getTimestamp());
            }
            // A non-ok outcome becomes the status through its code, and nothing on the loader
            // changes.
            if (!profileState.getOutcome().isOk()) {
                getListener().setStatus(profileState.getOutcome().getCode().toState());
                return;
            }
            Logger3.log();
            Logger3.log();
            try {
                JsonObject2 fallbackSettings = profileState.getFallbackSettings();
                int settingsLength = Color.argb(0, 0, 0, 0) + 16;
                int settingsOffset = 34 - ImageFormat.getBitsPerPixel(0);
                char settingsKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] settingsOut = new Object[1];
                decode(settingsLength, settingsOffset, settingsKey, settingsOut);
                JsonObject2 settings = fallbackSettings.getObject(((String) settingsOut[0]).intern());
                ArrayList types = new ArrayList<>();
                ArrayList missing = new ArrayList<>();
                // Sorts every account by its stored code. For example, codes null, 0 and 5 for
                // three accounts leave the first out, put the second in missing and resolve the
                // third into types.
                for (Account2 account : Account2.values()) {
                    Number code = settings.getIntegerOpt(account.getKey());
                    Logger3.log();
                    if (code == null) {
                        Logger3.log();
                    } else {
                        RankedType type = resolveType(code.intValue());
                        if (type == null) {
                            missing.add(account);
                        } else {
                            types.add(type);
                        }
                    }
                }
                // If any account had code 0, those accounts win over ranking. In that case
                // selectedType and resultKey keep whatever the previous load left.
                if (!missing.isEmpty()) {
                    ContentLoader loader = (ContentLoader) getRequest();
                    int refreshLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 11;
                    int refreshOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 201;
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    char refreshKey = (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 63540);
                    Object[] refreshOut = new Object[1];
                    decode(refreshLength, refreshOffset, refreshKey, refreshOut);
                    loader.forceRefresh = settings.getBool(((String) refreshOut[0]).intern());
                    ((ContentLoader) getRequest()).pendingItems = missing;
                } else {
                    int next = LoadTask.flowSeed + 101;
                    flowCounter = next % 128;
                    int parity = next % 2;
                    Iterator iterator = types.iterator();
                    // Starting from the fallback type at rank 0, a candidate replaces the best
                    // only with a strictly higher rank. With ranks 2, 5 and 5, the first 5 wins;
                    // with no candidates or only ranks of 0 or less, the fallback stays.
                    RankedType best = RankedType.fallback;
                    int bestRank = 0;
                    // Picks the type with the highest rank.
                    while (iterator.hasNext()) {
                        int step = LoadTask.flowSeed + 87;
                        flowCounter = step % 128;
                        int stepParity = step % 2;
                        if (stepParity != 0) {
                            ((RankedType) iterator.next()).getRank();
                            throw null;
                        }
                        RankedType candidate = (RankedType) iterator.next();
                        if (candidate.getRank() > bestRank) {
                            bestRank = candidate.getRank();
                            best = candidate;
                        }
                    }
                    ContentLoader loader = (ContentLoader) getRequest();
                    int resultLength = 15 - Color.argb(0, 0, 0, 0);
                    int resultOffset = Color.blue(0) + 186;
                    char resultCharKey = (char) (20022 - TextUtils.getOffsetBefore("", 0));
                    Object[] resultOut = new Object[1];
                    decode(resultLength, resultOffset, resultCharKey, resultOut);
                    // Read only on this path, so after a load that fills the missing list
                    // resultKey may be stale.
                    loader.resultKey = settings.getString(((String) resultOut[0]).intern());
                    ((ContentLoader) getRequest()).selectedType = best;
                    ((ContentLoader) getRequest()).pendingItems = null;
                    int done = flowCounter + 115;
                    LoadTask.flowSeed = done % 128;
                    int doneParity = done % 2;
                }
            } catch (ConfigException e) {
                Logger3.log();
                // A settings parse failure sets PARSE_ERROR, but the loader fields may already be
                // partly written for this load.
                getListener().setStatus(ConnectionState.PARSE_ERROR);
            }
            // Runs on every path that reaches the end, including the settings ConfigException path, but
            // not after an early return.
            getRecorder().apply(getContext());
        }

        /**
         * Ties the task to its loader; the base class keeps it and hands it back through
         * getRequest().
         */
        public LoadTask(ContentLoader task, boolean flag) {
            super(task, flag);
        }

        /**
         * The unchecked cast to T makes the compiler treat the throw as unchecked, so any
         * Throwable leaves unchanged. The return type lets callers write it after throw.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
