/*
 * Holds the state of a WalletAmountRange of Kind.PRIMARY: a pending value and a retry count, kept
 * in step with encrypted stored data and with server results. applyUpdate runs the base update and
 * then updateState. updateState decrypts the stored JSON, sets the wallet state from a key check
 * and the enabled flag, and reloads pendingValue. applyUpdate then calls readRetryCount on the
 * incoming JSON, and collectValues writes retryCount back out. handleResult reruns updateState and
 * adjusts retryCount from the Messenger's status, and every JSON key name is built at run time by
 * decodeBytes or decodeChars. The trailing fields record what a wallet task reports, and apply
 * persists the chosen request.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Looper;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.config.ConfigException;
import app.decode.ByteDecoderState;
import app.decode.CharDecoderState;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class SessionState2 extends WalletAmountRange {
    /**
     * Character table read by decodeBytes; when it is non-null, each entry first goes through a
     * reflected mapping before it is used.
     */
    public static char[] charTable4;
    /**
     * Byte table that decodeName walks when it builds reflected method names; the static
     * initialiser sets it before any decode call can run.
     */
    public static byte[] tableBytes;
    /**
     * Value read from the decrypted stored JSON by readPendingValue; a stored -1 leaves it
     * unchanged.
     */
    public short pendingValue;
    public static int stateE;
    /**
     * Mask source for decodeChars: each transformed character is XORed with a value derived from
     * it.
     */
    public static long keyBits;
    public static int stateF;
    public static boolean flagZ;
    /**
     * Argument for the reflected method in decodeBytes whose Integer result is subtracted from
     * every mapped character.
     */
    public static int seedValue;
    /**
     * stateC and stateD are static counters that most methods step by a constant modulo 128. The
     * parity of the stepped value picks between branches, so which branch runs depends on call
     * history shared by all instances.
     */
    public static int stateC;
    public static int stateD;
    /**
     * Count taken from update JSON by readRetryCount, reset or incremented by handleResult, and
     * written back by collectValues.
     */
    public short retryCount;
    public static boolean flagA;
    public static final byte[] dataBytes;

    @Override
    public final short getLowerBound() {
        int step = stateD + 101;
        int next = stateC = step % 128;
        int parity = step % 2;
        // The sum is done in int and narrowed to short, so it wraps: 3 and 5 give 8, while 30000
        // and 5000 give 35000, which becomes -30536.
        short sum = (short) (retryCount + pendingValue);
        int check = next + 21;
        stateD = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        return sum;
    }

    public final void updateState(Context context, boolean enabled) {
        int step = stateD + 91;
        stateC = step % 128;
        int parity = step % 2;
        // Stays false when decryption or parsing throws ConfigException, which sends the method to
        // the INACTIVE branch without reading pendingValue.
        boolean valid = false;
        check: {
            try {
                // Decrypts the stored record named by describeKind() and parses it; only the
                // presence of the decoded key is checked, not its value.
                String data = new SecureCryptoHelper(context).decryptString(describeKind());
                JsonObject2 json = new JsonObject2(data);
                int offset = 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                Object[] out = new Object[1];
                decodeBytes(offset, "", out);
                valid = json.containsKey(((String) out[0]).intern());
            } catch (ConfigException e) {
                Logger3.log();
                // Leaves the labelled block with valid still false and skips the counter step
                // after it.
                break check;
            }
            int next = stateC + 117;
            stateD = next % 128;
            int nextParity = next % 2;
        }
        // ACTIVE needs both the stored key and enabled; every other combination ends as INACTIVE.
        if (!valid) {
            setState(WalletState.INACTIVE);
        } else {
            if (enabled) {
                int next = stateC + 19;
                stateD = next % 128;
                if (next % 2 == 0) {
                    setState(WalletState.ACTIVE);
                    throw null;
                }
                setState(WalletState.ACTIVE);
                int after = stateD + 81;
                stateC = after % 128;
                int afterParity = after % 2;
            } else {
                setState(WalletState.INACTIVE);
            }
            // Runs only when the stored key was found, so pendingValue is refreshed only from a
            // record that passed the check; a second helper is built for this decrypt.
            readPendingValue(new SecureCryptoHelper(context));
            int next = stateD + 41;
            stateC = next % 128;
            int nextParity = next % 2;
        }
        Logger3.log();
        int last = stateD + 107;
        stateC = last % 128;
        int lastParity = last % 2;
    }

    public final void readPendingValue(SecureCryptoHelper secureCryptoHelper) {
        short shortValue;
        try {
            // Decrypts the same describeKind() record as updateState and reads a short under a
            // decoded key.
            String data = secureCryptoHelper.decryptString(describeKind());
            JsonObject2 json = new JsonObject2(data);
            int key = 44617 - (ViewConfiguration.getTapTimeout() >> 16);
            Object[] out = new Object[1];
            decodeChars("", key, out);
            shortValue = json.getShort(((String) out[0]).intern()).shortValue();
        } catch (ConfigException e) {
            Logger3.log();
            return;
        }
        // A stored -1 means there is no value, so pendingValue is overwritten only for other
        // numbers.
        if (shortValue != -1) {
            int current = stateC;
            int next = current + 1;
            stateD = next % 128;
            int parity = next % 2;
            pendingValue = shortValue;
            int after = current + 33;
            stateD = after % 128;
            int afterParity = after % 2;
        }
        int step = stateD + 109;
        stateC = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    static {
        // initTableBytes and initKeys fill the tables and key fields that every decode method
        // reads, so they run first during class initialisation.
        initTableBytes();
        stateE = 0;
        stateF = 1;
        stateC = 0;
        stateD = 1;
        initKeys();
        ViewConfiguration.getZoomControlsTimeout();
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getMinimumFlingVelocity();
        android.os.Process.getElapsedCpuTime();
        dataBytes = new byte[]{1};
        int step = stateD + 99;
        stateC = step % 128;
        if (step % 2 != 0) {
            int trap = 52 / 0;
        }
    }

    public SessionState2() {
        // Every instance is of Kind.PRIMARY; this constructor offers no other kind.
        super(Kind.PRIMARY);
    }

    public static void initKeys() {
        // Sets all the key material the decode methods use; flagA set to true selects the decoding
        // loop in decodeBytes.
        charTable4 = new char[]{};
        flagZ = true;
        flagA = true;
        seedValue = 1503967512;
        keyBits = -2604423374513244941L;
    }

    @Override
    public final void applyUpdate(Context context, JsonObject2 jsonObject2, boolean enabled) {
        int step = stateC + 115;
        stateD = step % 128;
        if (step % 2 == 0) {
            super.applyUpdate(context, jsonObject2, enabled);
            updateState(context, enabled);
            readRetryCount(jsonObject2);
            throw null;
        }
        // Order matters here. The base class applies the update first. updateState then derives
        // the wallet state and pendingValue from storage, and readRetryCount finally takes the
        // count from the same incoming JSON.
        super.applyUpdate(context, jsonObject2, enabled);
        updateState(context, enabled);
        readRetryCount(jsonObject2);
    }

    @Override
    public final JsonObject2 collectValues() {
        int step = stateC + 123;
        stateD = step % 128;
        JsonObject2 collectValues;
        String key;
        if (step % 2 == 0) {
            // Starts from the base class's JSON and adds retryCount to it under a decoded key.
            collectValues = super.collectValues();
            try {
                if (false) {
                    throw (ConfigException) null;
                }
                int seed = 14674 >> Color.red(1);
                Object[] out = new Object[1];
                decodeChars("", seed, out);
                key = ((String) out[0]).intern();
            } catch (ConfigException e) {
                Logger3.log();
                // Any ConfigException makes the whole method return null rather than a JSON object
                // that lacks the count.
                return null;
            }
        } else {
            collectValues = super.collectValues();
            try {
                if (false) {
                    throw (ConfigException) null;
                }
                int seed = Color.red(0) + 28837;
                Object[] out = new Object[1];
                decodeChars("", seed, out);
                key = ((String) out[0]).intern();
            } catch (ConfigException e) {
                Logger3.log();
                return null;
            }
        }
        try {
            // putInt takes the value first and the key second.
            collectValues.putInt(this.retryCount, key);
        } catch (ConfigException e) {
            Logger3.log();
            return null;
        }
        int next = stateD + 3;
        stateC = next % 128;
        if (next % 2 != 0) {
            Logger3.log();
            throw null;
        }
        Logger3.log();
        return collectValues;
    }

    @Override
    public final void notifyRequest(Context context, AuthTypes authTypes, ResultListener resultListener, ChallengeStore challengeStore, boolean inline) {
        int step = stateD + 49;
        int next = step % 128;
        stateC = next;
        int parity = step % 2;
        // An inline request goes through the base class on the calling thread, and the method
        // returns right after.
        if (inline) {
            next += 109;
            stateD = next % 128;
            if (next % 2 == 0) {
                Logger3.log();
                super.notifyRequest(context, authTypes, resultListener, challengeStore, inline);
                int trap = 60 / 0;
            } else {
                Logger3.log();
                super.notifyRequest(context, authTypes, resultListener, challengeStore, inline);
            }
            return;
        }
        Logger3.log();
        // Looper.myLooper() gives the calling thread's looper, or null if that thread has none.
        // The handler built on it goes to SessionCheckTask together with the listener and the
        // challenge store.
        LooperHandler handler = new LooperHandler(Looper.myLooper());
        // Each non-inline call starts a new thread for the check, and this method returns without
        // waiting for it.
        new Thread(new SessionCheckTask(this, context, authTypes, handler, resultListener, challengeStore)).start();
    }

    @Override
    public final boolean handleResult(Context context, boolean enabled, Messenger actionController) {
        int step = stateC + 3;
        stateD = step % 128;
        int parity = step % 2;
        // Snapshot of pendingValue taken before updateState, which may reload it, so that a change
        // can be detected further down.
        short s = this.pendingValue;
        updateState(context, enabled);
        // Without a PRIMARY entry the method returns false and skips the base handling.
        if (!hasItem(EntryFilter.PRIMARY)) {
            return false;
        }
        if (!actionController.isActive()) {
            // An inactive controller whose status is RETRY, RECONNECT or RESUME counts as a retry.
            // retryCount is either set to 0 or raised by one, depending on the counter parity, and
            // true is returned.
            if (!!Hasher.Checks.contains(actionController.getStatus(), new ConnectionState[]{ConnectionState.RETRY, ConnectionState.RECONNECT, ConnectionState.RESUME})) {
                int next = stateD + 99;
                stateC = next % 128;
                this.retryCount = next % 2 != 0 ? (short) 0 : (short) (this.retryCount + 1);
                return true;
            }
        } else if (actionController.getState().getEntries() != null && !actionController.getState().getEntries().isEmpty()) {
            short s2 = this.retryCount;
            this.retryCount = 0;
            if (s2 != 0 || s != this.pendingValue) {
                return true;
            }
        }
        // The remaining cases, such as an inactive controller with another status or an active one
        // without entries, reach the base class and return false.
        super.handleResult(context, enabled, actionController);
        int last = stateC + 45;
        stateD = last % 128;
        int lastParity = last % 2;
        return false;
    }

    @Override
    public final String toString() {
        // The result is the base string, then a decoded label, pendingValue, a second decoded
        // label, retryCount and a closing brace.
        StringBuilder builder = new StringBuilder().append(super.toString());
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int offset = 128 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] out = new Object[1];
        decodeBytes(offset, "",
                out);
        StringBuilder withPending = builder.append(((String) out[0]).intern()).append(pendingValue);
        int secondOffset = 127 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] secondOut = new Object[1];
        decodeBytes(secondOffset, "",
                secondOut);
        String str = withPending.append(((String) secondOut[0]).intern()).append(retryCount).append('}').toString();
        int step = stateC + 119;
        stateD = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return str;
    }

    public final void readRetryCount(JsonObject2 jsonObject2) {
        int step = stateD + 109;
        int next = step % 128;
        stateC = next;
        int parity = step % 2;
        // A null or empty update leaves retryCount unchanged.
        if (jsonObject2 != null) {
            next += 59;
            stateD = next % 128;
            if (next % 2 == 0) {
                jsonObject2.size();
                throw null;
            }
            if (jsonObject2.size() != 0) {
                Logger3.log();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int key = 28838 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                Object[] out = new Object[1];
                decodeChars("",
                        key, out);
                // A non-empty update without the decoded key resets retryCount to 0 through the
                // default.
                retryCount = jsonObject2.getShortOrDefault(((String) out[0]).intern(), (short) 0).shortValue();
                return;
            }
        }
        int last = stateC + 87;
        stateD = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
    }

    public static void initTableBytes() {
        // Every call to decodeName here passes lengthSeed 0, which yields a one-byte result and
        // returns before the table is read.
        tableBytes = new byte[]{};
    }

    // Builds a method name from the table bytes, stepping through them by delta
    public static void decodeName(int lengthSeed, int indexSeed, short valueSeed, Object[] out) {
        // index starts four past indexSeed and is incremented before each read, so the first table
        // entry used is indexSeed + 5.
        int index = indexSeed + 4;
        int count = lengthSeed * 3;
        int value = 115 - valueSeed;
        // The result holds 1 - 3 × lengthSeed bytes: 0 gives 1 byte and -1 gives 4, while a
        // positive lengthSeed makes the size negative and throws NegativeArraySizeException.
        byte[] result = new byte[1 - count];
        int last = 0 - count;
        byte[] table = tableBytes;
        int pos;
        if (table == null) {
            pos = 0;
            // When the table is null, the first byte is also lowered by index.
            value = -index + value;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            result[pos] = (byte) value;
            int nextPos = pos + 1;
            // The byte at pos is written before this check, so the loop stops right after filling
            // the final slot, last.
            if (pos == last) {
                // String(byte[], int) with high byte 0 turns each byte into the char that has the
                // same low 8 bits.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[index];
            pos = nextPos;
            // Each following byte is the previous value minus the next table entry.
            value = -delta + value;
        }
    }

    // Decodes the string's bytes through the character table
    public static void decodeBytes(int offset, String text, Object[] out) {
        try {
            byte[] bytes = text.getBytes("");
            ByteDecoderState state = new ByteDecoderState();
            // A new array is built in which each char is replaced by the result of a reflected
            // int-to-Character method; charTable4 itself is not modified.
            char[] table = charTable4;
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                for (int index = 0; index < length; index++) {
                    char ch = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) ch};
                        HashMap cache = ReflectionCache.methodCache;
                        // Reflected methods are cached in ReflectionCache.methodCache under fixed
                        // int keys, so loading the class and decoding the name happen only on the
                        // first call.
                        Object method = cache.get(-160792376);
                        if (method == null) {
                            int classIndex = KeyEvent.getDeadChar(0, 0) + 404;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class cls = (Class) ReflectionCache.loadClass((char) (3397
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)), classIndex,
                                    11 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] name = new Object[1];
                            decodeName(zero, minusOne, (byte) (minusOne & 0xc), name);
                            method = cls.getMethod((String) name[0], int.class);
                            cache.put(-160792376, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Exceptions thrown inside an invoked method arrive wrapped, so their
                        // cause is rethrown to let callers see the original exception.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    mapped[index] = charValue;
                }
                table = mapped;
            }
            // seedValue goes to a second reflected method, whose Integer result becomes the key
            // subtracted from every decoded character.
            int seed = seedValue;
            int key;
            try {
                Object[] args = {seed};
                HashMap cache = ReflectionCache.methodCache;
                Object method = cache.get(1468501335);
                if (method == null) {
                    int classIndex = 266 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    Class cls = (Class) ReflectionCache.loadClass((char) (ImageFormat.getBitsPerPixel(0) + 19145), classIndex, Color.blue(0) + 11);
                    byte zero = (byte) 0;
                    byte minusOne = (byte) (zero - 1);
                    Object[] name = new Object[1];
                    decodeName(zero, minusOne, (byte) (minusOne & 0xd), name);
                    method = cls.getMethod((String) name[0], int.class);
                    cache.put(1468501335, method);
                }
                key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            if (flagA) {
                // The output length comes from the input bytes and is also stored in the shared
                // decoder state.
                char[] decoded = new char[state.length = bytes.length];
                state.index = 0;
                while (true) {
                    int index = state.index;
                    int length = state.length;
                    if (index < length) {
                        int step = stateF + 11;
                        stateE = step % 128;
                        // IndexMath.select picks which byte to read from the counter step and the
                        // index. Each output char is the table entry at that byte plus offset,
                        // minus key; since bytes are signed, byte plus offset must still land
                        // inside the table.
                        decoded[index] = (char) (table[bytes[IndexMath.select(step, 2, length, 1, index)] + offset] - key);
                        try {
                            Object[] args = {state, state};
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(2044341727);
                            if (method == null) {
                                int classIndex = -16776745 - Color.rgb(0, 0, 0);
                                Class cls = (Class) ReflectionCache.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask() + 49450),
                                        classIndex, View.resolveSizeAndState(0, 0, 0) + 10);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeName(zero, minusOne, (byte) (minusOne & 0xb), name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(2044341727, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
            }
            if (!!flagZ) {
                throw null;
            }
            throw null;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    // Decodes each character through a reflected transform keyed by the given value
    public static void decodeChars(String text, int key, Object[] out) {
        try {
            int step = stateF + 39;
            stateE = step % 128;
            int parity = step % 2;
            char[] chars = text.toCharArray();
            CharDecoderState state = new CharDecoderState();
            // The key reaches the reflected transform inside the decoder state rather than as a
            // direct argument.
            state.key = key;
            int length = chars.length;
            // The first pass turns each char into a long, and the second pass narrows those longs
            // back to chars.
            long[] values = new long[length];
            state.index = 0;
            while (true) {
                int index = state.index;
                if (index < chars.length) {
                    int next = stateE + 107;
                    stateF = next % 128;
                    // Both branches do the same steps and differ only in how the mask from keyBits
                    // is derived and how the class lookup arguments are computed. They share cache
                    // keys, so whichever branch runs first fills the cache for both.
                    if (next % 2 == 0) {
                        char ch = chars[index];
                        HashMap cache;
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) ch;
                            cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1764744208);
                            if (method == null) {
                                int classIndex = TextUtils.getOffsetAfter("", 0) + 194;
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class cls = (Class) ReflectionCache.loadClass((char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), classIndex,
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 9);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeName(zero, minusOne, (byte) -minusOne, name);
                                method = cls.getMethod((String) name[0], int.class, Object.class, Object.class);
                                cache.put(-1764744208, method);
                            }
                            // The transform receives the char code and the state twice, and
                            // returns a Long.
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        values[index] = longValue ^ keyBits / -8578498627891533632L;
                        try {
                            Object[] args = {state, state};
                            Object method = cache.get(-845827854);
                            if (method == null) {
                                int classIndex = KeyEvent.keyCodeFromString("") + 68;
                                char classKey = (char) (AndroidCharacter.getMirror('0') + 11525);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class cls = (Class) ReflectionCache.loadClass(classKey, classIndex,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 16);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-845827854, method);
                            }
                            ((Method) method).invoke(null, args);
                            // As in decodeBytes, only the reflected call on the state advances
                            // state.index between iterations.
                            continue;
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    char ch = chars[index];
                    HashMap cache;
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) ch;
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(-1764744208);
                        if (method == null) {
                            int classIndex = TextUtils.getCapsMode("", 0, 0) + 194;
                            char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class cls = (Class) ReflectionCache.loadClass(classKey, classIndex,
                                    9 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] name = new Object[1];
                            decodeName(zero, minusOne, (byte) -minusOne, name);
                            method = cls.getMethod((String) name[0], int.class, Object.class, Object.class);
                            cache.put(-1764744208, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    values[index] = longValue ^ (keyBits ^ 0x88f30cf2e25968c0L);
                    try {
                        Object[] args = {state, state};
                        Object method = cache.get(-845827854);
                        if (method == null) {
                            int classIndex = 68 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class cls = (Class) ReflectionCache.loadClass((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                                    + 11572), classIndex,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 16);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] name = new Object[1];
                            decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-845827854, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                char[] decoded = new char[length];
                state.index = 0;
                while (true) {
                    int position = state.index;
                    if (position < chars.length) {
                        // The cast keeps only the low 16 bits, so 65601 becomes 65.
                        decoded[position] = (char) (int) values[position];
                        try {
                            Object[] args = {state, state};
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(-845827854);
                            if (method == null) {
                                int classIndex = View.resolveSize(0, 0) + 68;
                                Class cls = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16)
                                        + 11573), classIndex, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 17);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-845827854, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as-is. Callers write throw
        // rethrow(...) only so the compiler sees that the statement never completes normally.
        throw (T) thrown;
    }

    // what a wallet task's listeners (BaseWorkTask.listeners) record while the task runs; the
    // task hands it over when it releases the session (AsyncCallTask.releaseSession: apply, extras, key and value).
    public static int cursorA;
    public static int cursorB = 1;
    /**
     * Error events that a task's listeners add; the list object itself is fixed and only its
     * contents change.
     */
    public final ArrayList<ErrorEvent> extras = new ArrayList<>();
    public String key;
    public String value;
    /**
     * Null until onServerDate is called.
     */
    public Date serverDate;
    /**
     * Nothing in this class clears resetRequired, sdkBlocked, sdkUpgrade or registryUpdated once
     * their callbacks have set them.
     */
    public boolean resetRequired;
    public String requiredSdkVersion;
    public boolean sdkBlocked;
    public boolean sdkUpgrade;
    public CardSet cards;
    public boolean registryUpdated;
    /**
     * Null until schedule or cancel runs; apply reads null as meaning no decision was made.
     */
    public RequestType requestType;

    public final String getKey() {
        return key;
    }

    public final String getValue() {
        return value;
    }

    public final void onServerDate(Date date) {
        serverDate = date;
    }

    public final void onResetRequired() {
        resetRequired = true;
    }

    public final void onSdkRequired(String version) {
        requiredSdkVersion = version;
    }

    public final void onSdkBlocked() {
        sdkBlocked = true;
    }

    public final void onSdkUpgrade() {
        sdkUpgrade = true;
    }

    public final void onCardsLoaded(CardSet cardSet) {
        cards = cardSet;
    }

    public final void onRegistryUpdated() {
        registryUpdated = true;
    }

    /** The task asks for the SDK's next session to run at once. */
    public final void schedule() {
        requestType = RequestType.IMMEDIATE;
    }

    /** The task drops a pending request for the SDK's next session. */
    public final void cancel() {
        requestType = RequestType.NONE;
    }

    /** Stores the request for the SDK's next session that the task decided on, if any. */
    public final void apply(Context context) {
        // cancel stores NONE, which is still saved, so dropping a request differs from making no
        // choice, which saves nothing.
        if (requestType != null) {
            Sdk.saveState(context, requestType);
        }
    }
}
