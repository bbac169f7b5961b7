/*
 * Installs and checks the Google Play services security provider, and builds a name string. attach
 * asks ProviderInstaller to update the provider, logging instead of failing when Play services is
 * missing or needs repair; create reads the availability code and maps it to a StatusCode through
 * fromCode. getName runs fourteen encoded ints through a key schedule built from xorKeys, with key
 * decoding and rounds done by methods found by reflection and cached in
 * ReflectionCache.methodCache. decodeString supplies most of those method names from keyBytes. The
 * static block fills keyBytes, keyIndex and xorKeys before any method runs.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import cipher.block.BlockCipherState;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class SecurityProviderHelper implements ServiceModule {
    /**
     * Filled by initXorKeys; getName never uses these raw, but passes each through the reflected
     * int method cached under 695053207 before building the schedule.
     */
    public static int[] xorKeys;
    /**
     * decodeString subtracts these entries one at a time, so it must be set before any reflective
     * name lookup.
     */
    public static byte[] keyBytes = null;
    /**
     * getName masks this with 5 to pick the seed and length it gives to decodeString.
     */
    public static int keyIndex;
    /**
     * These four counters are stepped by a constant and reduced % 128 on calls, so they stay in
     * 0..127 as long as they start non-negative.
     */
    public static int offsetD;
    public static int offsetE;
    public static int cursorB;
    public static int cursorC;

    static {
        // initKeyBytes must stay after this line, or the value it sets would be replaced by 0.
        keyIndex = 0;
        initKeyBytes();
        offsetD = 0;
        offsetE = 1;
        cursorB = 0;
        cursorC = 1;
        // Both tables are in place once this block ends, which is before any method of the class
        // can run.
        initXorKeys();
        ViewConfiguration.getDoubleTapTimeout();
        int step = cursorB + 111;
        cursorC = step % 128;
        int parity = step % 2;
    }

    // Decrypts the encoded block pairs with a 16-round Feistel cipher keyed by xorKeys.
    @Override
    public final String getName() {
        // Any Throwable from the steps below, checked or not, reaches the outer catch and is
        // rethrown unchanged, so getName declares no checked exceptions yet can still surface one.
        try {
            int step = SecurityProviderHelper.cursorC + 43;
            SecurityProviderHelper.cursorB = step % 128;
            int parity = step % 2;
            // Fourteen ints form seven 64-bit blocks; each pass of the loop below reads ints
            // position and position + 1 and yields four chars.
            int[] encoded = {2019191496, -966556935, 950168552, -502999985, 404949000, 239889591, 1090367275, 455653966,
                    -764678566, -897419221, -2041972127, -1335532926, 1746169811, 1807559234};
            // TextUtils.lastIndexOf finds no '0' in an empty string and returns -1, so
            // resultLength is 27, one char short of the 28 that output holds.
            int resultLength = 26 - TextUtils.lastIndexOf("", '0');
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            char[] output = new char[28];
            int[] keys = SecurityProviderHelper.xorKeys;
            int seed = SecurityProviderHelper.keyIndex;
            // This first pass decodes the keys only to size the schedule; the schedule's contents
            // come from the second pass below.
            if (keys != null) {
                int keyStep = SecurityProviderHelper.offsetE + 7;
                offsetD = keyStep % 128;
                int keyParity = keyStep % 2;
                int keyCount = keys.length;
                int[] decodedKeys = new int[keyCount];
                for (int position = 0; position < keyCount; position++) {
                    int key = keys[position];
                    int decoded;
                    try {
                        Object[] args = {key};
                        HashMap cache = ReflectionCache.methodCache;
                        // The reflected int-to-int method is looked up once and cached under
                        // 695053207 in the shared ReflectionCache.methodCache, and later keys,
                        // blocks and calls reuse it.
                        Object method = cache.get(695053207);
                        if (method == null) {
                            // View.resolveSizeAndState(0, 0, 0) returns 0, so classId is 277 here.
                            int classId = 277 - View.resolveSizeAndState(0, 0, 0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class owner = (Class) ReflectionCache.resolveClass((char) (-1
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)), classId,
                                    11 - (ViewConfiguration.getPressedStateDuration() >> 16));
                            byte nameSeed = (byte) (seed & 5);
                            byte nameLength = (byte) (nameSeed - 1);
                            Object[] name = new Object[1];
                            // decodeString writes the method name into name[0]; its seed and
                            // length depend only on keyIndex, so every lookup asks for the same
                            // name.
                            decodeString(nameSeed, (byte) (nameLength - 1), nameLength, name);
                            method = owner.getMethod((String) name[0], int.class);
                            cache.put(695053207, method);
                        }
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException; the catch below rethrows that cause instead,
                        // so callers see the original exception.
                        decoded = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    decodedKeys[position] = decoded;
                }
                keys = decodedKeys;
            }
            int keyCount = keys.length;
            int[] schedule = new int[keyCount];
            int[] source = SecurityProviderHelper.xorKeys;
            // The second pass decodes the same xorKeys through the same cached method, and its
            // result fills the schedule.
            if (source != null) {
                int sourceCount = source.length;
                int[] decodedSource = new int[sourceCount];
                int position = 0;
                while (position < sourceCount) {
                    int sourceStep = offsetD + 95;
                    SecurityProviderHelper.offsetE = sourceStep % 128;
                    if (sourceStep % 2 == 0) {
                        int key = source[position];
                        int decoded;
                        try {
                            Object[] args = {key};
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(695053207);
                            if (method == null) {
                                int classId = KeyEvent.getDeadChar(0, 0) + 277;
                                Class owner = (Class) ReflectionCache.resolveClass((char) (-1 - android.os.Process.getGidForName("")), classId,
                                        ExpandableListView.getPackedPositionChild(0L) + 12);
                                byte nameSeed = (byte) (seed & 5);
                                byte nameLength = (byte) (nameSeed - 1);
                                Object[] name = new Object[1];
                                decodeString(nameSeed, (byte) (nameLength - 1), nameLength, name);
                                method = owner.getMethod((String) name[0], int.class);
                                cache.put(695053207, method);
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        decodedSource[position] = decoded;
                        position >>= 1;
                    } else {
                        int key = source[position];
                        int decoded;
                        try {
                            Object[] args = {key};
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(695053207);
                            if (method == null) {
                                int classId = 277 - (ViewConfiguration.getEdgeSlop() >> 16);
                                Class owner = (Class) ReflectionCache.resolveClass((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), classId,
                                        11 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                byte nameSeed = (byte) (seed & 5);
                                byte nameLength = (byte) (nameSeed - 1);
                                Object[] name = new Object[1];
                                decodeString(nameSeed, (byte) (nameLength - 1), nameLength, name);
                                method = owner.getMethod((String) name[0], int.class);
                                cache.put(695053207, method);
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        decodedSource[position] = decoded;
                        position++;
                    }
                }
                source = decodedSource;
            }
            // Both arrays hold one entry per xorKeys entry, so keyCount entries are available to
            // copy.
            System.arraycopy(source, 0, schedule, 0, keyCount);
            // state.index is the read position in encoded and is not advanced anywhere in this
            // method, so the loop ends only once the reflected call cached under 959292431 has
            // moved it to 14 or more.
            state.index = 0;
            while (true) {
                int position = state.index;
                if (position < 14) {
                    int blockStep = SecurityProviderHelper.offsetE + 5;
                    offsetD = blockStep % 128;
                    int blockParity = blockStep % 2;
                    int first = encoded[position];
                    char high = block[0] = (char) (first >> 16);
                    char low = block[1] = (char) first;
                    position++;
                    int second = encoded[position];
                    char nextHigh = block[2] = (char) (second >> 16);
                    char nextLow = block[3] = (char) second;
                    // Rebuilds each int from its two 16-bit halves. Because char is unsigned, the
                    // low half adds 0..65535; for example, -1 splits into 0xFFFF and 0xFFFF, and
                    // (0xFFFF << 16) + 0xFFFF gives -1 again.
                    state.left = (high << 16) + low;
                    state.right = (nextHigh << 16) + nextLow;
                    // schedule persists across blocks, so whatever shuffleKeys does to it here
                    // carries into the next block; it is called again once each block has been
                    // written.
                    BlockCipherState.shuffleKeys(schedule);
                    for (int round = 0; round < 16; round++) {
                        // Each round XORs left with the round key, scrambles it and passes it with
                        // state to the reflected method. That method's int becomes the new right,
                        // while the old right moves to left.
                        int mixed = BlockCipherState.scramble(state.left ^= schedule[round]);
                        int roundResult;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1969897778);
                            // Method A is looked up on the first round only and reused from the
                            // cache after that.
                            if (method == null) {
                                int classId = View.MeasureSpec.getSize(0) + 29;
                                method = ((Class) ReflectionCache.resolveClass((char) ((android.os.Process.myPid() >> 22) + 21330), classId,
                                        (ViewConfiguration.getTouchSlop() >> 8) + 10))
                                        .getMethod("A", Object.class, int.class, Object.class, Object.class);
                                cache.put(-1969897778, method);
                            }
                            roundResult = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        state.left = state.right;
                        state.right = roundResult;
                    }
                    int left = state.left;
                    int right = state.right;
                    // After 16 rounds the halves are crossed back and whitened with schedule[16]
                    // and schedule[17], so the schedule must hold at least 18 entries.
                    int newRight = left ^ schedule[16];
                    state.right = newRight;
                    int newLeft = right ^ schedule[17];
                    state.left = newLeft;
                    block[0] = (char) (newLeft >>> 16);
                    block[1] = (char) newLeft;
                    block[2] = (char) (newRight >>> 16);
                    block[3] = (char) newRight;
                    BlockCipherState.shuffleKeys(schedule);
                    // The four chars go to output at state.index * 2; for example, with index 2
                    // they fill output[4..7].
                    int offset = state.index * 2;
                    output[offset] = block[0];
                    output[offset + 1] = block[1];
                    output[offset + 2] = block[2];
                    output[offset + 3] = block[3];
                    try {
                        Object[] args = {state, state};
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(959292431);
                        if (method == null) {
                            int classId = TextUtils.getTrimmedLength("") + 288;
                            Class owner = (Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 961), classId,
                                    View.MeasureSpec.getSize(0) + 11);
                            byte nameSeed = (byte) 0;
                            byte nameLength = (byte) nameSeed;
                            Object[] name = new Object[1];
                            decodeString(nameSeed, (byte) (nameLength - 1), nameLength, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(959292431, method);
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
                // Only the first resultLength chars are kept, and intern returns the pooled
                // instance, so repeated calls give the same String object.
                String result = new String(output, 0, resultLength).intern();
                int endStep = SecurityProviderHelper.cursorB + 67;
                SecurityProviderHelper.cursorC = endStep % 128;
                if (endStep % 2 == 0) {
                    int unused = 83 / 0;
                }
                return result;
            }
        } catch (Throwable thrown) {
            // The type parameter of sneakyThrow is erased, so its cast is unchecked and the
            // original Throwable is thrown as is; its RuntimeException return type only lets this
            // line use throw.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void attach(Context context) {
        int step = cursorB + 117;
        cursorC = step % 128;
        int parity = step % 2;
        install: {
            // installIfNeeded updates the security provider through Google Play services and
            // blocks until it is done. If Play services is missing or needs repair, the exception
            // is logged and attach returns normally.
            try {
                if (parity != 0) {
                    ProviderInstaller.installIfNeeded(context);
                    break install;
                }
                ProviderInstaller.installIfNeeded(context);
            } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException ex) {
                Logger3.log();
                return;
            }
            throw null;
        }
        int endStep = cursorB + 63;
        cursorC = endStep % 128;
        if (endStep % 2 == 0) {
            throw null;
        }
    }

    /**
     * Reads the Play services availability code for context and converts it through fromCode.
     */
    @Override
    public final StatusCode create(Context context) {
        int step = cursorC + 61;
        cursorB = step % 128;
        StatusCode result;
        if (step % 2 != 0) {
            PlayServicesAvailability.getInstance();
            // The value returned by getInstance is not used; the code comes from the static
            // getStatusCode.
            result = fromCode(PlayServicesAvailability.getStatusCode(context));
            Logger3.log();
            int unused = 38 / 0;
        } else {
            PlayServicesAvailability.getInstance();
            result = fromCode(PlayServicesAvailability.getStatusCode(context));
            Logger3.log();
        }
        return result;
    }

    /**
     * Builds a byte array of length 1 - 2 * count, so count must be 0 or negative; for example,
     * count -1 gives 3 bytes. The first byte is 73 - 7 * seed, and each later byte is the previous
     * one minus keyBytes[position], with position starting at start + 5. start must therefore keep
     * every read within the four keyBytes entries.
     */
    public static void decodeString(byte seed, byte start, short count, Object[] out) {
        int position = start + 4;
        int doubled = count * 2;
        int value = 73 - seed * 7;
        byte[] result = new byte[1 - doubled];
        int lastIndex = 0 - doubled;
        byte[] keys = SecurityProviderHelper.keyBytes;
        int index;
        if (keys == null) {
            value += -position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            result[index] = (byte) value;
            if (index == lastIndex) {
                // String(byte[], int hibyte) makes each char (hibyte << 8) | (b & 0xFF), so with
                // hibyte 0 each byte becomes a char from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value += -keys[position];
        }
    }

    public static void initKeyBytes() {
        SecurityProviderHelper.keyBytes = new byte[]{61, 89, 45, -101};
        SecurityProviderHelper.keyIndex = 203;
    }

    public static void initXorKeys() {
        // Eighteen entries: sixteen round keys, plus the two that getName reads at schedule[16]
        // and schedule[17].
        SecurityProviderHelper.xorKeys = new int[]{1676697901, -255982771, 416416684, -499842294, 1463463894, -1786426261, 903410920, -92883272, 111721128, 1960440589, -472691529, 1205704577, 1855333719, 1673411908, 750701678, -1748060291, 1633956603, 625760672};
    }

    /**
     * Maps availability codes 0, 1, 2, 3, 9 and 18 to their StatusCode. Any other code, for
     * example 4, falls back to SERVICE_MISSING, the same result as code 1.
     */
    public static StatusCode fromCode(int code) {
        int index = SecurityProviderHelper.cursorC + 55;
        SecurityProviderHelper.cursorB = index % 128;

        if (index % 2 != 0) {
            throw null;
        }

        if (code == 0) {
            return StatusCode.SUCCESS;
        }

        if (code == 1) {
            return StatusCode.SERVICE_MISSING;
        }

        if (code == 2) {
            return StatusCode.SERVICE_VERSION_UPDATE_REQUIRED;
        }

        if (code == 3) {
            return StatusCode.SERVICE_DISABLED;
        }

        if (code == 9) {
            index = SecurityProviderHelper.cursorB + 87;
            SecurityProviderHelper.cursorC = index % 128;
            int room = index % 2;
            return StatusCode.SERVICE_INVALID;
        }

        return code != 18 ? StatusCode.SERVICE_MISSING : StatusCode.SERVICE_UPDATING;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
