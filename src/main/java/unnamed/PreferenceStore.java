/*
 * Persists an integer count and the id of the current ActionRule in SharedPreferences, caching
 * them in count (-1 until read) and mode (null until read). Each read or write first obtains its
 * preferences file name and key through decodeString, which maps characters through static methods
 * found by reflection and kept in ReflectionCache.methodCache. decodeName builds those method
 * names from nameKey. updateMode derives the rule from an ActionController's session and
 * connection state, getMode and getCount load lazily, and incrementCount, resetMode and resetCount
 * write back through commit. The static flowCounter and flowState are rewritten along nearly every
 * path, and some branches choose their arm by parity.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import app.decode.Slot;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class PreferenceStore {
    /**
     * Byte table that decodeName adds up as running-sum increments. initKey sets it during class
     * initialization.
     */
    public static byte[] nameKey = null;
    public static int nameSeed;
    // Control-flow counters updated along the call paths.
    public static int flowCounter;
    /**
     * Paired with flowCounter. Each update adds a constant to one of them and keeps the remainder
     * modulo 128 in the other, so both stay within 0 to 127.
     */
    public static int flowState;
    public static final char[] cipherTable;
    public ActionRule mode;
    /**
     * -1 marks a count not yet read from preferences. getCount replaces it with the stored value.
     */
    public int count = -1;

    static {
        // nameSeed is zeroed and then overwritten by initKey, so decodeString sees the value
        // initKey sets. cipherTable is assigned only after that.
        nameSeed = 0;
        initKey();
        flowCounter = 0;
        flowState = 1;
        cipherTable = new char[]{};
    }

    // Decodes an obfuscated string described by params and mask into out[0].
    public static void decodeString(int[] params, String mask, Object[] out) {
        try {
            byte[] maskBytes = mask.getBytes("");
            Slot slot = new Slot();
            // params holds, in order, the start offset into the character table, the output
            // length, a per-character shift and a left rotation.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = cipherTable;
            int seed = nameSeed;
            // Each table character first goes through a one-int reflected method. The Method is
            // looked up once, stored under its cache key, and reused for the remaining characters
            // and for later calls.
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    char source = table[index];
                    char decoded;
                    try {
                        Object[] args = {(int) source};
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(394869330);
                        if (method == null) {
                            int nameOffset = android.os.Process.getGidForName("") + 195;
                            char classKey = (char) Color.alpha(0);
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            Class owner = (Class) ReflectionCache.loadClass(classKey, nameOffset,
                                    10 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, (byte) zero, (byte) (seed + 2), name);
                            method = owner.getMethod((String) name[0], int.class);
                            cache.put(394869330, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    decodedTable[index] = decoded;
                }
                table = decodedTable;
            }
            char[] chars = new char[length];
            // Copies length characters starting at offset. An offset plus length past the end of
            // the table throws ArrayIndexOutOfBoundsException.
            System.arraycopy(table, offset, chars, 0, length);
            if (maskBytes != null) {
                char[] unmasked = new char[length];
                slot.index = 0;
                char previous = '\0';
                while (true) {
                    int position = slot.index;
                    if (position < length) {
                        // Where the mask byte is 1, one two-int transform is used, and otherwise
                        // another. Both receive the current character and the previously produced
                        // one, and the mask must hold at least length bytes.
                        if (maskBytes[position] == 1) {
                            char current = chars[position];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                HashMap cache = ReflectionCache.methodCache;
                                Object method = cache.get(-462705720);
                                if (method == null) {
                                    int nameOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 353;
                                    Class owner = (Class) ReflectionCache.loadClass((char) TextUtils.getOffsetBefore("", 0), nameOffset,
                                            11 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                    byte zero = (byte) 0;
                                    byte step = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(step, (byte) step, zero, name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod(methodName, parameterTypes);
                                    cache.put(-462705720, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            unmasked[position] = decoded;
                        } else {
                            char current = chars[position];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                HashMap cache = ReflectionCache.methodCache;
                                Object method = cache.get(-886645149);
                                if (method == null) {
                                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int nameOffset = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 516;
                                    Class owner = (Class) ReflectionCache.loadClass((char) Color.blue(0), nameOffset,
                                            10 - (ViewConfiguration.getEdgeSlop() >> 16));
                                    byte base = (byte) (seed >>> 2);
                                    byte step = (byte) (base - 1);
                                    Object[] name = new Object[1];
                                    decodeName(step, (byte) step, base, name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod(methodName, parameterTypes);
                                    cache.put(-886645149, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            unmasked[position] = decoded;
                        }
                        // previous carries this position's output into the call for the next
                        // position.
                        previous = unmasked[slot.index];
                        // slot.index changes only through this reflected call on slot, and the
                        // loop ends only once it reaches length.
                        try {
                            Object[] args = {slot, slot};
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(1816578235);
                            if (method == null) {
                                int nameOffset = 224 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                char classKey = (char) (Color.alpha(0) + 38735);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class owner = (Class) ReflectionCache.loadClass(classKey, nameOffset,
                                        12
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                                byte base = (byte) (seed - 4);
                                byte step = (byte) (base - 3);
                                Object[] name = new Object[1];
                                decodeName(step, (byte) step, base, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(1816578235, method);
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
                    chars = unmasked;
                    break;
                }
            }
            // Rotates left by rotation. Example: with length 5, rotation 2 and chars abcde, split
            // is 3. ab is copied to positions 3 and 4 and cde to positions 0 to 2, giving cdeab. A
            // rotation above length makes split negative, and arraycopy throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Subtracts params[2] from every character. With a shift of 3, a 'd' becomes 'a'.
            if (shift > 0) {
                slot.index = 0;
                while (true) {
                    int position = slot.index;
                    if (position >= length) {
                        break;
                    }
                    chars[position] -= params[2];
                    position++;
                    slot.index = position;
                }
            }
            // The result goes back through out[0] rather than as a return value.
            out[0] = new String(chars);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // Builds a reflected method name from the key table into out[0].
    public static void decodeName(byte step, byte length, short base, Object[] out) {
        // value starts at 121 - base, and each later byte adds the next nameKey entry, so result
        // holds last + 1 running sums. Example: step 1, length 1 and base 0 give value 121, last 3
        // and keyIndex 1. result[0] is 121, and result[1] to result[3] add key[2], key[3] and
        // key[4] in turn.
        int value = 121 - base;
        int last = length * 3;
        int keyIndex = 3 - step * 2;
        byte[] result = new byte[last + 1];
        byte[] key = nameKey;
        int position = -1;
        // With no key table, value is raised by last before the loop starts.
        if (key == null) {
            position = -1;
            value = last + value;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == last) {
                // String(byte[], int hibyte) with hibyte 0 turns each byte into the char with the
                // same low eight bits, so negative bytes map to 128 through 255.
                out[0] = new String(result, 0);
                return;
            }
            keyIndex++;
            value = key[keyIndex] + value;
        }
    }

    /**
     * Installs nameKey and nameSeed. The static initializer calls it once, before any decoding can
     * run.
     */
    public static void initKey() {
        nameKey = new byte[]{};
        nameSeed = 7;
    }

    @SuppressLint("ApplySharedPref")
    public final void incrementCount(Context context) {
        // count becomes one more than the cached or stored value and is written straight back.
        // Example: with count at -1 and 4 stored, getCount loads 4, count becomes 5, and 5 is
        // committed.
        int step = flowCounter + 83;
        flowState = step % 128;
        int parity = step % 2;
        count = getCount(context) + 1;
        int[] fileParams = {};
        Object[] fileName = new Object[1];
        decodeString(fileParams, "", fileName);
        // Opens the file in mode 0 (MODE_PRIVATE). commit writes synchronously, which the
        // suppressed ApplySharedPref lint check would flag, and its boolean result is ignored.
        SharedPreferences.Editor editor = context.getSharedPreferences(((String) fileName[0]).intern(), 0).edit();
        int[] keyParams = {};
        Object[] keyName = new Object[1];
        decodeString(keyParams, "", keyName);
        editor.putInt(((String) keyName[0]).intern(), count).commit();
        int nextStep = flowCounter + 13;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @SuppressLint("ApplySharedPref")
    public final void updateMode(Context context, ActionController controller) {
        // Along the odd-parity branches, the rule is offline when the controller is enabled with
        // an active session whose status is not VALID, or when the connection is OFFLINE. It is
        // limited when the controller is disabled and the connection is LIMITED, and default
        // otherwise. Example: a disabled controller on a LIMITED connection skips the session
        // check, passes the OFFLINE test and ends on limitedRule.
        DefaultActionRule defaultRule = new DefaultActionRule();
        OfflineActionRule offlineRule = new OfflineActionRule();
        LimitedActionRule limitedRule = new LimitedActionRule();
        select: {
            offline: {
                if (controller.isEnabled() && controller.getSession().isActive()) {
                    int step = OfflineActionRule.flowCounter + 65;
                    OfflineActionRule.flowState = step % 128;
                    if (step % 2 == 0) {
                        controller.getSession().getStatus();
                        SessionStatus status = SessionStatus.EXPIRED;
                        throw null;
                    }
                    if (controller.getSession().getStatus() != SessionStatus.VALID) {
                        // A status other than VALID leaves the offline block early and lands on
                        // the offline assignment below.
                        break offline;
                    }
                }
                // An OFFLINE connection skips this block and falls through to the offline
                // assignment.
                if (controller.getConnectionState() != ConnectionState.OFFLINE) {
                    int step = LimitedActionRule.flowCounter + 3;
                    LimitedActionRule.flowState = step % 128;
                    limited: {
                        if (step % 2 == 0) {
                            boolean enabled = controller.isEnabled();
                            int trap = 23 / 0;
                            if (enabled) {
                                break limited;
                            }
                        } else if (controller.isEnabled()) {
                            // An enabled controller gets the default rule here, whatever the
                            // connection state.
                            break limited;
                        }
                        if (controller.getConnectionState() == ConnectionState.LIMITED) {
                            int limitedStep = flowState + 21;
                            flowCounter = limitedStep % 128;
                            int limitedParity = limitedStep % 2;
                            mode = limitedRule;
                            break select;
                        }
                    }
                    int defaultStep = LimitedActionRule.flowState + 7;
                    LimitedActionRule.flowCounter = defaultStep % 128;
                    int defaultParity = defaultStep % 2;
                    mode = defaultRule;
                    break select;
                }
            }
            int step = OfflineActionRule.flowCounter + 13;
            OfflineActionRule.flowState = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            int offlineStep = flowState + 23;
            flowCounter = offlineStep % 128;
            int offlineParity = offlineStep % 2;
            mode = offlineRule;
        }
        // Whichever rule was chosen, its id is committed under the decoded key in the decoded
        // file.
        int[] fileParams = {};
        Object[] fileName = new Object[1];
        decodeString(fileParams, "", fileName);
        SharedPreferences.Editor editor = context.getSharedPreferences(((String) fileName[0]).intern(), 0).edit();
        int[] keyParams = {};
        Object[] keyName = new Object[1];
        decodeString(keyParams, "", keyName);
        editor.putString(((String) keyName[0]).intern(), mode.getId()).commit();
    }

    @SuppressLint("ApplySharedPref")
    public final void resetMode(Context context) {
        // Forces the default rule and persists its id, then zeroes the stored count through
        // resetCount, so both values restart together.
        mode = new DefaultActionRule();
        int[] fileParams = {};
        Object[] fileName = new Object[1];
        decodeString(fileParams, "", fileName);
        SharedPreferences.Editor editor = context.getSharedPreferences(((String) fileName[0]).intern(), 0).edit();
        int[] keyParams = {};
        Object[] keyName = new Object[1];
        decodeString(keyParams, "", keyName);
        editor.putString(((String) keyName[0]).intern(), mode.getId()).commit();
        resetCount(context);
        int step = flowState + 67;
        flowCounter = step % 128;
        int parity = step % 2;
    }

    public final ActionRule getMode(Context context) {
        int step = flowCounter + 53;
        int state = step % 128;
        flowState = state;
        int parity = step % 2;
        // A cached rule is returned without touching preferences. Otherwise the stored id is read
        // once, with an empty string when it is absent.
        ActionRule current = this.mode;
        if (current != null) {
            state += 95;
            flowCounter = state % 128;
            int cachedParity = state % 2;
            return current;
        }
        int[] fileParams = {};
        Object[] fileName = new Object[1];
        decodeString(fileParams, "", fileName);
        SharedPreferences preferences = context.getSharedPreferences(((String) fileName[0]).intern(), 0);
        int[] keyParams = {};
        Object[] keyName = new Object[1];
        decodeString(keyParams, "", keyName);
        String string = preferences.getString(((String) keyName[0]).intern(), "");
        DefaultActionRule defaultRule = new DefaultActionRule();
        OfflineActionRule offlineRule = new OfflineActionRule();
        LimitedActionRule limitedRule = new LimitedActionRule();
        // Ids are compared against fresh rule instances. A missing or unknown id falls to the
        // default rule, and whichever rule matches is cached in mode.
        if (string.equals(offlineRule.getId())) {
            this.mode = offlineRule;
        } else if (string.equals(limitedRule.getId())) {
            int limitedStep = flowCounter + 99;
            flowState = limitedStep % 128;
            if (limitedStep % 2 == 0) {
                this.mode = limitedRule;
                throw null;
            }
            this.mode = limitedRule;
        } else {
            this.mode = defaultRule;
            int defaultStep = flowState + 77;
            flowCounter = defaultStep % 128;
            int defaultParity = defaultStep % 2;
        }
        return this.mode;
    }

    @SuppressLint("ApplySharedPref")
    public final void resetCount(Context context) {
        int step = flowCounter + 91;
        int state = step % 128;
        flowState = state;
        int parity = step % 2;
        // Writes only when count differs from 0, so an unread count of -1 also triggers a write of
        // 0, while a cached 0 skips preferences entirely. Example: a count of 7 becomes 0, and 0
        // is committed.
        if (count != 0) {
            state += 105;
            flowCounter = state % 128;
            int resetParity = state % 2;
            count = 0;
            int[] fileParams = {};
            Object[] fileName = new Object[1];
            decodeString(fileParams, "", fileName);
            SharedPreferences.Editor editor = context.getSharedPreferences(((String) fileName[0]).intern(), 0).edit();
            int[] keyParams = {};
            Object[] keyName = new Object[1];
            decodeString(keyParams, "", keyName);
            editor.putInt(((String) keyName[0]).intern(), count).commit();
        }
    }

    public final int getCount(Context context) {
        // On the odd-parity path, any cached value other than -1 is returned without reading
        // preferences.
        int step = flowCounter + 1;
        flowState = step % 128;
        if (step % 2 == 0) {
            int current = this.count;
            int trap = 70 / 0;
            if (current != -1) {
                return this.count;
            }
        } else if (this.count != -1) {
            return this.count;
        }
        int[] fileParams = {};
        Object[] fileName = new Object[1];
        decodeString(fileParams, "", fileName);
        SharedPreferences preferences = context.getSharedPreferences(((String) fileName[0]).intern(), 0);
        int[] keyParams = {};
        Object[] keyName = new Object[1];
        decodeString(keyParams, "", keyName);
        // The stored int, or 0 when it is absent, is cached in count so later calls skip the read.
        int stored = this.count = preferences.getInt(((String) keyName[0]).intern(), 0);
        int nextStep = flowCounter + 21;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return stored;
    }

    /**
     * Throws any Throwable without declaring it. The cast to T is unchecked under erasure, so
     * checked exceptions pass through unchanged, and the RuntimeException return type lets callers
     * write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
