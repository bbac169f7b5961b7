/*
 * Holds the process-wide wallet state in a single instance and coordinates four stores: session
 * settings, accounts, profiles and configuration. initialize loads each store from the Context.
 * Card lookup, selection, validation and sync then read and update them, and refreshAll or
 * wipeDataGlobal write them back. A one-permit semaphore guards reads of the enabled flag, while
 * initialize, isInitialized and syncCards synchronize on the instance. Message strings and
 * reflective member names are built at runtime by the static decode routines from tables set in
 * the static initializer, and resolved Method objects are cached in ReflectionCache.methods.
 * Nearly every method also advances static counters modulo 128.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import auth.AuthManager;
import app.decode.Counter;
import app.decode.Glyph;
import app.data.error.RequestException;
import app.event.KeyStoreManager;

import fr.welvivik.sdk.exception.WalletValidationException;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;

public final class WalletManager {

    /**
     * Mixed with the offset argument in decryptBytes to pick an encodedData entry, and XORed with
     * a 64-bit constant to shift the starting read position there.
     */
    public static int mixKey;
    /**
     * Passed with lengthSeed to the reflective length lookup at the start of decryptBytes, and
     * folded into the fallback length when that lookup returns -1.
     */
    public static int saltA;
    /**
     * Handed to the reflective call that produces the first character in decryptBytes.
     */
    public static int saltB;
    /**
     * Byte source for decryptBytes, read toward lower indices from glyph.position with each byte
     * XORed before use; assigned by initKeys.
     */
    public static byte[] encodedData;
    /**
     * Character source for decryptString, indexed from its offset argument; assigned by initKeys.
     */
    public static char[] charTable;
    /**
     * Passed, together with each character's position, to the per-character mixing call in
     * decryptString.
     */
    public static long longKey;
    /**
     * Delta table read by buildString; its entry at index 2 also seeds one reflective method name
     * in decryptBytes. Assigned by initTable.
     */
    public static byte[] emptyBytes;
    /**
     * stateC and stateD are advanced only by the two decode routines; every update has the form
     * (other + k) % 128 on non-negative values, so both stay within 0..127.
     */
    public static int stateC;
    public static int stateD;
    /**
     * stateA and stateB start at 0 and 1, and each update sets one to the other plus a constant,
     * modulo 128, so both stay in 0..127; several methods branch on their parity.
     */
    public static int stateA;
    public static int stateB;
    /**
     * One permit, so at most one thread is between acquire and release at a time; a release
     * without a matching acquire would add a second permit.
     */
    public static final Semaphore lock;
    /**
     * Created once in the static initializer after lock is assigned, so the semaphore exists
     * before any caller can reach the instance.
     */
    public static final WalletManager instance;
    /**
     * Set true at the end of initialize on both the normal and the RequestException path, and read
     * under the instance monitor by isInitialized.
     */
    public boolean initialized;
    /**
     * Written by setEnabled and read under lock by waitForReady; loadCards reads it directly.
     */
    public boolean enabled;
    /**
     * Created and loaded by initialize; most getters dereference it without a null check, so they
     * depend on initialize having run.
     */
    public SettingsSync session;
    public AccountStore accounts;
    public ConfigStore2 profiles;
    public ConfigManager config;
    /**
     * Application context kept by initialize; getAppFingerprint uses it to read the Android ID.
     */
    public Context appContext;
    public WalletHelper helper;

    static {
        // The tables and keys are assigned before the instance is constructed, so any decode call
        // made afterwards finds the static fields already set.
        initTable();
        stateC = 0;
        stateD = 1;
        stateA = 0;
        stateB = 1;
        initKeys();
        ExpandableListView.getPackedPositionForChild(0, 0);
        TextUtils.getTrimmedLength("");
        Color.rgb(0, 0, 0);
        TextUtils.indexOf("", '0');
        KeyEvent.keyCodeFromString("");
        AudioTrack.getMaxVolume();
        KeyEvent.keyCodeFromString("");
        TextUtils.getTrimmedLength("");
        TextUtils.indexOf("", "", 0);
        Color.red(0);
        lock = new Semaphore(1);
        instance = new WalletManager();
        stateB = (stateA + 23) % 128;
    }

    /**
     * Returns the permit taken by acquire; it must only follow a successful acquire, as in
     * waitForReady, or the semaphore gains an extra permit.
     */
    public static void release() {
        stateA = (stateB + 55) % 128;
        Logger3.trace();
        lock.release();
        stateB = (stateA + 109) % 128;
        if (stateB % 2 == 0) {
            throw null;
        }
    }

    /**
     * Blocks until the single permit is free. InterruptedException propagates to the caller, and
     * in that case no permit is held, so release must not follow.
     */
    public static void acquire() throws InterruptedException {
        stateA = (stateB + 111) % 128;
        Logger3.trace();
        lock.acquire();
        Logger3.trace();
        stateA = (stateB + 91) % 128;
    }

    /**
     * Decodes an obfuscated string from the char table into {@code out[0]}.
     */
    public static void decryptString(int length, int offset, char key, Object[] out) {
        // Works in two passes. The first turns each source character into a long through two
        // reflectively resolved static methods. The second narrows each long to a char and builds
        // the string. Any failure is rethrown unchecked through sneakyThrow.
        try {
            Counter counter = new Counter();
            // One slot per output character; a length of 0 skips both loops and yields an empty
            // string.
            long[] values = new long[length];
            counter.value = 0;
            // After counter.value is zeroed, the loop body never writes it directly; progress
            // depends on the reflective call that receives the counter.
            while (counter.value < length) {
                int index = counter.value;
                stateC = (stateD + 99) % 128;
                // Reads charTable at offset + index, so offset + length must not exceed
                // charTable.length or this throws ArrayIndexOutOfBoundsException.
                char c = charTable[offset + index];
                HashMap cache = ReflectionCache.methods;
                long mixed;
                try {
                    Object[] args = {(int) c};
                    // Each method is looked up once and stored in the shared cache under a fixed
                    // int key. Later characters and later calls reuse the cached Method and skip
                    // class resolution and name building.
                    Object method = cache.get(-778912643);
                    if (method == null) {
                        int classId = Drawable.resolveOpacity(0, 0) + 332;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        // The class comes from three values computed from platform queries, and
                        // the method name is built by buildString from the byte table.
                        Class clazz = (Class) ReflectionCache.resolveClass((char) (1
                                - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                classId, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 11);
                        byte nameOffset = (byte) -1;
                        Object[] name = new Object[1];
                        buildString(nameOffset, (byte) (nameOffset + 1), (byte) 21, name);
                        method = clazz.getMethod((String) name[0], int.class);
                        cache.put(-778912643, method);
                    }
                    // Invoked as a static method with a null receiver; the boxed Long result is
                    // unboxed, so a null return would throw NullPointerException.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the original
                    // exception, while reflection failures with no cause are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = counter.value;
                long seed = longKey;
                long mixedKey;
                try {
                    // The per-character value is combined with its position, longKey and the key
                    // argument, so the same source character can yield different output at
                    // different positions or with different keys.
                    Object[] args = {mixed, position, seed, (int) key};
                    Object method = cache.get(-1493595615);
                    if (method == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int classId = 135 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        Class clazz = (Class) ReflectionCache.resolveClass((char) (-1 - TextUtils.lastIndexOf("", '0')),
                                classId, 15 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte nameOffset = (byte) -1;
                        Object[] name = new Object[1];
                        buildString(nameOffset, (byte) (nameOffset + 1), (byte) 18, name);
                        method = clazz.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        cache.put(-1493595615, method);
                    }
                    mixedKey = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[index] = mixedKey;
                try {
                    // The counter is passed as both arguments. Both loops share this call under
                    // the same cache key, and it is the only step in the loops that can change
                    // counter.value.
                    Object[] args = {counter, counter};
                    Object method = cache.get(2086817850);
                    if (method == null) {
                        int classId = 537 - View.resolveSizeAndState(0, 0, 0);
                        method = ((Class) ReflectionCache.resolveClass((char) View.getDefaultSize(0, 0), classId,
                                ExpandableListView.getPackedPositionGroup(0L) + 11))
                                .getMethod("", Object.class, Object.class);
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
                stateD = (stateC + 85) % 128;
            }
            // In the second pass each stored long is cast to char, keeping its low 16 bits; for
            // example 0x10041 becomes 'A' (0x41).
            char[] chars = new char[length];
            // The counter is reset so the same advancing call can drive the second pass from index
            // 0.
            counter.value = 0;
            while (counter.value < length) {
                int index = counter.value;
                stateD = (stateC + 27) % 128;
                chars[index] = (char) (int) values[index];
                try {
                    Object[] args = {counter, counter};
                    HashMap cache = ReflectionCache.methods;
                    Object method = cache.get(2086817850);
                    if (method == null) {
                        int classId = (KeyEvent.getMaxKeyCode() >> 16) + 537;
                        method = ((Class) ReflectionCache.resolveClass((char) (TextUtils.lastIndexOf("", '0') + 1), classId,
                                TextUtils.getTrimmedLength("") + 11)).getMethod("", Object.class, Object.class);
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
            }
            String text = new String(chars);
            stateC = (stateD + 117) % 128;
            out[0] = text;
        } catch (Throwable e) {
            // Checked exceptions from reflection leave this method without being declared, through
            // sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    /**
     * Decodes an obfuscated string from the encoded byte data into {@code out[0]}.
     */
    public static void decryptBytes(short shift, int seed, byte mask, int offset, int lengthSeed, Object[] out) {
        // Gets a length from a reflective call on lengthSeed and saltA. A result of -1 instead
        // takes the length from an encodedData entry chosen by a second call on offset and mixKey.
        // With a positive length, the first character comes from a reflective call that fills
        // glyph and returns the builder. Each later character is derived from the previous one and
        // one byte of encodedData, read backwards.
        try {
            Glyph glyph = new Glyph();
            StringBuilder builder = new StringBuilder();
            int salt = saltA;
            int length;
            try {
                Object[] args = {lengthSeed, salt};
                HashMap cache = ReflectionCache.methods;
                Object method = cache.get(-1949927205);
                if (method == null) {
                    int classId = 59 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    char classKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    long packed = ExpandableListView.getPackedPositionForGroup(0);
                    Class clazz = (Class) ReflectionCache.resolveClass(classKey, classId,
                            9 - (packed < 0L ? -1 : packed == 0L ? 0 : 1));
                    // The method-name seed comes from emptyBytes[2], so that table needs at least
                    // three entries when this lookup first runs.
                    byte nameSeed = (byte) emptyBytes[2];
                    byte nameOffset = (byte) (nameSeed - 3);
                    Object[] name = new Object[1];
                    buildString(nameOffset, (byte) (nameOffset + 1), nameSeed, name);
                    method = clazz.getMethod((String) name[0], int.class, int.class);
                    cache.put(-1949927205, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // hasMarker is 1 only for the -1 result, and it is later added to the starting read
            // position, so that case starts one index higher.
            int hasMarker = length == -1 ? 1 : 0;
            if (hasMarker != 0) {
                int step = stateD + 97;
                stateC = step % 128;
                byte[] data = encodedData;
                if (step % 2 != 0) {
                    int trap = 48 / 0;
                }
                // When encodedData is set, each byte goes through a reflective single-byte
                // transform into a new array; encodedData itself is not modified.
                if (data != null) {
                    byte[] decoded = new byte[data.length];
                    for (int index = 0; index < data.length; index++) {
                        stateC = (stateD + 39) % 128;
                        byte raw = data[index];
                        byte value;
                        try {
                            Object[] args = {(int) raw};
                            HashMap cache = ReflectionCache.methods;
                            Object method = cache.get(-1100668545);
                            if (method == null) {
                                int classId = 352 - TextUtils.lastIndexOf("", '0');
                                char classKey = (char) TextUtils.getCapsMode("", 0, 0);
                                float minVolume = AudioTrack.getMinVolume();
                                Class clazz = (Class) ReflectionCache.resolveClass(classKey, classId,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 11);
                                byte nameSeed = (byte) 0;
                                byte nameOffset = (byte) (nameSeed - 1);
                                Object[] name = new Object[1];
                                buildString(nameOffset, (byte) (nameOffset + 1), nameSeed, name);
                                method = clazz.getMethod((String) name[0], int.class);
                                cache.put(-1100668545, method);
                            }
                            value = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[index] = value;
                    }
                    data = decoded;
                }
                // The parity of stateD + 65 picks one of two formulas for the fallback length.
                // Both read the encodedData entry whose index comes from the offset-and-mixKey
                // call.
                step = stateD + 65;
                stateC = step % 128;
                int adjusted;
                if (step % 2 != 0) {
                    byte[] table = encodedData;
                    int mix = mixKey;
                    int tableIndex;
                    try {
                        Object[] args = {offset, mix};
                        HashMap cache = ReflectionCache.methods;
                        Object method = cache.get(-1949927205);
                        if (method == null) {
                            int classId = 59 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            Class clazz = (Class) ReflectionCache.resolveClass((char) TextUtils.getCapsMode("", 0, 0), classId,
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 9);
                            byte nameSeed = (byte) emptyBytes[2];
                            byte nameOffset = (byte) (nameSeed - 3);
                            Object[] name = new Object[1];
                            buildString(nameOffset, (byte) (nameOffset + 1), nameSeed, name);
                            method = clazz.getMethod((String) name[0], int.class, int.class);
                            cache.put(-1949927205, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    adjusted = (byte) (int) (table[tableIndex] % -710319211019361059L) % (int) (saltA * -710319211019361059L);
                } else {
                    byte[] table = encodedData;
                    int mix = mixKey;
                    int tableIndex;
                    try {
                        Object[] args = {offset, mix};
                        HashMap cache = ReflectionCache.methods;
                        Object method = cache.get(-1949927205);
                        if (method == null) {
                            int classId = 59 - (ViewConfiguration.getScrollBarSize() >> 8);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class clazz = (Class) ReflectionCache.resolveClass((char) (1
                                    - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                    classId, 9 - ExpandableListView.getPackedPositionGroup(0L));
                            byte nameSeed = (byte) emptyBytes[2];
                            byte nameOffset = (byte) (nameSeed - 3);
                            Object[] name = new Object[1];
                            buildString(nameOffset, (byte) (nameOffset + 1), nameSeed, name);
                            method = clazz.getMethod((String) name[0], int.class, int.class);
                            cache.put(-1949927205, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    adjusted = (byte) (int) (table[tableIndex] ^ 0xf6247070e60e24ddL) + (int) (saltA ^ 0xf6247070e60e24ddL);
                }
                // The result is narrowed to a byte, so it lies between -128 and 127; for example
                // 300 becomes 44, and any value that lands at 0 or below produces an empty string.
                length = (byte) adjusted;
            }
            // A non-positive length skips decoding entirely, and out[0] receives an empty string.
            if (length > 0) {
                // Start index for the backward read: offset plus length minus 2, plus mixKey XORed
                // with a 64-bit constant (only its low 32 bits survive the int cast), plus the
                // marker.
                glyph.position = offset + length - 2 + (int) (mixKey ^ 0xf6247070e60e24ddL) + hasMarker;
                int saltValue = saltB;
                Object result;
                try {
                    // glyph is handed to this call. The code then appends glyph.current to the
                    // returned builder as the first character and stores it as glyph.previous.
                    Object[] args = {glyph, seed, saltValue, builder};
                    HashMap cache = ReflectionCache.methods;
                    Object method = cache.get(-173223751);
                    if (method == null) {
                        int classId = (android.os.Process.myPid() >> 22) + 364;
                        Class clazz = (Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 9144),
                                classId, Color.red(0) + 19);
                        byte nameOffset = (byte) -1;
                        Object[] name = new Object[1];
                        buildString(nameOffset, (byte) (nameOffset + 1), (byte) 52, name);
                        method = clazz.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        cache.put(-173223751, method);
                    }
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) result).append(glyph.current);
                glyph.previous = glyph.current;
                byte[] data = encodedData;
                if (data != null) {
                    byte[] decoded = new byte[data.length];
                    for (int index = 0; index < data.length; index++) {
                        decoded[index] = (byte) (int) (data[index] ^ 0xf6247070e60e24ddL);
                    }
                    data = decoded;
                }
                boolean hasData = data != null;
                // Counting starts at 1 because the first character is already in the builder, so
                // length characters are produced in total.
                glyph.index = 1;
                while (glyph.index < length) {
                    if (!hasData) {
                        glyph.position--;
                        throw null;
                    }
                    stateC = (stateD + 93) % 128;
                    // Reads move toward lower indices, so position must stay at or above 0 for all
                    // length - 1 reads.
                    byte value = (byte) (int) (encodedData[glyph.position--] ^ 0xf6247070e60e24ddL);
                    // Each character is the previous one plus ((byte)(value + shift) ^ mask); for
                    // example, previous 100, value 10, shift -4 and mask 3 give 6 ^ 3 = 5, so the
                    // character is 105 ('i').
                    builder.append(glyph.current = (char) (glyph.previous + ((byte) (value + shift) ^ mask)));
                    glyph.previous = glyph.current;
                    glyph.index = glyph.index + 1;
                }
            }
            String text = builder.toString();
            stateC = (stateD + 53) % 128;
            // The string goes out through the one-element array, the same output convention as
            // decryptString and buildString.
            out[0] = text;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds a reflective member name from the byte table into {@code out[0]}.
     */
    public static void buildString(byte offset, byte count, short seed, Object[] out) {
        // Produces count * 3 + 1 bytes: the first is 119 - seed, and each next one subtracts the
        // following table byte, read from index offset + 5 upward. With count 1 the result has
        // four bytes and uses table[offset + 5], table[offset + 6] and table[offset + 7]. With
        // count 0 a single byte is written and the table is never read.
        int index = offset + 4;
        int value = 119 - seed;
        int last = count * 3;
        byte[] bytes = new byte[last + 1];
        byte[] table = emptyBytes;
        int position;
        // Without a table, the starting value is lowered by last before the first byte is written.
        if (table == null) {
            position = 0;
            value = -last + value;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                // new String(bytes, 0) maps each byte b to the char (b & 0xFF), so values wrap
                // modulo 256; for example, a running value of -100 becomes the char 156.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            position++;
            value = -delta + value;
        }
    }

    /**
     * Fills encodedData with 582 bytes taken from an ISO-8859-1 string, where each char up to
     * U+00FF maps to one byte. Also assigns the salts, mixKey, charTable and longKey read by the
     * decode routines. The static initializer calls it once, before the instance is created.
     */
    public static void initKeys() {
        try {
            byte[] bytes = new byte[582];
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, bytes, 0, 582);
            encodedData = bytes;
            saltA = -435280752;
            saltB = 1800860317;
            mixKey = -599623305;
            charTable = new char[]{};
            longKey = 2456304483212521308L;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * With immediate set, the page cache session's pending tasks are released. Otherwise only its
     * initialized flag is cleared, and the check and the write happen under the session's monitor,
     * as a single step with respect to other code synchronized on it.
     */
    public static void clearCache(Context context, boolean immediate) {
        Object service = CacheLauncher.service;
        CacheLauncher.PageCacheSession sessionService = CacheLauncher.getInstance(context);
        if (immediate) {
            stateB = (stateA + 101) % 128;
            if (stateB % 2 == 0) {
                sessionService.releasePendingTasks();
                int trap = 36 / 0;
                return;
            }
            sessionService.releasePendingTasks();
            return;
        }
        synchronized (sessionService) {
            int step = CacheLauncher.PageCacheSession.seed + 19;
            int next = step % 128;
            CacheLauncher.PageCacheSession.state = next;
            if (step % 2 != 0) {
                throw null;
            }
            // Clearing only when the flag is set makes a repeated non-immediate call change
            // nothing but the counters.
            if (CacheLauncher.PageCacheSession.initialized) {
                next += 19;
                CacheLauncher.PageCacheSession.seed = next % 128;
                Logger3.trace();
                CacheLauncher.PageCacheSession.initialized = false;
            }
        }
        stateA = (stateB + 75) % 128;
    }

    /**
     * Returns the single instance built in the static initializer; its stores stay null until
     * initialize runs.
     */
    public static WalletManager getInstance() {
        stateB = (stateA + 35) % 128;
        if (stateB % 2 == 0) {
            int trap = 31 / 0;
        }
        return instance;
    }

    public static void initTable() {
        emptyBytes = new byte[]{};
    }

    /**
     * Does not wait for initialization. It takes the permit, copies enabled and returns the
     * permit, so the read is ordered with any other holder of lock.
     */
    public final boolean waitForReady() {
        stateB = (stateA + 37) % 128;
        // Starting value, returned only when acquire is interrupted; it comes from the parity of
        // stateB, not from enabled.
        boolean result = stateB % 2 != 0;
        try {
            acquire();
            result = enabled;
            // release runs only after acquire has succeeded, which keeps the semaphore at one
            // permit.
            release();
        } catch (InterruptedException e) {
            Logger3.trace();
        }
        stateA = (stateB + 111) % 128;
        return result;
    }

    /**
     * Hashes the UTF-8 bytes of the device's Android ID with ReflectiveHasher.computeDigestSimple,
     * Base64-encodes the digest and keeps a fixed-length prefix. The parity of stateB picks the
     * flags and the prefix length, 80 or 24. The value 10 is Base64.NO_WRAP (2) plus
     * Base64.URL_SAFE (8), giving URL-safe text without line breaks. substring needs an encoding
     * at least as long as the prefix.
     */
    public final String getAppFingerprint() {
        stateB = (stateA + 57) % 128;
        String result;
        int length;
        if (stateB % 2 == 0) {
            // ensureInitialized runs before getAndroidId reads through appContext, which
            // initialize must already have set.
            DeviceInfoHelper.ensureInitialized();
            result = Base64.encodeToString(ReflectiveHasher.computeDigestSimple(DeviceInfoHelper.getAndroidId(appContext).getBytes(StandardCharsets.UTF_8)), 127);
            length = 80;
        } else {
            DeviceInfoHelper.ensureInitialized();
            result = Base64.encodeToString(ReflectiveHasher.computeDigestSimple(DeviceInfoHelper.getAndroidId(appContext).getBytes(StandardCharsets.UTF_8)), 10);
            length = 24;
        }
        return result.substring(0, length);
    }

    /**
     * Returns the settings store, which is null until initialize runs.
     */
    public final SettingsSync getSession() {
        stateB = (stateA + 95) % 128;
        if (stateB % 2 == 0) {
            throw null;
        }
        return session;
    }

    /**
     * Builds a new map from the account store's filtered view. Only entries whose owner is
     * Account2.CARD are kept, each wrapped in a Card2 under the same key; an empty source, or one
     * with no card entries, gives an empty map.
     */
    public final HashMap getActiveCards(boolean includeExpired) {
        HashMap filteredAccounts = new HashMap<>();
        Iterator<Map.Entry<String, UserSession>> iterator = accounts.getFilteredAccounts(includeExpired).entrySet().iterator();
        while (iterator.hasNext()) {
            stateA = (stateB + 91) % 128;
            Map.Entry<String, UserSession> entry = iterator.next();
            if (entry.getValue().getOwner() == Account2.CARD) {
                filteredAccounts.put(entry.getKey(), new Card2(entry.getValue()));
                stateA = (stateB + 83) % 128;
            }
        }
        return filteredAccounts;
    }

    /**
     * Resets stored wallet data in a fixed order. First the pending queue, record store and card
     * store; then the session's settings, flags and stored keys, the key store entry, and the
     * consent entries; then the account, profile and configuration stores. Those stores are
     * written back afterwards, and the auth manager is cleared last. Any throwable escapes
     * unchecked through sneakyThrow, leaving the later steps undone.
     */
    public final void wipeDataGlobal(Context context) {
        try {
            Logger3.trace();
            PendingQueue.clearPending(context);
            // The record store is cleared while RecordStore.lock is held, so other code
            // synchronized on that lock does not see a half-cleared store.
            synchronized (RecordStore.lock) {
                Logger3.trace();
                RecordStore.clearAll(RecordStore.getPrefs(context));
            }
            new CardStoreSingleton();
            CardStoreSingleton.instance.reset();
            // Session cleanup runs only once initialize has created a session; otherwise this
            // whole block is skipped.
            SettingsSync current = session;
            if (current != null) {
                Logger3.trace();
                Logger3.trace();
                // Settings are replaced with a fresh AppConfigValue rather than emptied in place.
                current.settings = new AppConfigValue();
                BalanceInfo flags = current.sessionFlags;
                BalanceInfo.stateA = (BalanceInfo.stateB + 77) % 128;
                FlagCache flagCache = flags.cache;
                if (BalanceInfo.stateA % 2 != 0) {
                    Logger3.trace();
                    flagCache.reset();
                    int trap = 64 / 0;
                } else {
                    Logger3.trace();
                    flagCache.reset();
                }
                BalanceInfo.stateA = (BalanceInfo.stateB + 119) % 128;
                if (BalanceInfo.stateA % 2 != 0) {
                    throw null;
                }
                BalanceInfo currentFlags = current.sessionFlags;
                BalanceInfo.stateB = (BalanceInfo.stateA + 93) % 128;
                Logger3.trace();
                FlagCache currentCache = currentFlags.cache;
                FlagCache.stateB = (FlagCache.stateA + 15) % 128;
                // The flag cache's current entry and its entries are cleared in memory, and its
                // persisted value is overwritten just below.
                currentCache.current = null;
                currentCache.entries.clear();
                int prefsLength = 47 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                int prefsOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 1026;
                char prefsKey = (char) TextUtils.indexOf("", "", 0);
                Object[] prefsName = new Object[1];
                FlagCache.decode(prefsLength, prefsOffset, prefsKey, prefsName);
                // The preference file name and key name come from FlagCache.decode; intern returns
                // the canonical instance of each string.
                SharedPreferences.Editor editor = context.getSharedPreferences(((String) prefsName[0]).intern(), 0).edit();
                int entryLength = 13 - android.os.Process.getGidForName("");
                int entryOffset = 1073 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                char entryKey = (char) (-1 - android.os.Process.getGidForName(""));
                Object[] entryName = new Object[1];
                FlagCache.decode(entryLength, entryOffset, entryKey, entryName);
                // commit writes the change to disk before returning, unlike apply, so the empty
                // value is stored once this line completes.
                editor.putString(((String) entryName[0]).intern(), "").commit();
                FlagCache.stateB = (FlagCache.stateA + 43) % 128;
                BalanceInfo.stateA = (BalanceInfo.stateB + 7) % 128;
                // After the old flag cache has been cleared, the session gets new flag and
                // currency holders, so it no longer refers to the old objects.
                current.sessionFlags = new BalanceInfo();
                current.currencyHolder = new CurrencyInfo();

                // Each following block clears an in-memory session field and removes the matching
                // key from prefsStore; each key name is decoded by SettingsSync.decodeString.
                JsonObject2 prefs = current.prefsStore;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int length1 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 7;
                int offset1 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 801;
                char key1 = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                Object[] name1 = new Object[1];
                SettingsSync.decodeString(length1, offset1, key1, name1);
                prefs.remove(((String) name1[0]).intern());

                JsonObject2 prefs1 = current.prefsStore;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int length2 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 8;
                int offset2 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 857;
                char key2 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                Object[] name2 = new Object[1];
                SettingsSync.decodeString(length2, offset2, key2, name2);
                prefs1.remove(((String) name2[0]).intern());

                SettingsSync.counterA = (SettingsSync.counterB + 49) % 128;
                SettingsSync.counterB = (SettingsSync.counterA + 125) % 128;
                JsonObject2 prefs2;
                Object tokenName;
                if (SettingsSync.counterB % 2 == 0) {
                    Logger3.trace();
                    // The access token is set to null in both branches before its stored key is
                    // removed.
                    current.accessToken = null;
                    prefs2 = current.prefsStore;
                    int length3 = 0 % (ViewConfiguration.getKeyRepeatDelay() >>> 99);
                    int offset3 = 17046 / (ViewConfiguration.getWindowTouchSlop() / 92);
                    char key3 = (char) Color.alpha(0);
                    Object[] name3 = new Object[1];
                    SettingsSync.decodeString(length3, offset3, key3, name3);
                    tokenName = name3[0];
                } else {
                    Logger3.trace();
                    current.accessToken = null;
                    prefs2 = current.prefsStore;
                    int length3 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 8;
                    int offset3 = 1016 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    char key3 = (char) Color.alpha(0);
                    Object[] name3 = new Object[1];
                    SettingsSync.decodeString(length3, offset3, key3, name3);
                    tokenName = name3[0];
                }
                prefs2.remove(((String) tokenName).intern());

                SettingsSync.counterB = (SettingsSync.counterA + 73) % 128;
                Logger3.trace();
                // The refresh token is dropped in memory before its key is removed from the store.
                current.refreshToken = null;
                JsonObject2 prefs3 = current.prefsStore;
                int length4 = 9 - TextUtils.lastIndexOf("", '0', 0);
                int offset4 = 1150 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                char key4 = (char) (60023 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                Object[] name4 = new Object[1];
                SettingsSync.decodeString(length4, offset4, key4, name4);
                prefs3.remove(((String) name4[0]).intern());

                int syncState = SettingsSync.counterA;
                SettingsSync.counterB = (syncState + 119) % 128;
                if (SettingsSync.counterB % 2 == 0) {
                    int trap = 80 / 0;
                }
                SettingsSync.counterB = (syncState + 69) % 128;
                Logger3.trace();
                // The last sync time goes back to 0 alongside removal of its stored key.
                current.lastSyncTime = 0L;
                JsonObject2 prefs4 = current.prefsStore;
                int length5 = AndroidCharacter.getMirror('0') - 27;
                int offset5 = (ViewConfiguration.getScrollBarSize() >> 8) + 953;
                char key5 = (char) (Color.alpha(0) + 18809);
                Object[] name5 = new Object[1];
                SettingsSync.decodeString(length5, offset5, key5, name5);
                prefs4.remove(((String) name5[0]).intern());

                SettingsSync.counterA = (SettingsSync.counterB + 103) % 128;
                Logger3.trace();
                // The component registry is replaced with a new ComponentManager.
                current.registry = new ComponentManager();
                JsonObject2 prefs5 = current.prefsStore;
                int length6 = ImageFormat.getBitsPerPixel(0) + 17;
                int offset6 = 1096 - (byte) KeyEvent.getModifierMetaStateMask();
                char key6 = (char) (View.resolveSize(0, 0) + 20163);
                Object[] name6 = new Object[1];
                SettingsSync.decodeString(length6, offset6, key6, name6);
                prefs5.remove(((String) name6[0]).intern());

                SettingsSync.counterA = (SettingsSync.counterB + 47) % 128;
                if (SettingsSync.counterA % 2 != 0) {
                    throw null;
                }
                // prefsStore itself is replaced last, after the individual keys were removed from
                // the old object.
                current.prefsStore = new JsonObject2();
                SettingsSync.counterA = (SettingsSync.counterB + 47) % 128;
            }
            // Deleting the key store entry and clearing its preferences are best effort: security
            // and I/O errors are only logged, and the wipe continues.
            KeyStoreManager keyStore = new KeyStoreManager();
            try {
                keyStore.deleteKeyEntry(KeyStoreManager.openKeyStore());
                keyStore.clearPreferences(context);
            } catch (GeneralSecurityException | IOException e) {
                Logger3.trace();
            }
            new ConsentStore(context);
            // ConsentStore entries are cleared and saved under ConsentStore.lock, so the saved
            // state matches the cleared list.
            synchronized (ConsentStore.lock) {
                Logger3.trace();
                ConsentStore.entries.clear();
                ConsentStore.save(context);
            }
            // The account store is flushed before its registry, in-memory state and cache are
            // cleared; it is skipped when initialize never ran.
            AccountStore accountStore = this.accounts;
            if (accountStore != null) {
                stateB = (stateA + 19) % 128;
                boolean alwaysFail = stateB % 2 == 0;
                accountStore.flushStore();
                this.accounts.getRegistry().clear();
                this.accounts.reset();
                AccountStore currentAccounts = this.accounts;
                AccountStore.stateB = (AccountStore.stateA + 47) % 128;
                AccountCache accountCache = currentAccounts.cache;
                AccountCache.stateB = (AccountCache.stateA + 115) % 128;
                accountCache.entries.clear();
                if (alwaysFail || AccountStore.stateB % 2 == 0 || AccountCache.stateB % 2 == 0) {
                    throw null;
                }
            }
            ConfigStore2 profileStore = profiles;
            if (profileStore != null) {
                ConfigStore2.counterA = (ConfigStore2.counterB + 93) % 128;
                // The profile store's selection and its feature flags are both reset in memory;
                // they are persisted further down.
                FeatureFlags profileCache = profileStore.settings;
                SettingsStore selection = profileStore.session;
                Logger3.trace();
                selection.reset();
                profileCache.reset();
                if (ConfigStore2.counterA % 2 != 0) {
                    throw null;
                }
                ConfigStore2.counterA = (ConfigStore2.counterB + 63) % 128;
                if (ConfigStore2.counterA % 2 != 0) {
                    throw null;
                }
            }
            ConfigManager configManager = this.config;
            if (configManager != null) {
                ConfigManager.stateB = (ConfigManager.stateA + 59) % 128;
                // Only the configuration cache is cleared here; the manager is saved later with
                // the other stores.
                ConfigCache configCache = configManager.cache;
                Logger3.trace();
                configCache.clear();
                if (ConfigManager.stateB % 2 == 0) {
                    int trap = 40 / 0;
                }
                ConfigManager.stateB = (ConfigManager.stateA + 7) % 128;
                if (ConfigManager.stateB % 2 == 0) {
                    throw null;
                }
            }
            // Each store is persisted only after all the in-memory resets above, so the written
            // state is the cleared one; null stores are skipped.
            SettingsSync sessionAgain = session;
            if (sessionAgain != null) {
                stateA = (stateB + 57) % 128;
                sessionAgain.savePreferences(context);
                if (stateA % 2 != 0) {
                    int trap = 82 / 0;
                }
            }
            AccountStore accountsAgain = this.accounts;
            if (accountsAgain != null) {
                accountsAgain.saveState(context);
            }
            ConfigStore2 profilesAgain = profiles;
            if (profilesAgain != null) {
                profilesAgain.saveToPreferences(context);
            }
            ConfigManager configAgain = this.config;
            if (configAgain != null) {
                stateA = (stateB + 111) % 128;
                configAgain.save(context);
                if (stateA % 2 != 0) {
                    throw null;
                }
            }
            // The auth manager is cleared after the local stores have been written.
            AuthManager.getInstance(context).clear(context);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Persists the four stores in order: settings, accounts, profiles and configuration. The
     * profile store is written only when isDirty reports changes. All four fields are dereferenced
     * without null checks, so initialize must have run.
     */
    public final void refreshAll(Context context) {
        stateB = (stateA + 67) % 128;
        if (stateB % 2 != 0) {
            Logger3.trace();
            session.savePreferences(context);
            accounts.saveState(context);
            if (profiles.isDirty()) {
                profiles.saveToPreferences(context);
                stateB = (stateA + 117) % 128;
            }
            config.save(context);
            return;
        }
        Logger3.trace();
        session.savePreferences(context);
        accounts.saveState(context);
        profiles.isDirty();
        throw null;
    }

    /**
     * Synchronized on the instance, like initialize, so a caller that reads true also sees the
     * stores initialize assigned.
     */
    public final synchronized boolean isInitialized() {
        stateB = (stateA + 121) % 128;
        boolean result = initialized;
        stateB = (stateA + 85) % 128;
        return result;
    }

    /**
     * Returns the account store, null before initialize.
     */
    public final AccountStore getAccountStore() {
        stateB = (stateA + 111) % 128;
        AccountStore result = accounts;
        stateA = (stateB + 59) % 128;
        return result;
    }

    /**
     * helper is created first, and each store is assigned to its field before it loads. Loads run
     * in a fixed order: settings, accounts, profiles, configuration. A RequestException from any
     * of them replaces all four with new default stores, saves them and still marks the manager
     * initialized; any other exception propagates and leaves initialized unchanged.
     */
    public final synchronized void initialize(Context context) {
        Logger3.trace();
        helper = new WalletHelper(this);
        try {
            // The application context is kept because it lives as long as the process, while the
            // passed context may not.
            appContext = context.getApplicationContext();
            SettingsSync sessionService = new SettingsSync();
            session = sessionService;
            sessionService.loadPreferences(context);
            AccountStore accountService = new AccountStore();
            accounts = accountService;
            accountService.loadState(context);
            ConfigStore2 profileService = new ConfigStore2();
            profiles = profileService;
            profileService.loadFromPreferences(context);
            ConfigManager configService = new ConfigManager();
            config = configService;
            configService.load(context);
        } catch (RequestException requestException) {
            Logger3.trace();
            Logger3.trace();
            // All four stores are recreated, including any that had already loaded, so the manager
            // never mixes loaded and default stores.
            session = new SettingsSync();
            accounts = new AccountStore();
            profiles = new ConfigStore2();
            config = new ConfigManager();
            session.savePreferences(context);
            accounts.saveState(context);
            profiles.saveToPreferences(context);
            config.save(context);
            initialized = true;
            return;
        }
        stateA = (stateB + 39) % 128;
        initialized = true;
    }

    public final ConfigManager getConfiguration() {
        return config;
    }

    public final ConfigStore2 getProfileStore() {
        stateA = (stateB + 47) % 128;
        ConfigStore2 result = profiles;
        if (stateA % 2 != 0) {
            int trap = 33 / 0;
        }
        stateA = (stateB + 47) % 128;
        if (stateA % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Clears pending work and the card store, flushes the account store, invalidates its registry
     * and saves the result. Session, profiles and configuration are left untouched.
     */
    public final void reloadAccounts(Context context) {
        try {
            Logger3.trace();
            PendingQueue.clearPending(context);
            new CardStoreSingleton();
            CardStoreSingleton.instance.reset();
            accounts.flushStore();
            accounts.getRegistry().invalidate();
            accounts.saveState(context);
            stateB = (stateA + 67) % 128;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Checks in order: the id is non-null (Mandatory); the manager is enabled per waitForReady;
     * the id is not excluded; it is present in accounts (Unknown); it is owned as Account2.CARD
     * (Unexpected); its flag is set and its state is READY (WrongState otherwise). Only a card
     * that passes every check becomes the active profile's activeCardId.
     */
    public final void validateCard(String cardId) throws WalletValidationException {
        stateA = (stateB + 123) % 128;
        int messageLength = KeyEvent.keyCodeFromString("") + 4;
        int messageOffset = 93 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        char messageKey = (char) Color.alpha(0);
        Object[] messageOut = new Object[1];
        // The message shared by every failure is decoded before any check, so even the null case
        // decodes it.
        decryptString(messageLength, messageOffset, messageKey, messageOut);
        String message = ((String) messageOut[0]).intern();
        Logger3.trace();
        if (cardId == null) {
            throw new WalletValidationException(ErrorCode.Mandatory, message);
        }
        if (waitForReady()) {
            // An excluded id is rejected before the account lookup, with its own decoded detail.
            if (!accounts.getExclusions().contains(cardId)) {
                UserSession sessionAccount = (UserSession) accounts.getAccounts().get(cardId);
                if (sessionAccount == null) {
                    throw new WalletValidationException(ErrorCode.Unknown, message);
                }
                if (sessionAccount.getOwner() != Account2.CARD) {
                    throw new WalletValidationException(ErrorCode.Unexpected, message);
                }
                if (!sessionAccount.isFlagSet()) {
                    throw new WalletValidationException(ErrorCode.WrongState, message);
                }
                if (sessionAccount.getAccountState() == AccountState2.READY) {
                    SettingsStore selection = profiles.getActiveKey();
                    SettingsStore.cursorC = (SettingsStore.cursorD + 13) % 128;
                    // Selecting the card changes only the in-memory selection; nothing is saved
                    // here.
                    selection.activeCardId = cardId;
                    if (SettingsStore.cursorC % 2 != 0) {
                        int trap = 80 / 0;
                    }
                    stateA = (stateB + 13) % 128;
                    return;
                }
                // A card that exists but is not READY gets WrongState with a detail produced by
                // decryptBytes.
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                short shift = (short) (-65 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                int seed = TextUtils.indexOf("", '0', 0, 0) + 1923557909;
                byte mask = (byte) (111 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                int offset = TextUtils.getOffsetAfter("", 0) - 978083070;
                int lengthSeed = ExpandableListView.getPackedPositionChild(0L) - 33;
                Object[] detailOut = new Object[1];
                decryptBytes(shift, seed, mask, offset, lengthSeed, detailOut);
                String detail = ((String) detailOut[0]).intern();
                throw new WalletValidationException(ErrorCode.WrongState, message, detail);
            }
            int detailLength = ExpandableListView.getPackedPositionType(0L) + 33;
            int detailOffset = Color.blue(0) + 97;
            char detailKey = (char) View.resolveSize(0, 0);
            Object[] detailOut = new Object[1];
            decryptString(detailLength, detailOffset, detailKey, detailOut);
            String detail = ((String) detailOut[0]).intern();
            throw new WalletValidationException(ErrorCode.WrongState, message, detail);
        }
        // Reached when waitForReady returns false; both the message and the detail are decoded
        // from encodedData.
        short shift = (short) (-4 - (ViewConfiguration.getLongPressTimeout() >> 16));
        int seed = TextUtils.lastIndexOf("", '0', 0, 0) + 1923557912;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        byte mask = (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 125);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int offset = -978083116 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        float complexToFloat = TypedValue.complexToFloat(0);
        int lengthSeed = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 71;
        Object[] stateOut = new Object[1];
        decryptBytes(shift, seed, mask, offset, lengthSeed, stateOut);
        String stateMessage = ((String) stateOut[0]).intern();
        short detailShift = (short) (-39 - (android.os.Process.myTid() >> 22));
        int detailSeed = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1923557911;
        byte detailMask = (byte) (82 - View.MeasureSpec.getSize(0));
        int detailOffset = -978083111 - KeyEvent.keyCodeFromString("");
        int detailLengthSeed = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 35;
        Object[] detailOut = new Object[1];
        decryptBytes(detailShift, detailSeed, detailMask, detailOffset, detailLengthSeed, detailOut);
        String detail = ((String) detailOut[0]).intern();
        throw new WalletValidationException(ErrorCode.WrongState, stateMessage, detail);
    }

    /**
     * Writes the instance flag without taking lock, and copies the same value into
     * SdkState.disabled.
     */
    public final void setEnabled(boolean enabled) {
        stateB = (stateA + 119) % 128;
        this.enabled = enabled;
        SdkState.stateB = (SdkState.stateA + 81) % 128;
        SdkState.disabled = enabled;
        SdkState.stateA = (SdkState.stateB + 51) % 128;
        stateB = (stateA + 101) % 128;
    }

    /**
     * Runs under the instance monitor. The first stage syncs the session, builds the account
     * result and collects ids; a RequestException there returns the report marked incomplete. The
     * second stage records entries, prunes the selection when the build changed accounts, stores
     * pending ids and persists through refreshAll; a RequestException there also returns an
     * incomplete report.
     */
    public final synchronized CardSyncReport syncCards(Context context, JsonObject2 prefs) {
        Logger3.trace();
        CardSyncReport consent = new CardSyncReport();
        BuildResult buildResult;
        boolean isEmpty;
        try {
            SyncResult syncResult = session.syncAccount(context, prefs, false);
            buildResult = accounts.build(context, prefs);
            List regionIdentifications = accounts.collectIds(context, prefs);
            ComponentManager registry = session.getRegistry();
            ComponentManager.offsetB = (ComponentManager.offsetA + 7) % 128;
            if (ComponentManager.offsetB % 2 == 0) {
                throw null;
            }
            boolean isDirty = registry.changed;
            CardSyncReport.stateB = (CardSyncReport.stateA + 27) % 128;
            if (CardSyncReport.stateB % 2 == 0) {
                consent.changed = isDirty;
                throw null;
            }
            consent.changed = isDirty;
            consent.applySyncResult(syncResult);
            int counter = CardSyncReport.stateA;
            CardSyncReport.stateB = ((counter & 0x37) + (counter | 0x37)) % 128;
            if (CardSyncReport.stateB % 2 == 0) {
                consent.data = buildResult;
                int trap = 11 / 0;
            } else {
                consent.data = buildResult;
            }
            // One Profile per collected id, each tagged with the session region and
            // ProfileSource.WALLET; getRegion is called once per id.
            for (String keyId : (List<String>) regionIdentifications) {
                consent.getCards().add(new Profile(keyId, getRegion(), ProfileSource.WALLET));
            }
            isEmpty = regionIdentifications.isEmpty();
        } catch (RequestException cardIdentification) {
            Logger3.trace();
            consent.setComplete(false);
            return consent;
        }
        boolean hasCards;
        // hasCards mirrors whether any id was collected; an empty list gives false.
        if (!isEmpty) {
            stateA = (stateB + 63) % 128;
            hasCards = true;
        } else {
            stateB = (stateA + 105) % 128;
            hasCards = false;
        }
        try {
            consent.setHasCards(hasCards);
            new EntryLoader2();
            consent.setEntries(EntryLoader2.queryEntries(context, this, prefs));
            // The selection is pruned against the current accounts only when the build result
            // reports changes.
            if (buildResult.hasChanges()) {
                profiles.getActiveKey().prune(accounts.getAccounts());
            }
            // Pending ids are attached only when the account map is non-empty.
            if (!accounts.getAccounts().isEmpty()) {
                consent.setPending(accounts.getPendingIds());
            }
            // Persisting happens after all report fields are set, and the report is marked
            // complete only if no RequestException occurred.
            refreshAll(context);
            Logger3.trace();
            consent.setComplete(true);
        } catch (RequestException cardIdentification) {
            Logger3.trace();
            consent.setComplete(false);
            return consent;
        }
        stateA = (stateB + 49) % 128;
        return consent;
    }

    /**
     * Same sequence as reloadAccounts: pending queue, card store, flush, registry invalidation,
     * then save.
     */
    public final void clearAccounts(Context context) {
        try {
            Logger3.trace();
            PendingQueue.clearPending(context);
            new CardStoreSingleton();
            CardStoreSingleton.instance.reset();
            accounts.flushStore();
            accounts.getRegistry().invalidate();
            accounts.saveState(context);
            stateA = (stateB + 21) % 128;
            if (stateA % 2 != 0) {
                int trap = 5 / 0;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Shallow copy: keys and UserSession values are shared with the account store, but adding or
     * removing entries in the result does not touch the store's map.
     */
    public final HashMap getAllCards() {
        HashMap allCards = new HashMap<>();
        Iterator<Map.Entry<String, UserSession>> iterator = accounts.getAccounts().entrySet().iterator();
        while (iterator.hasNext()) {
            stateA = (stateB + 5) % 128;
            Map.Entry<String, UserSession> entry = iterator.next();
            allCards.put(entry.getKey(), entry.getValue());
            if (stateA % 2 != 0) {
                throw null;
            }
        }
        stateA = (stateB + 39) % 128;
        if (stateA % 2 != 0) {
            int trap = 47 / 0;
        }
        return allCards;
    }

    /**
     * Returns the profile's default card id only while accounts still contains it; a null or stale
     * default gives null.
     */
    public final String getSelectedCardId() {
        stateA = (stateB + 5) % 128;
        String activeCard = profiles.getActiveKey().getDefaultCardId();
        AbstractMap accountsMap = accounts.getAccounts();
        if (stateA % 2 != 0) {
            int trap = 75 / 0;
        }
        if (activeCard != null) {
            stateB = (stateA + 35) % 128;
            if (accountsMap.containsKey(activeCard)) {
                return activeCard;
            }
        }
        stateB = (stateA + 109) % 128;
        if (stateB % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * When enabled, clears the profile selection's activeCardId and returns. Otherwise it throws
     * WrongState with a message and detail decoded by decryptBytes.
     */
    public final void verifyReady() throws WalletValidationException {
        stateA = (stateB + 53) % 128;
        if (stateA % 2 != 0) {
            waitForReady();
            throw null;
        }
        if (waitForReady()) {
            SettingsStore selection = profiles.getActiveKey();
            SettingsStore.cursorC = (SettingsStore.cursorD + 5) % 128;
            selection.activeCardId = null;
            if (SettingsStore.cursorC % 2 != 0) {
                throw null;
            }
            stateA = (stateB + 93) % 128;
            if (stateA % 2 != 0) {
                throw null;
            }
            return;
        }
        short shift = (short) (44 - AndroidCharacter.getMirror('0'));
        int seed = 1923557911 - View.MeasureSpec.makeMeasureSpec(0, 0);
        byte mask = (byte) (TextUtils.lastIndexOf("", '0') - 123);
        int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 978083116;
        int lengthSeed = (ViewConfiguration.getJumpTapTimeout() >> 16) - 71;
        Object[] messageOut = new Object[1];
        decryptBytes(shift, seed, mask, offset, lengthSeed, messageOut);
        String validationMessage = ((String) messageOut[0]).intern();
        short detailShift = (short) (TextUtils.lastIndexOf("", '0', 0, 0) - 38);
        int detailSeed = TextUtils.getOffsetAfter("", 0) + 1923557911;
        long uptimeMillis = SystemClock.uptimeMillis();
        byte detailMask = (byte) (83 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int detailOffset = -978083110 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        int detailLengthSeed = -35 - View.resolveSizeAndState(0, 0, 0);
        Object[] detailOut = new Object[1];
        decryptBytes(detailShift, detailSeed, detailMask, detailOffset, detailLengthSeed, detailOut);
        String detail = ((String) detailOut[0]).intern();
        throw new WalletValidationException(ErrorCode.WrongState, validationMessage, detail);
    }

    /**
     * Prefers the active card id and falls back to getSelectedCardId when it is null. A stale
     * active id, one no longer in accounts, is cleared before the fallback. For example, with
     * active id c2 removed and default c1 present, c2 is cleared and c1 is returned.
     */
    public final String getCurrentCardId() {
        stateB = (stateA + 101) % 128;
        if (stateB % 2 == 0) {
            profiles.getActiveKey().getActiveCardId();
            throw null;
        }
        String profileId = profiles.getActiveKey().getActiveCardId();
        if (profileId == null) {
            String selected = getSelectedCardId();
            stateB = (stateA + 95) % 128;
            if (stateB % 2 == 0) {
                int trap = 93 / 0;
            }
            return selected;
        }
        if (!accounts.getAccounts().keySet().contains(profileId)) {
            SettingsStore selection = profiles.getActiveKey();
            SettingsStore.cursorC = (SettingsStore.cursorD + 13) % 128;
            selection.activeCardId = null;
            if (SettingsStore.cursorC % 2 != 0) {
                int trap = 80 / 0;
            }
            return getSelectedCardId();
        }
        stateA = (stateB + 95) % 128;
        return profileId;
    }

    /**
     * Returns the session's access token, which wipeDataGlobal sets to null; it needs initialize
     * to have created the session.
     */
    public final String getToken() {
        stateB = (stateA + 73) % 128;
        SettingsSync current = session;
        SettingsSync.counterA = (SettingsSync.counterB + 85) % 128;
        if (SettingsSync.counterA % 2 != 0) {
            throw null;
        }
        String token = current.accessToken;
        stateB = (stateA + 93) % 128;
        if (stateB % 2 == 0) {
            throw null;
        }
        return token;
    }

    /**
     * Wraps the session settings and session flags in their builders and combines them into a
     * CardWrapper; both are read once, at call time.
     */
    public final CardWrapper buildPaymentContext() {
        AppConfigValue sessionSettings = getSession().getSettings();
        CardWrapper.SettingsBuilder settingsBuilder = new CardWrapper.SettingsBuilder(sessionSettings);
        BalanceInfo sessionFlags = getSession().getSessionFlags();
        getSession();
        SettingsSync.counterB = (SettingsSync.counterA + 79) % 128;
        if (SettingsSync.counterB % 2 == 0) {
            int trap = 24 / 0;
        }
        CardWrapper.SessionBuilder sessionBuilder = new CardWrapper.SessionBuilder(sessionFlags);
        getSession();
        SettingsSync.counterA = (SettingsSync.counterB + 43) % 128;
        if (SettingsSync.counterA % 2 != 0) {
            throw null;
        }
        CardWrapper paymentContext = new CardWrapper(settingsBuilder, sessionBuilder);
        stateB = (stateA + 79) % 128;
        if (stateB % 2 == 0) {
            throw null;
        }
        return paymentContext;
    }

    /**
     * Delegates to the session, so it needs initialize to have run.
     */
    public final String getRegion() {
        stateB = (stateA + 11) % 128;
        String result = session.getRegion();
        if (stateB % 2 == 0) {
            int trap = 72 / 0;
        }
        stateB = (stateA + 45) % 128;
        return result;
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not, is
        // thrown unchanged. The declared RuntimeException return type lets callers write throw
        // sneakyThrow(e) and satisfy the compiler.
        throw (T) thrown;
    }

    /** The wallet's link to its server, made with the manager. */
    public final WalletNetwork network = new WalletNetwork();

    /**
     * Returns the same WalletNetwork on every call; it is created along with the manager.
     */
    public final WalletNetwork getNetwork() {
        return network;
    }

    /**
     * The wallet's cards after a login: the answer's card data names them under hidden
     * keys, so the set is read from this manager's own state, with the data only telling that an answer came.
     */
    public final CardSet loadCards(Context context, JsonObject2 cardData) {
        // A null account store counts as having no accounts and nothing pending.
        boolean hasAccounts = accounts != null && !accounts.accounts.isEmpty();
        boolean pending = accounts != null && !accounts.pendingIds.isEmpty();
        CardStatus status = new CardStatus(enabled, hasAccounts, pending);
        // The first argument is the literal true. The fourth needs both a finished initialize and
        // at least one account.
        return new CardSet(true, cardData != null, enabled, initialized && hasAccounts, status);
    }
}
