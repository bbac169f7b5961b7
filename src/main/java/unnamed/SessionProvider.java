/*
 * Chooses how a session is authenticated and builds the JSON that goes with it.
 * createAuthenticator looks up a stored token. If one exists, it is kept in sessionToken and a
 * Session2 is returned; otherwise the helper's registrar registers with the default policy and an
 * Exchange is returned. Session2 saves the token once the session is ready, counts a hit on its
 * cache entry after success, and assembles credentials from runtime-decoded names plus
 * buildTokenPayload's output. Names come from decode and decodeString, and each reflected helper
 * Method is looked up once and kept in ReflectionCache.cache.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

import app.config.ConfigException;
import app.decode.CharIndexState;
import app.decode.CharKeyState;
import app.decode.Transform;
import app.job.JobCallback;
import auth.AuthException;

public final class SessionProvider extends BaseSessionProvider {
    /**
     * Table of packed ints that decode resolves entry by entry through a reflected int-to-int
     * method. initKeys assigns it during static initialization, and decode needs at least 18
     * resolved entries because it reads roundKeys[16] and roundKeys[17].
     */
    public static int[] keys;
    /**
     * Byte table read by decodeName; initNameBytes assigns it first thing in the static block,
     * before anything here can call decodeName.
     */
    public static byte[] nameBytes = null;
    /**
     * decodeCount and decodeState, like callCount and callState below and the counters in the
     * nested classes, are stepped by a constant and reduced modulo 128 on many calls; several
     * methods branch on the parity of the sum and throw when it falls on one side.
     */
    public static int decodeCount;
    public static int decodeState;
    public static int callCount;
    public static int callState;
    /**
     * Set by createAuthenticator from the stored token; Session2 saves it, matches it against
     * cache entries and puts it into the credential JSON, so it stays null on the Exchange path.
     */
    public String sessionToken;

    static {
        initNameBytes();
        decodeCount = 0;
        decodeState = 1;
        callCount = 0;
        callState = 1;
        initKeys();
        Gravity.getAbsoluteGravity(0, 0);
        Color.red(0);
        // The counters have just been set to 0 and 1; with callCount 0 this sum is 37, which is
        // odd, so class initialization completes and leaves callState at 37.
        int counter = callCount + 37;
        callState = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Builds an object through three put calls: the caller's token paired with a decoded name, a
     * fresh random UUID string paired with another, and a pair of two decoded strings. Each decode
     * call gets its own int array, a target length and a one-slot out array, and its string is
     * interned. With callState at 37, as the static block leaves it, the closing check sums to
     * 120: callCount becomes 120 and, since the sum is even, nothing is thrown; an odd sum throws.
     */
    public static JsonObject2 buildTokenPayload(String token) throws ConfigException {
        JsonObject2 payload = new JsonObject2();
        int[] tokenKeyData = {};
        int tokenKeyLength = 20 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] tokenKeyOut = new Object[1];
        decode(tokenKeyData, tokenKeyLength, tokenKeyOut);
        payload.put(token, ((String) tokenKeyOut[0]).intern());
        int[] idKeyData = {};
        int idKeyLength = android.os.Process.getGidForName("") + 10;
        Object[] idKeyOut = new Object[1];
        decode(idKeyData, idKeyLength, idKeyOut);
        String idKey = ((String) idKeyOut[0]).intern();
        payload.put(UUID.randomUUID().toString(), idKey);
        int[] extraKeyData = {};
        int extraKeyLength = 6 - Color.blue(0);
        Object[] extraKeyOut = new Object[1];
        decode(extraKeyData, extraKeyLength, extraKeyOut);
        String extraKey = ((String) extraKeyOut[0]).intern();
        int[] extraValueData = {};
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int extraValueLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 7;
        Object[] extraValueOut = new Object[1];
        decode(extraValueData, extraValueLength, extraValueOut);
        payload.put(((String) extraValueOut[0]).intern(), extraKey);
        int counter = callState + 83;
        callCount = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return payload;
    }

    /**
     * Supplies the byte table read by decodeName; called from the static block.
     */
    public static void initNameBytes() {
        nameBytes = new byte[]{};
    }

    // Decodes pairs of packed ints into a string of the given length, using the key table.
    public static void decode(int[] data, int length, Object[] out) {
        // Any throwable raised inside, including a checked one unwrapped from a reflective call,
        // leaves through sneakyThrow at the end, so the method declares no exceptions.
        try {
            Transform state = new Transform();
            char[] block = new char[4];
            char[] result = new char[data.length * 2];
            // First pass: each keys entry is replaced by the result of a reflected static int
            // method; only the resolved length is used afterwards, as keyCount.
            int[] table = keys;
            if (table != null) {
                int tableLength = table.length;
                int[] resolved = new int[tableLength];
                int counter = decodeState + 75;
                decodeCount = counter % 128;
                int parity = counter % 2;
                for (int index = 0; index < tableLength; index++) {
                    int entry = table[index];
                    int value;
                    try {
                        Object[] args = {entry};
                        HashMap cache = ReflectionCache.cache;
                        // The Method is looked up once under this fixed cache key and reused on
                        // every later call; its class is fetched through ReflectionCache.loadClass
                        // and its name is built by decodeName.
                        Object method = cache.get(695053207);
                        if (method == null) {
                            int classId = 277 - (ViewConfiguration.getScrollBarSize() >> 8);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class type = (Class) ReflectionCache.loadClass((char) (-1
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)), classId,
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 11);
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] nameOut = new Object[1];
                            // decodeName receives size 0 here, so it writes a single byte and
                            // never reads nameBytes.
                            decodeName(one, zero, (byte) -one, nameOut);
                            method = type.getMethod((String) nameOut[0], int.class);
                            cache.put(695053207, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException; rethrowing its cause surfaces the target's
                        // own exception, and any other throwable is rethrown as is.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    resolved[index] = value;
                }
                table = resolved;
            }
            int keyCount = table.length;
            int[] roundKeys = new int[keyCount];
            // Second pass repeats the same resolution on keys; these resolved values, copied into
            // the fresh roundKeys array, are what the rounds use, so prepareKeys works on this
            // copy rather than on keys.
            int[] source = keys;
            if (source != null) {
                int sourceLength = source.length;
                int[] resolvedSource = new int[sourceLength];
                for (int index = 0; index < sourceLength; index++) {
                    int entry = source[index];
                    int value;
                    try {
                        Object[] args = {entry};
                        HashMap cache = ReflectionCache.cache;
                        Object method = cache.get(695053207);
                        if (method == null) {
                            int classId = 277 - Color.red(0);
                            float minVolume = AudioTrack.getMinVolume();
                            Class type = (Class) ReflectionCache.loadClass((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), classId,
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 11);
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] nameOut = new Object[1];
                            decodeName(one, zero, (byte) -one, nameOut);
                            method = type.getMethod((String) nameOut[0], int.class);
                            cache.put(695053207, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    resolvedSource[index] = value;
                }
                source = resolvedSource;
            }
            // keyCount comes from the first pass and source from the second; both have keys.length
            // entries, so the copy fills roundKeys completely.
            System.arraycopy(source, 0, roundKeys, 0, keyCount);
            state.index = 0;
            // Each pass takes two ints of data as one block: each int is split into its high and
            // low 16-bit halves, and the four chars are rejoined into a left and a right word, so
            // data must hold an even number of ints.
            while (true) {
                int position = state.index;
                if (position < data.length) {
                    int counter = decodeCount + 17;
                    decodeState = counter % 128;
                    int parity = counter % 2;
                    int firstWord = data[position];
                    char first = block[0] = (char) (firstWord >> 16);
                    char second = block[1] = (char) firstWord;
                    position++;
                    int secondWord = data[position];
                    char third = block[2] = (char) (secondWord >> 16);
                    char fourth = block[3] = (char) secondWord;
                    // (first << 16) + second rebuilds the original int because a char fills only
                    // the low 16 bits unsigned; for example 0x12345678 splits into 0x1234 and
                    // 0x5678 and recombines to 0x12345678.
                    state.left = (first << 16) + second;
                    state.right = (third << 16) + fourth;
                    // prepareKeys runs on roundKeys before and after every block, so each block
                    // sees the table as the previous call left it.
                    Transform.prepareKeys(roundKeys);
                    int round = 0;
                    // Sixteen rounds: left is XORed with that round's key and passed through
                    // sBoxMix, and the reflected four-argument method combines the mixed value
                    // with state; the old right then becomes left and the method's result becomes
                    // right.
                    while (round < 16) {
                        int mixed = Transform.sBoxMix(state.left ^= roundKeys[round]);
                        int value;
                        try {
                            // Slots 0, 2 and 3 all hold the same state object, so the reflected
                            // round method reads one shared instance.
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            HashMap cache = ReflectionCache.cache;
                            Object method = cache.get(-1969897778);
                            if (method == null) {
                                int classId = TextUtils.indexOf("", '0') + 30;
                                method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 21330), classId,
                                        10 - TextUtils.getCapsMode("", 0, 0)))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                cache.put(-1969897778, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        state.left = state.right;
                        state.right = value;
                        round++;
                        int roundCounter = decodeState + 17;
                        decodeCount = roundCounter % 128;
                        int roundParity = roundCounter % 2;
                    }
                    // After the rounds the halves cross over and are XORed with the two trailing
                    // keys: right takes left ^ roundKeys[16], and left takes the old right ^
                    // roundKeys[17].
                    int left = state.left;
                    int right = state.right;
                    int newRight = left ^ roundKeys[16];
                    state.right = newRight;
                    int newLeft = roundKeys[17] ^ right;
                    state.left = newLeft;
                    // >>> shifts the top half down unsigned; the four chars are then written at
                    // state.index * 2, two chars per input int, which is why result is sized
                    // data.length * 2.
                    block[0] = (char) (newLeft >>> 16);
                    block[1] = (char) newLeft;
                    block[2] = (char) (newRight >>> 16);
                    block[3] = (char) newRight;
                    Transform.prepareKeys(roundKeys);
                    int offset = state.index * 2;
                    result[offset] = block[0];
                    result[offset + 1] = block[1];
                    result[offset + 2] = block[2];
                    result[offset + 3] = block[3];
                    try {
                        // This reflected two-argument call is the only step in the loop that can
                        // advance state.index; continue then re-enters the loop, which ends once
                        // the index reaches data.length.
                        Object[] args = {state, state};
                        HashMap cache = ReflectionCache.cache;
                        Object method = cache.get(959292431);
                        if (method == null) {
                            int classId = 288 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            Class type = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getTapTimeout() >> 16) + 961), classId,
                                    11 - Color.alpha(0));
                            byte zero = (byte) 0;
                            byte copy = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeName(copy, zero, (byte) (copy - 1), nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                            cache.put(959292431, method);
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
                // Only the first length chars are kept, so length must not exceed data.length * 2;
                // chars beyond it from the last block are dropped.
                out[0] = new String(result, 0, length);
                return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow's unchecked cast lets a checked throwable escape without a throws
            // clause; its RuntimeException return type only lets the call sit in a throw
            // statement.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Supplies the table decode resolves; runs in the static block after the counters are reset.
     */
    public static void initKeys() {
        keys = new int[]{};
    }

    // Builds a reflective method name from the byte table.
    public static void decodeName(int seed, byte size, int offset, Object[] out) {
        // Starts from 73 - seed * 7 and writes size * 4 + 1 bytes, each later byte formed by
        // subtracting the next nameBytes entry, from offset + 5 onward, from the previous value.
        // Every call in this file passes size 0, so one byte is written and the table is not read.
        // new String(bytes, 0) turns each byte into a char from 0 to 255.
        int value = 73 - seed * 7;
        int last = size * 4;
        int position = offset + 4;
        byte[] bytes = new byte[last + 1];
        int index = -1;
        byte[] table = SessionProvider.nameBytes;
        // When the table is null, the start value is replaced by position minus that value.
        if (table == null) {
            value = -value + position;
            index = -1;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value = -table[position] + value;
        }
    }

    /**
     * A CacheCleaner is constructed for the context before its static getStored reads the saved
     * token. A non-null token is kept in sessionToken and a Session2 built on this provider is
     * returned. Otherwise registration starts through the registrar with Policy2.DEFAULT and an
     * Exchange is returned. With callCount 0 the final sum is 81, which is odd, so the exchange is
     * returned and callState becomes 81; an even sum throws instead.
     */
    @Override
    public final AsyncCallTask<?> createAuthenticator() {
        Object entries = CacheCleaner.entries;
        Context context = getContext();
        new CacheCleaner(context);
        String token = CacheCleaner.getStored(getContext());
        if (token != null) {
            sessionToken = token;
            Object methodNameBytes = Session2.methodNameBytes;
            android.os.Process.getGidForName("");
            return new Session2(this, false);
        }
        getHelper().getRegistrar().register(getContext(), getSettings(), Policy2.DEFAULT);
        Exchange exchange = new Exchange(this, false);
        int counter = callCount + 81;
        callState = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return exchange;
    }

    /**
     * Always returns true; the counter update has no bearing on the result.
     */
    @Override
    public final boolean isEnabled() {
        int counter = callCount + 103;
        callState = counter % 128;
        int parity = counter % 2;
        return true;
    }

    /**
     * Passes all four arguments unchanged to BaseSessionProvider.
     */
    public SessionProvider(Context context, JobCallback callback, AppSettings settings, Policy2 policy) {
        super(context, callback, settings, policy);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Session used when a stored token exists: its callbacks keep the registrar and the token
     * cache in step with the session, and buildCredentials produces the credential request object.
     */
    public static final class Session2 extends BaseSessionProvider.SessionBase<SessionProvider> {
        /**
         * Byte table read by decodeMethodName; initTables fills it together with methodNameSeed,
         * whose low bit buildCredentials uses.
         */
        public static byte[] methodNameBytes = null;
        public static int methodNameSeed;
        public static int charCount;
        public static int charState;
        public static int stepCount;
        public static int stepState;
        /**
         * CHAR_KEY seeds CharKeyState.expand and is passed to every per-char call in decodeString;
         * INDEX_KEY is XORed, with a fixed mask, into every value buildCredentials computes. Both
         * are set in the static block.
         */
        public static final long CHAR_KEY;
        public static final long INDEX_KEY;

        static {
            // methodNameSeed is zeroed and then set to 247 by initTables; charState and stepState
            // start at 1, which the worked sums below assume.
            methodNameSeed = 0;
            initTables();
            charCount = 0;
            charState = 1;
            stepCount = 0;
            stepState = 1;
            CHAR_KEY = 1418339080801530746L;
            INDEX_KEY = 1277380057377095326L;
        }

        // Decodes an encoded string keyed by CHAR_KEY, dropping its four leading key chars.
        public static void decodeString(String encoded, int offset, Object[] out) {
            try {
                // The entry check adds 97 to charState and throws on an odd sum; with charState 1
                // the sum is 98, so charCount becomes 98 and charState then becomes 215 % 128 =
                // 87.
                int counter = charState + 97;
                int next = counter % 128;
                charCount = next;
                if (counter % 2 != 0) {
                    throw null;
                }
                next += 117;
                charState = next % 128;
                int parity = next % 2;
                char[] chars = encoded.toCharArray();
                CharKeyState state = new CharKeyState();
                long key = Session2.CHAR_KEY;
                // expand builds the working buffer from the chars, the offset and a key derived
                // from CHAR_KEY; its first four chars act as a repeating key and are cut off at
                // the end, so the buffer needs at least four chars.
                char[] buffer = CharKeyState.expand(0x2e64edbd22bf20d8L ^ key, chars, offset);
                state.position = 4;
                while (true) {
                    int position = state.position;
                    if (position < buffer.length) {
                        int step = charCount + 11;
                        charState = step % 128;
                        int stepParity = step % 2;
                        int index = state.offset = position - 4;
                        // Each char from position 4 on is XORed with buffer[position % 4], so
                        // position 6 uses buffer[2]. It is then sent, with its zero-based index
                        // position - 4 and CHAR_KEY, to a reflected long-long-long method whose
                        // char result overwrites the slot.
                        long mixed = buffer[position] ^ buffer[position % 4];
                        long indexValue = index;
                        HashMap cache;
                        char decoded;
                        try {
                            Object[] args = new Object[3];
                            args[2] = key;
                            args[1] = indexValue;
                            args[0] = mixed;
                            cache = ReflectionCache.cache;
                            Object method = cache.get(1380846581);
                            if (method == null) {
                                int classId = ImageFormat.getBitsPerPixel(0) + 518;
                                Class type = (Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0', 0, 0) + 1), classId,
                                        10 - KeyEvent.keyCodeFromString(""));
                                byte zero = (byte) 0;
                                Object[] nameOut = new Object[1];
                                // size 0 makes decodeMethodName write a single byte, so the
                                // looked-up name has one character.
                                decodeMethodName((byte) zero, (byte) 15, zero, nameOut);
                                String name = (String) nameOut[0];
                                Class[] parameterTypes = new Class[3];
                                Class<Long> longType = long.class;
                                parameterTypes[0] = longType;
                                parameterTypes[1] = longType;
                                parameterTypes[2] = longType;
                                method = type.getMethod(name, parameterTypes);
                                cache.put(1380846581, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        buffer[position] = decoded;
                        try {
                            // This reflected call is the loop's only step that can advance
                            // state.position; cache is the map fetched in the previous try block.
                            Object[] args = {state, state};
                            Object method = cache.get(582913672);
                            if (method == null) {
                                int classId = 598 - (byte) KeyEvent.getModifierMetaStateMask();
                                method = ((Class) ReflectionCache.loadClass((char) (48 - AndroidCharacter.getMirror('0')), classId,
                                        11 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(582913672, method);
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
                    // Chars from index 4 on form the result, so the output is four chars shorter
                    // than the buffer.
                    String result = new String(buffer, 4, buffer.length - 4);
                    int step = charState + 55;
                    charCount = step % 128;
                    int stepParity = step % 2;
                    out[0] = result;
                    return;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Builds a reflective method name from the byte table.
        public static void decodeMethodName(int seed, short base, short size, Object[] out) {
            // Starts at 115 - base and writes size * 3 + 1 bytes, subtracting successive
            // methodNameBytes entries from index seed * 2 + 4 onward; a null table instead lowers
            // the start value by last. Every call here passes size 0, so one byte is written
            // before the table is read.
            int value = 115 - base;
            int last = size * 3;
            int position = seed * 2 + 4;
            byte[] bytes = new byte[last + 1];
            byte[] table = Session2.methodNameBytes;
            int index;
            if (table == null) {
                position++;
                value += -last;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                bytes[index] = (byte) value;
                if (index == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                index++;
                byte step = table[position];
                position++;
                value += -step;
            }
        }

        /**
         * Called from the static block; 247 has its low bit set, which buildCredentials turns into
         * base 1 with seed and size 0.
         */
        public static void initTables() {
            methodNameBytes = new byte[]{};
            methodNameSeed = 247;
        }

        /**
         * With stepState 1 the check sums to 62, which is even, so the method continues with
         * stepCount 62; an odd sum calls getCurrent and throws. If the registrar has no current
         * registration, one is started with Policy2.DEFAULT, as createAuthenticator does when
         * nothing is stored. A non-null sessionToken is then written back through
         * CacheCleaner.store.
         */
        @Override
        public final void onSessionReady() {
            int counter = stepState + 61;
            stepCount = counter % 128;
            if (counter % 2 != 0) {
                getHelper().getRegistrar().getCurrent();
                throw null;
            }
            if (getHelper().getRegistrar().getCurrent() == null) {
                int next = stepState + 69;
                stepCount = next % 128;
                int parity = next % 2;
                getHelper().getRegistrar().register(getContext(), getSettings(), Policy2.DEFAULT);
            }
            if (((SessionProvider) getProvider()).sessionToken != null) {
                new CacheCleaner(getContext());
                CacheCleaner.store(getContext(), ((SessionProvider) getProvider()).sessionToken);
            }
        }

        /**
         * Acts only when the helper's state is SUCCEEDED, and an even sum at the second parity
         * check throws before the scan. Under CacheCleaner.lock it walks entries to the first
         * whose text equals sessionToken, increments its hits and persists the cache while still
         * holding the lock. If no entry matches, it returns without persisting.
         */
        @Override
        public final void onSessionUsed() {
            int counter = stepState + 95;
            stepCount = counter % 128;
            int parity = counter % 2;
            if (getHelper().getState() == SessionStatus.SUCCEEDED) {
                int next = stepCount + 109;
                stepState = next % 128;
                if (next % 2 == 0) {
                    String token = ((SessionProvider) getProvider()).sessionToken;
                    throw null;
                }
                if (((SessionProvider) getProvider()).sessionToken != null) {
                    new CacheCleaner(getContext());
                    Context context = getContext();
                    String token = ((SessionProvider) getProvider()).sessionToken;
                    synchronized (CacheCleaner.lock) {
                        Iterator iterator = CacheCleaner.entries.iterator();
                        CacheCleaner.CacheEntry entry;
                        do {
                            if (!iterator.hasNext()) {
                                return;
                            }
                            entry = (CacheCleaner.CacheEntry) iterator.next();
                        } while (!entry.text.equals(token));
                        Logger3.log();
                        entry.hits++;
                        CacheCleaner.persist(context);
                    }
                }
            }
        }

        /**
         * Decodes a name with decodeString and passes it, with the context and 19, to a new
         * Handler2; the counter steps that follow do not affect the returned handler.
         */
        @Override
        public final Handler2 createPrimary(Context context) throws AuthException {
            int counter = stepState + 85;
            Session2.stepCount = counter % 128;
            int parity = counter % 2;
            int defaultKind = Handler2.defaultKind;
            int offset = ViewConfiguration.getMinimumFlingVelocity() >> 16;
            Object[] out = new Object[1];
            decodeString("",
                    offset, out);
            String name = ((String) out[0]).intern();
            Handler2 handler = new Handler2(context, 19, name);
            int count = Session2.stepCount;
            int next = count + 21;
            stepState = next % 128;
            int nextParity = next % 2;
            int last = count + 33;
            stepState = last % 128;
            int lastParity = last % 2;
            return handler;
        }

        /**
         * Leaves params untouched; only the step counters move.
         */
        @Override
        public final void configureParams(JsonObject2 params) throws ConfigException {
            int counter = stepCount + 97;
            stepState = counter % 128;
            int parity = counter % 2;
        }

        /**
         * The accepted code depends on the sum's parity: an even sum accepts only 2, an odd one
         * only 4. With stepState 1 the sum is 50, so only 2 returns true, leaving stepCount at 50;
         * any other code leaves it at 90.
         */
        @Override
        public final boolean isValidCode(int code) {
            int state = Session2.stepState;
            int counter = state + 49;
            stepCount = counter % 128;
            if (counter % 2 != 0 ? code == 4 : code == 2) {
                return true;
            }
            state += 89;
            stepCount = state % 128;
            int parity = state % 2;
            return false;
        }

        /**
         * Builds the request from three parts, each put into a new JsonObject2 under a name from
         * decodeString. The first is a credential object holding sessionToken with a text derived
         * from a char literal, plus a random UUID string. The second is buildTokenPayload's object
         * for the same token, and the third is the token itself.
         */
        @Override
        public final JsonObject2 buildCredentials() throws ConfigException {
            try {
                Logger3.log();
                Logger3.log();
                JsonObject2 credentials = new JsonObject2();
                // seed is stored in CharIndexState before any char is processed, so the reflected
                // per-char method sees it from the first char.
                int seed = Drawable.resolveOpacity(0, 0) + 1663;
                int count = Session2.charCount;
                int next = count + 17;
                charState = next % 128;
                int parity = next % 2;
                int last = count + 31;
                charState = last % 128;
                int lastParity = last % 2;
                char[] chars = ""
                        .toCharArray();
                CharIndexState state = new CharIndexState();
                state.seed = seed;
                int length = chars.length;
                long[] values = new long[length];
                state.position = 0;
                // First pass: each char goes, with state in both other slots, to a reflected
                // int-object-object method returning a long, which is then XORed with INDEX_KEY
                // and the fixed mask.
                while (true) {
                    int position = state.position;
                    if (position < chars.length) {
                        char current = chars[position];
                        HashMap cache;
                        long value;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) current;
                            cache = ReflectionCache.cache;
                            Object method = cache.get(-1764744208);
                            if (method == null) {
                                int classId = (ViewConfiguration.getJumpTapTimeout() >> 16) + 194;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class type = (Class) ReflectionCache.loadClass((char) (complexToFraction > 0.0F ? 1
                                        : complexToFraction == 0.0F ? 0 : -1), classId,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 9);
                                // With methodNameSeed at 247 the low bit is 1, so base is 1 while
                                // seed and size are 0, and decodeMethodName writes one byte.
                                byte low = (byte) (methodNameSeed & 1);
                                byte below = (byte) (low - 1);
                                Object[] nameOut = new Object[1];
                                decodeMethodName((byte) below, low, below, nameOut);
                                method = type.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                                cache.put(-1764744208, method);
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        values[position] = value ^ (Session2.INDEX_KEY ^ 0x88f30cf2e25968c0L);
                        try {
                            // The reflected call under -845827854 is the only step that can
                            // advance state.position in either pass; both passes share the cached
                            // Method.
                            Object[] args = {state, state};
                            Object method = cache.get(-845827854);
                            if (method == null) {
                                int classId = 68 - View.resolveSizeAndState(0, 0, 0);
                                char classKey = (char) (11573 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class type = (Class) ReflectionCache.loadClass(classKey, classId,
                                        17 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                byte zero = (byte) 0;
                                byte copy = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decodeMethodName((byte) copy, zero, copy, nameOut);
                                method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(-845827854, method);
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
                    char[] decoded = new char[length];
                    // Second pass resets position to 0 so the shared state walks the array again,
                    // and narrows each long to a char by keeping its low 16 bits, for example
                    // 0x10041 becomes 0x0041.
                    state.position = 0;
                    while (true) {
                        int index = state.position;
                        if (index < chars.length) {
                            decoded[index] = (char) (int) values[index];
                            try {
                                Object[] args = {state, state};
                                HashMap cache = ReflectionCache.cache;
                                Object method = cache.get(-845827854);
                                if (method == null) {
                                    int classId = 68 - Color.green(0);
                                    char classKey = (char) (View.MeasureSpec.getMode(0) + 11573);
                                    float distance = PointF.length(0.0F, 0.0F);
                                    Class type = (Class) ReflectionCache.loadClass(classKey, classId,
                                            (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 17);
                                    byte zero = (byte) 0;
                                    byte copy = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName((byte) copy, zero, copy, nameOut);
                                    method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                    cache.put(-845827854, method);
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
                        // CharUtils.toText turns the narrowed chars into the text stored with the
                        // token, and a fresh random UUID string is added next with its own decoded
                        // name.
                        String encoded = CharUtils.toText(decoded);
                        credentials.put(((SessionProvider) getProvider()).sessionToken, encoded);
                        int argb = Color.argb(0, 0, 0, 0);
                        Object[] idKeyOut = new Object[1];
                        decodeString("", argb, idKeyOut);
                        String idKey = ((String) idKeyOut[0]).intern();
                        credentials.put(UUID.randomUUID().toString(), idKey);
                        Logger3.log();
                        // buildTokenPayload also advances SessionProvider's own counters and can
                        // throw on its parity check.
                        JsonObject2 tokenPayload = SessionProvider.buildTokenPayload(((SessionProvider) getProvider()).sessionToken);
                        JsonObject2 request = new JsonObject2();
                        int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                        Object[] credentialsKeyOut = new Object[1];
                        decodeString("",
                                packedPositionGroup, credentialsKeyOut);
                        request.put(credentials, ((String) credentialsKeyOut[0]).intern());
                        int repeatOffset = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                        Object[] payloadKeyOut = new Object[1];
                        decodeString("",
                                repeatOffset, payloadKeyOut);
                        request.put(tokenPayload, ((String) payloadKeyOut[0]).intern());
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int tokenOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1;
                        Object[] tokenKeyOut = new Object[1];
                        decodeString("",
                                tokenOffset, tokenKeyOut);
                        String tokenKey = ((String) tokenKeyOut[0]).intern();
                        request.put(((SessionProvider) getProvider()).sessionToken, tokenKey);
                        Logger3.log();
                        int step = stepCount + 3;
                        stepState = step % 128;
                        if (step % 2 == 0) {
                            int unused = 27 / 0;
                        }
                        return request;
                    }
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * The counter's parity picks one of two decodeString calls that differ only in the offset
         * passed; the chosen result is interned.
         */
        @Override
        public final String getLabel() {
            int counter = stepCount + 111;
            stepState = counter % 128;
            Object label;
            if (counter % 2 == 0) {
                int offset = ViewConfiguration.getFadingEdgeLength() + 22;
                Object[] out = new Object[1];
                decodeString("",
                        offset, out);
                label = out[0];
            } else {
                int offset = ViewConfiguration.getFadingEdgeLength() >> 16;
                Object[] out = new Object[1];
                decodeString("",
                        offset, out);
                label = out[0];
            }
            return ((String) label).intern();
        }

        public Session2(SessionSink sink, boolean flag) {
            super(sink, flag);
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Task returned when no token is stored; success and failure both hand the messenger and this
     * task's recorder to the provider's sink.
     */
    public static final class Exchange extends AsyncCallTask<SessionProvider> {
        public static int passCount;
        public static int passState = 1;

        @Override
        public final void onSuccess(Messenger messenger) {
            int state = Exchange.passState;
            // ((s | k) << 1) - (s ^ k) equals s + k, because a + b = 2(a | b) - (a ^ b); with
            // passState 1 and 0x55 it gives 170 - 84 = 86 = 1 + 85.
            int counter = ((state | 0x55) << 1) - (state ^ 0x55);
            passCount = counter % 128;
            int parity = counter % 2;
            ((SessionProvider) getProvider()).getSink().dispatch(messenger, getRecorder());
            int nextState = Exchange.passState;
            int next = ((nextState | 0x41) << 1) - (nextState ^ 0x41);
            passCount = next % 128;
            if (next % 2 != 0) {
                int unused = 30 / 0;
            }
        }

        /**
         * Same dispatch as onSuccess, but the parity check comes after dispatching, so the sink
         * has already received the messenger when an even sum throws.
         */
        @Override
        public final void onFailure(Messenger messenger) {
            int count = Exchange.passCount;
            int counter = ((count | 0x3f) << 1) - (count ^ 0x3f);
            passState = counter % 128;
            int parity = counter % 2;
            ((SessionProvider) getProvider()).getSink().dispatch(messenger, getRecorder());
            if (parity == 0) {
                throw null;
            }
            int nextCount = Exchange.passCount;
            int next = ((nextCount | 0xb) << 1) - (nextCount ^ 0xb);
            passState = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public final void execute() {
            int count = Exchange.passCount;
            // (c & k) + (c | k) also equals c + k; with passCount 0 the sum is 43, which is odd,
            // so execute returns with passState 43 and does nothing else.
            int counter = (count & 0x2b) + (count | 0x2b);
            passState = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
        }

        public Exchange(SessionSink sink, boolean flag) {
            super(sink, flag);
        }
    }
}
