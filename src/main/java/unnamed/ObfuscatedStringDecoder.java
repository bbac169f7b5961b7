/*
 * Backs up and restores the session tokens held by a SecretDecoder through an app-private
 * SharedPreferences file, encrypting the JSON with SecureCryptoHelper. Every preference file name,
 * entry key and JSON field name is produced at run time by decodeLongString or decryptString from
 * static tables and key values, with their numeric arguments computed from platform calls. Both
 * decoders find their helper methods by reflection through ReflectionCache.methodCache, building
 * each method name with buildString and caching the Method under a fixed int key. The static
 * counters indexA to indexD are shared by every method and stepped modulo 128 as the code runs.
 * backupTokens writes the entry that restoreTokens later reads, so both must derive identical
 * names.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.config.ConfigException;
import app.decode.Cell;
import app.decode.Counter;
import app.data.error.RequestException;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class ObfuscatedStringDecoder {

    /**
     * Source characters for decodeLongString, one per output character, read forward or backward
     * from the start index; set in initConstants.
     */
    public static char[] charTable;

    /**
     * Passed unchanged as the third argument to the per-character mixing helper in
     * decodeLongString.
     */
    public static long keyLongA;

    /**
     * Folded, together with keyInt and keyChar, into the mask that decryptString XORs into every
     * output character.
     */
    public static long keyLongB;

    /**
     * Each of these is XORed with the same 64-bit constant in decryptString and then narrowed, to
     * int and char respectively, before joining the mask.
     */
    public static int keyInt;

    public static char keyChar;

    /**
     * Deltas read by buildString, and the source of the first name byte for some helpers (entries
     * 0 and 2 are read directly); filled by initByteTable at the start of the static block.
     */
    public static byte[] byteTable;

    /**
     * Step counters shared by every method: each update adds a constant to one counter and stores
     * the sum modulo 128 in another, so from their non-negative starting values they stay in
     * 0..127. Their parity selects the branch in decodeLongString.
     */
    public static int indexA;
    public static int indexB;
    public static int indexC;
    public static int indexD;

    /**
     * Holds the session tokens: backupTokens reads them through snapshot() and restoreTokens
     * passes the restored JSON object to checkPayload().
     */
    public final SecretDecoder sessionStore = new SecretDecoder();

    static {
        // Must run before initConstants and before any decode, since buildString reads byteTable
        // while resolving helper names.
        initByteTable();

        indexA = 0;
        indexB = 1;
        indexC = 0;
        indexD = 1;

        ObfuscatedStringDecoder.initConstants();
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getKeyRepeatTimeout();
        KeyEvent.getMaxKeyCode();
        TextUtils.indexOf("", "", 0);
        Color.green(0);
        ViewConfiguration.getEdgeSlop();
        // With indexC still 0, v is 25, so indexD becomes 25 and, 25 being odd, the static block
        // completes normally.
        int v = indexC;
        v += 25;
        indexD = v % 128;
        if (v % 2 == 0) {
            throw null;
        }
    }

    /**
     * Sets the key values and character table that both decoders read; the static block calls it
     * after resetting the counters.
     */
    public static void initConstants() {
        charTable = new char[]{};
        keyLongA = 1553926787564468107L;
        keyChar = '\ub525';
        keyInt = 10269989;
        keyLongB = 3935943718413481880L;
    }

    // Decodes n characters of the char table starting at x through reflectively resolved helpers.
    public static void decodeLongString(int n, int x, char key, Object[] params) {
        // Runs two passes over counter.value: the first fills one long per output character, the
        // second narrows each long to a char. The only code in either loop that can change
        // counter.value is the helper invoked with (counter, counter), so that helper must move it
        // toward n or the loop never ends; n of zero yields an empty string.
        try {
            Counter counter = new Counter();
            long[] temp_long_array = new long[n];
            counter.value = 0;
            int match = indexB + 11;
            indexA = match % 128;
            int matchParity = match % 2;
            while (true) {
                int position = counter.value;
                if (position < n) {
                    int t = indexB + 1;
                    indexA = t % 128;
                    int parity = t % 2;
                    byte[] table = byteTable;
                    // Odd parity reads the char table backward from x, even parity forward; for x
                    // = 125 and position 3 that is entry 122 or entry 128.
                    if (parity != 0) {
                        char c = charTable[x - position];
                        HashMap cache;
                        long temp_long;
                        try {
                            Object[] args = {(int) c};
                            cache = ReflectionCache.methodCache;
                            // Both branches use the same cache keys, so the class load and name
                            // building below run only on the first miss, whichever branch hits it
                            // first.
                            Object method = cache.get(-778912643);
                            if (method == null) {
                                int classIndex = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 332;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                // For a positive CPU time the sign expression is 1, so the key
                                // char passed to loadClass is 0.
                                Class cls = (Class) ReflectionCache.loadClass((char) (1
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), classIndex,
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 11);
                                byte zero = (byte) 0;
                                Object[] nameHolder = new Object[1];
                                buildString((byte) 18, zero, (byte) zero, nameHolder);
                                method = cls.getMethod((String) nameHolder[0], int.class);
                                cache.put(-778912643, method);
                            }
                            // Invoked with a null receiver, so the resolved helper must be static;
                            // its boxed Long result is unboxed here.
                            temp_long = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Method.invoke wraps a helper's own exception in
                            // InvocationTargetException; rethrowing the cause lets callers see the
                            // original exception, while failures without a cause are rethrown
                            // unchanged.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        long current = counter.value;
                        long seed = keyLongA;
                        long mix;
                        try {
                            // The arguments are the looked-up long, the current position, keyLongA
                            // and the key char widened to int, matching the (long, long, long,
                            // int) signature resolved below.
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = seed;
                            args[1] = current;
                            args[0] = temp_long;
                            Object method = cache.get(-1493595615);
                            if (method == null) {
                                int classIndex = 135 - View.resolveSize(0, 0);
                                Class cls = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        classIndex, (ViewConfiguration.getJumpTapTimeout() >> 16) + 15);
                                // The first name byte is byteTable[2] - 1, so the table needs at
                                // least three entries whenever this lookup misses the cache.
                                byte first = (byte) (table[2] - 1);
                                byte zero = (byte) 0;
                                Object[] nameHolder = new Object[1];
                                buildString(first, zero, (byte) zero, nameHolder);
                                String name = (String) nameHolder[0];
                                Class[] types = new Class[4];
                                Class<Long> longType = long.class;
                                types[0] = longType;
                                types[1] = longType;
                                types[2] = longType;
                                types[3] = int.class;
                                method = cls.getMethod(name, types);
                                cache.put(-1493595615, method);
                            }
                            mix = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        temp_long_array[position] = mix;
                        try {
                            Object[] args = {counter, counter};
                            Object method = cache.get(2086817850);
                            if (method == null) {
                                // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so the
                                // class index is 537, the same value the other branch and the
                                // second pass compute.
                                int classIndex = -16776679 - Color.rgb(0, 0, 0);
                                char classKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) ReflectionCache.loadClass(classKey, classIndex,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 10))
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
                    } else {
                        char c = charTable[x + position];
                        HashMap cache;
                        long temp_long;
                        try {
                            Object[] args = {(int) c};
                            cache = ReflectionCache.methodCache;
                            Object method = cache.get(-778912643);
                            if (method == null) {
                                // resolveSizeAndState(0, 0, 0) is 0, so this yields 332, matching
                                // the other branch whenever the fade duration is below 65536.
                                int classIndex = View.resolveSizeAndState(0, 0, 0) + 332;
                                Class cls = (Class) ReflectionCache.loadClass((char) TextUtils.getTrimmedLength(""),
                                        classIndex, 11 - View.getDefaultSize(0, 0));
                                byte zero = (byte) 0;
                                Object[] nameHolder = new Object[1];
                                buildString((byte) 18, zero, (byte) zero, nameHolder);
                                method = cls.getMethod((String) nameHolder[0], int.class);
                                cache.put(-778912643, method);
                            }
                            temp_long = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        long current = counter.value;
                        long seed = keyLongA;
                        long mix;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = seed;
                            args[1] = current;
                            args[0] = temp_long;
                            Object method = cache.get(-1493595615);
                            if (method == null) {
                                // indexOf on an empty string returns -1, giving 135, the same
                                // index the odd branch gets from 135 - resolveSize(0, 0).
                                int classIndex = 134 - TextUtils.indexOf("", '0');
                                Class cls = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        classIndex, 15 - TextUtils.getOffsetBefore("", 0));
                                byte first = (byte) (table[2] - 1);
                                byte zero = (byte) 0;
                                Object[] nameHolder = new Object[1];
                                buildString(first, zero, (byte) zero, nameHolder);
                                String name = (String) nameHolder[0];
                                Class[] types = new Class[4];
                                Class<Long> longType = long.class;
                                types[0] = longType;
                                types[1] = longType;
                                types[2] = longType;
                                types[3] = int.class;
                                method = cls.getMethod(name, types);
                                cache.put(-1493595615, method);
                            }
                            mix = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        temp_long_array[position] = mix;
                        try {
                            Object[] args = {counter, counter};
                            Object method = cache.get(2086817850);
                            if (method == null) {
                                int classIndex = 537 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionCache.loadClass((char) ((globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) - 1), classIndex, 11 - View.resolveSize(0, 0)))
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
                    }
                    // Steps the shared counters once per character, so the next iteration may take
                    // the other branch.
                    int next = indexA + 121;
                    indexB = next % 128;
                    int nextParity = next % 2;
                    continue;
                }

                // Second pass: counter.value is reset to 0 so the same advancing helper walks the
                // collected longs from the start.
                char[] chars = new char[n];
                counter.value = 0;

                while (true) {
                    int index = counter.value;
                    if (index < n) {
                        // The cast keeps only the low 16 bits of each mixed long.
                        chars[index] = (char) (int) temp_long_array[index];
                        try {
                            Object[] args = {counter, counter};
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(2086817850);
                            if (method == null) {
                                int classIndex = 537 - View.combineMeasuredStates(0, 0);
                                method = ((Class) ReflectionCache.loadClass((char) KeyEvent.normalizeMetaState(0), classIndex,
                                        11 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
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

                    // The result goes back through params[0]; callers read holder[0] and intern
                    // it.
                    params[0] = new String(chars);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows whatever failed, checked or not, without wrapping; the throw keyword only
            // satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    public static void initByteTable() {
        byteTable = new byte[]{};
    }

    // Decodes a string from the embedded char arrays using a key-scheduled state through reflective helpers.
    public static void decryptString(char keyChar, int offset, Object[] out) {
        try {
            int step = indexA + 13;
            indexB = step % 128;
            if (step % 2 == 0) {
                int crash = 57 / 0;
            }
            char[] keyChars = "".toCharArray();
            int step2 = indexB + 107;
            indexA = step2 % 128;
            int parity = step2 % 2;
            char[] inputChars = "".toCharArray();
            char[] stateChars = "".toCharArray();
            Cell cell = new Cell();
            int keyLength = keyChars.length;
            // Works on copies so the source arrays keep their values between calls: keyChar is
            // XORed into the first key char and offset added to the third state char before
            // decoding starts.
            char[] keyCopy = new char[keyLength];
            int stateLength = stateChars.length;
            char[] stateCopy = new char[stateLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(stateChars, 0, stateCopy, 0, stateLength);
            keyCopy[0] ^= keyChar;
            stateCopy[2] += (char) offset;
            int inputLength = inputChars.length;
            char[] decoded = new char[inputLength];
            cell.index = 0;
            // Each round asks two helpers for a pair of indexes derived from cell, runs an update
            // on cell, computes a new state char, then emits one output char; cell.index advances
            // only at the bottom of the loop.
            while (cell.index < inputLength) {
                HashMap cache;
                int firstIndex;
                try {
                    Object[] args = {cell};
                    cache = ReflectionCache.methodCache;
                    Object method = cache.get(373875540);
                    if (method == null) {
                        int classIndex = KeyEvent.getDeadChar(0, 0) + 394;
                        Class cls = (Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("", '0', 0) + 30686),
                                classIndex, 10 - View.getDefaultSize(0, 0));
                        byte zero = (byte) 0;
                        Object[] nameHolder = new Object[1];
                        buildString((byte) 6, zero, (byte) zero, nameHolder);
                        method = cls.getMethod((String) nameHolder[0], Object.class);
                        cache.put(373875540, method);
                    }
                    // The boxed Integer from the helper is unboxed and later used to index
                    // stateCopy and keyCopy, so it must fall inside both arrays.
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int secondIndex;
                try {
                    Object[] args = {cell};
                    Object method = cache.get(-219812004);
                    if (method == null) {
                        int classIndex = 235 - View.getDefaultSize(0, 0);
                        Class cls = (Class) ReflectionCache.loadClass((char) Color.red(0), classIndex,
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 11);
                        byte zero = (byte) 0;
                        Object[] nameHolder = new Object[1];
                        buildString((byte) 7, zero, (byte) zero, nameHolder);
                        method = cls.getMethod((String) nameHolder[0], Object.class);
                        cache.put(-219812004, method);
                    }
                    secondIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // Key chars are taken cyclically by cell.index % 4, so the key copy needs at least
                // four entries; each is scaled by 32718 before being passed on.
                int scaledKey = keyCopy[cell.index % 4] * 32718;
                char stateChar = stateCopy[firstIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) stateChar;
                    args[1] = scaledKey;
                    args[0] = cell;
                    Object method = cache.get(-2012965619);
                    if (method == null) {
                        int classIndex = 276 - TextUtils.indexOf("", '0', 0, 0);
                        Class cls = (Class) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionGroup(0L),
                                classIndex, 11 - View.resolveSize(0, 0));
                        // The name for this helper starts at byteTable[0] and uses p2 = first - 3,
                        // so buildString reads (first - 3) * 3 deltas from the table.
                        byte first = (byte) byteTable[0];
                        byte second = (byte) (first - 3);
                        Object[] nameHolder = new Object[1];
                        buildString(first, second, (byte) second, nameHolder);
                        String name = (String) nameHolder[0];
                        Class[] types = new Class[3];
                        types[0] = Object.class;
                        types[2] = types[1] = int.class;
                        method = cls.getMethod(name, types);
                        cache.put(-2012965619, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int scaledKey2 = keyCopy[secondIndex] * 32718;
                char stateChar2 = stateCopy[firstIndex];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) stateChar2;
                    args[0] = scaledKey2;
                    Object method = cache.get(-458054586);
                    if (method == null) {
                        int classIndex = 321 - Gravity.getAbsoluteGravity(0, 0);
                        // For a double-tap timeout below 65536 the shift is 0, giving key char
                        // 65253; AudioTrack.getMinVolume() is 0.0, so the count argument is 11.
                        char classKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 65253);
                        float minVolume = AudioTrack.getMinVolume();
                        Class cls = (Class) ReflectionCache.loadClass(classKey, classIndex,
                                11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] nameHolder = new Object[1];
                        buildString(first, second, (byte) second, nameHolder);
                        String name = (String) nameHolder[0];
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = cls.getMethod(name, types);
                        cache.put(-458054586, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // The new state char goes to the second index and cell.current replaces the key
                // char there, so later rounds see both changes.
                stateCopy[secondIndex] = charValue;
                char current = keyCopy[secondIndex] = cell.current;
                int position = cell.index;
                // The output char is the XOR of the key char just stored, the input char and a
                // mask built from keyLongB, keyInt and keyChar, each first XORed with the same
                // 64-bit constant; the final cast keeps the low 16 bits.
                decoded[position] = (char) (int) (current ^ inputChars[position] ^ (keyLongB ^ 0xa51c3bdb009cb525L)
                        ^ (int) (keyInt ^ 0xa51c3bdb009cb525L)
                        ^ (char) (int) (ObfuscatedStringDecoder.keyChar ^ 0xa51c3bdb009cb525L));
                cell.index = position + 1;
            }

            String result = new String(decoded);
            int step3 = indexA + 47;
            indexB = step3 % 128;
            if (step3 % 2 == 0) {
                throw null;
            }

            // Delivered through out[0]; callers read and intern it.
            out[0] = result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a string from the byte table by accumulating negative deltas.
    public static void buildString(byte p1, byte p2, short disguise, Object[] holder) {
        // Builds dec + 1 bytes where dec = p2 * 3: the first is 116 - p1 and each later one
        // subtracts the next byteTable entry from the running value. With disguise 0, j starts at
        // 4, so deltas are read from entry 4 onward. When p2 is 0, dec is 0 and the loop stores
        // 116 - p1 and returns a one-char string without reading the table.
        int i = 116 - p1;
        int dec = p2 * 3;
        int j = 4 - disguise * 3;
        byte[] encoded_chars = new byte[dec + 1];

        byte[] bts = byteTable;
        int idx;

        // Without a table the start value becomes dec - j and j moves up by one before reading.
        if (bts == null) {
            i = dec + -j;
            j++;
            idx = 0;
        } else {
            idx = 0;
        }

        while (true) {
            encoded_chars[idx] = (byte) i;
            if (idx == dec) {
                // String(byte[], int) places the given high byte above each byte; with 0 each char
                // equals the unsigned byte, so -2 becomes 254.
                holder[0] = new String(encoded_chars, 0);
                return;
            }
            idx++;
            byte temp_dec_seed = bts[j];
            j++;
            i += -temp_dec_seed;
        }
    }

    @SuppressLint("ApplySharedPref")
    public final void backupTokens(Context context) {
        // With a positive elapsed time the sign term is 1, giving length 47; restoreTokens arrives
        // at the same length and key char 51716 from its own platform values.
        long elapsed = SystemClock.elapsedRealtime();
        int duration = 48 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1);
        int scaled = android.os.Process.getGidForName("");

        char encChar = (char) (51716 - (ViewConfiguration.getTapTimeout() >> 16));
        Object[] keyArr = new Object[1];
        decodeLongString(duration, scaled + 1, encChar, keyArr);
        final String fileName = ((String) keyArr[0]).intern();
        // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
        final SharedPreferences prefs = context.getSharedPreferences(fileName, 0);

        try {
            final JsonObject2 jsonRoot = new JsonObject2();
            final JsonObject2 tokenBackup = sessionStore.snapshot();
            // An empty snapshot leaves jsonRoot empty, yet it is still encrypted and written
            // below, replacing any earlier backup.
            if (tokenBackup.size() == 0) {
                Logger3.trace();
            } else {
                int step = indexD + 7;
                indexC = step % 128;
                int parity = step % 2;

                Logger3.trace();
                // For a tap timeout below 65536 the shift is 0, so the field name decodes from 18
                // characters at 125 with key 10295, the same arguments restoreTokens uses to find
                // it.
                int nameLength = 18 - (ViewConfiguration.getTapTimeout() >> 16);
                int nameStart = TextUtils.indexOf("", "") + 125;
                char nameKey = (char) (10295 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                Object[] nameHolder = new Object[1];
                decodeLongString(nameLength, nameStart, nameKey, nameHolder);
                jsonRoot.putValue(tokenBackup, ((String) nameHolder[0]).intern());

                int step2 = indexC + 71;
                indexD = step2 % 128;
                int parity2 = step2 % 2;
            }

            // encrypt & persist json
            final SecureCryptoHelper crypto = new SecureCryptoHelper(context);
            // The encrypted text, not the JSON, is what lands in preferences; a ConfigException
            // raised anywhere in this try moves to the catch below.
            final String payload = crypto.encryptString(jsonRoot.toJsonString());

            Logger3.trace();

            final SharedPreferences.Editor writer = prefs.edit();
            // getPackedPositionChild(0L) is -1 for a packed group position, giving key char 54551,
            // and a positive uptime makes the offset 643330359; restoreTokens derives the same
            // pair, so both address one entry.
            char storeKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 54552);
            long nowMillis = SystemClock.uptimeMillis();
            int keyOffset = (nowMillis < 0L ? -1 : nowMillis == 0L ? 0 : 1) + 643330358;
            Object[] transformOutput = new Object[1];
            decryptString(storeKey, keyOffset, transformOutput);
            // commit() writes synchronously before returning, which the ApplySharedPref
            // suppression on this method allows.
            writer.putString(((String) transformOutput[0]).intern(), payload).commit();
        } catch (ConfigException ex) {
            Logger3.trace();
            // Writing an empty string under the entry makes the next restoreTokens call return
            // early instead of decrypting.
            final SharedPreferences.Editor fallbackWriter = prefs.edit();
            char fallbackKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 54552);
            // MeasureSpec.getMode(0) is 0, so the offset is 643330359, as on the success path.
            int fallbackOffset = 643330359 - View.MeasureSpec.getMode(0);
            Object[] fallbackOut = new Object[1];
            decryptString(fallbackKey, fallbackOffset, fallbackOut);
            fallbackWriter.putString(((String) fallbackOut[0]).intern(), "").commit();
        }
    }

    public final void restoreTokens(Context context) throws RequestException {
        long durationMs = ViewConfiguration.getZoomControlsTimeout();
        // A positive zoom timeout gives length 47, and with key-repeat and drawing-cache values
        // below the shift widths the start is 0 and the key char 51716.
        int lengthArg = 48 - (durationMs < 0L ? -1 : durationMs == 0L ? 0 : 1);
        int startIdx = ViewConfiguration.getKeyRepeatTimeout() >> 16;
        char offset = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 51716);
        Object[] resultHolder = new Object[1];
        decodeLongString(lengthArg, startIdx, offset, resultHolder);
        String prefName = (String) resultHolder[0];
        SharedPreferences prefs = context.getSharedPreferences(prefName.intern(), 0);

        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        // A positive zoom timeout gives key char 54551, and a positive global action timeout gives
        // offset 643330359, matching what backupTokens writes.
        char storeKey = (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 54550);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int newModName = 643330360 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        Object[] keyHolder = new Object[1];
        decryptString(storeKey, newModName, keyHolder);
        String keyName = ((String) keyHolder[0]).intern();

        // A missing entry reads as an empty string, treated the same as the empty value the
        // fallback path in backupTokens stores.
        String encryptedSource = prefs.getString(keyName, "");

        if (encryptedSource.isEmpty()) {
            int step = indexD + 73;
            indexC = step % 128;
            int parity = step % 2;
            Logger3.trace();
            return;
        }

        Logger3.trace();

        final SecureCryptoHelper crypto = new SecureCryptoHelper(context);
        // A null or empty result skips parsing and falls through to the trace at the end.
        final String plainBlob = crypto.decryptString(encryptedSource);

        Logger3.trace();

        if (plainBlob != null) {
            int step = indexD + 71;
            indexC = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            if (!plainBlob.isEmpty()) {
                try {
                    final JsonObject2 payload = new JsonObject2(plainBlob);
                    long uptimeValue = SystemClock.uptimeMillis();
                    // A positive uptime gives 18 characters; with a pressed-state duration below
                    // 65536 the start is 125, and resolveOpacity(0, 0) is 0, so the key is 10295,
                    // the arguments backupTokens used to name the field.
                    int chunkSize = 19 - (uptimeValue < 0L ? -1 : uptimeValue == 0L ? 0 : 1);
                    int chunkOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 125;
                    char keyMaterial = (char) (Drawable.resolveOpacity(0, 0) + 10295);
                    Object[] validationHolder = new Object[1];
                    decodeLongString(chunkSize, chunkOffset, keyMaterial, validationHolder);
                    // Tokens are handed to sessionStore only when that field is present; otherwise
                    // the method returns without calling checkPayload.
                    if (payload.containsKey(((String) validationHolder[0]).intern())) {
                        int pos = 18 - KeyEvent.getDeadChar(0, 0);
                        int head = Color.argb(0, 0, 0, 0) + 125;
                        char unlock = (char) (10295 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        Object[] secretHolder = new Object[1];
                        // getDeadChar(0, 0) and argb(0, 0, 0, 0) are both 0, so the field is
                        // decoded again with 18, 125 and 10295 before reading the nested object.
                        decodeLongString(pos, head, unlock, secretHolder);
                        final JsonObject2 secrets = payload.getObject(((String) secretHolder[0]).intern());
                        sessionStore.checkPayload(secrets);
                    }
                    return;
                } catch (ConfigException e) {
                    StringBuilder builder = new StringBuilder();
                    int messageLength = TextUtils.lastIndexOf("", '0', 0) + 47;
                    int messageStart = 142 - TextUtils.lastIndexOf("", '0', 0, 0);
                    char messageKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    Object[] messageHolder = new Object[1];
                    decodeLongString(messageLength, messageStart, messageKey, messageHolder);
                    String message = ErrorMessages.build((String) messageHolder[0], builder, e);
                    throw new RequestException(message);
                }
            }
        }

        Logger3.trace();
        int step = indexD + 5;
        indexC = step % 128;
        int parity = step % 2;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original throwable propagates unchanged
        // and the declared RuntimeException return type is never produced.
        throw (T) thrown;
    }
}
