/*
 * Keeps one SettingsStore and one FeatureFlags object and saves both as a single JSON record in
 * SharedPreferences, then reads them back. saveToPreferences asks each object for its JSON
 * section, places each non-empty section under a name built at runtime, passes the JSON text
 * through SecureCryptoHelper and commits it under one preference key. loadFromPreferences reads
 * that key, passes the text through SecureCryptoHelper the other way, parses it and hands it to
 * loadFromJson, which fills both objects. The preference file name, the preference key and the
 * section names come from decodeTableString and decodeKeyString. These two methods look up their
 * helper methods by reflection and keep them in ReflectionCache.methods, and they rely on the
 * static tables that the class initializer fills first.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.config.ConfigException;
import app.data.error.RequestException;
import app.decode.Counter;
import app.decode.Range;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Iterator;

public final class ConfigStore2 {
    /**
     * Source characters for decodeTableString, read at offset plus index for each output
     * character; initTables fills it during class initialization.
     */
    public static char[] charTable;
    /**
     * Passed unchanged to the reflective per-character helper in decodeTableString, so changing it
     * changes every string decoded from charTable.
     */
    public static long keyA;
    /**
     * Used by decodeKeyString, which XORs it with a fixed constant and then XORs that result into
     * every mixed character value.
     */
    public static long keyB;
    /**
     * Delta table for decodeMethodName. Each value it reads is added to a running byte value that
     * becomes the next character of a method name.
     */
    public static byte[] keyBytes;
    /**
     * counterA to counterD are shared static ints. Every method here that updates them stores a
     * sum taken mod 128, so they stay in 0..127 between calls.
     */
    public static int counterA;
    public static int counterB;
    public static int counterC;
    public static int counterD;
    /**
     * Final and created with the instance, so getActiveKey never returns null and always returns
     * this same SettingsStore; loadFromJson and saveToPreferences work on it in place.
     */
    public final SettingsStore session = new SettingsStore();
    /**
     * Final and created with the instance; getSettings returns this same object, and loadFromJson
     * writes its flags, version defaults and dirty state into it.
     */
    public final FeatureFlags settings = new FeatureFlags();

    static {
        // keyBytes and charTable have to be set here, before any decode method runs, because every
        // decode call reads them directly from the static fields.
        initKeyBytes();
        counterA = 0;
        ConfigStore2.counterB = 1;
        counterC = 0;
        counterD = 1;
        initTables();
        SystemClock.elapsedRealtime();
        View.resolveSize(0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getMinimumFlingVelocity();
        KeyEvent.keyCodeFromString("");
        // counterC is 0 at this point, so step is 87 and counterD becomes 87. Because 87 is odd,
        // the branch below is not taken.
        int step = counterC + 87;
        counterD = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    public static void initTables() {
        charTable = new char[]{};
        keyA = 8684091551114862573L;
        keyB = -5395166676184027869L;
    }

    // Decodes a string from charTable by calling the reflectively resolved mixing methods.
    public static void decodeTableString(int length, int offset, char key, Object[] out) {
        // The result goes back through out[0] because the method returns void. A first pass turns
        // each of the length characters into a long through two reflective helpers, and a second
        // pass narrows those longs to chars.
        try {
            Counter counter = new Counter();
            long[] values = new long[length];
            // counter.value is the loop index. It is advanced only by the reflective call with id
            // 2086817850, which receives the same Counter as both arguments, so the loop ends only
            // when that call moves the index past length.
            counter.value = 0;
            int step = counterA + 37;
            ConfigStore2.counterB = step % 128;
            int parity = step % 2;
            while (true) {
                int index = counter.value;
                if (index < length) {
                    int step1 = ConfigStore2.counterB + 117;
                    counterA = step1 % 128;
                    // The parity of counterB + 117, with the result kept mod 128 in counterA,
                    // picks one of two copies of the per-character steps. The copies differ in how
                    // the charTable position is formed and in which platform calls feed the
                    // class-resolution arguments.
                    if (step1 % 2 != 0) {
                        char source = charTable[offset / index];
                        HashMap cache;
                        long mixed;
                        try {
                            Object[] args = {(int) source};
                            cache = ReflectionCache.methods;
                            // Methods are cached under fixed int ids in the shared
                            // ReflectionCache.methods map, so resolveClass, decodeMethodName and
                            // getMethod run only on the first use of each id.
                            Object method = cache.get(-778912643);
                            if (method == null) {
                                // ViewConfiguration.getKeyRepeatDelay is shifted right by 16,
                                // which gives 0 for any delay below 65536 ms, so classOffset is
                                // 332 in that case.
                                int classOffset = 332 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                Class type = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        classOffset, 10 - android.os.Process.getGidForName(""));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, (byte) (zero | 0x11), zero, name);
                                // decodeMethodName builds the name, and the lookup asks for a
                                // public method that takes a single int; the same name and
                                // signature are requested again in the copy further down.
                                method = type.getMethod((String) name[0], int.class);
                                cache.put(-778912643, method);
                            }
                            // The helper is static, so the receiver is null. The character goes in
                            // as an int, and the boxed Long that comes back is unboxed into mixed.
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Reflection wraps exceptions thrown by the helper. Rethrowing the
                            // cause lets the helper's own exception reach the outer catch instead
                            // of the wrapper, and the throwable itself is rethrown only when there
                            // is no cause.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        // The second helper receives the mixed value, the current index widened to
                        // long, keyA and the caller's key char as an int, matching the (long,
                        // long, long, int) signature looked up below.
                        long position = counter.value;
                        long keyValue = keyA;
                        long decoded;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = keyValue;
                            args[1] = position;
                            args[0] = mixed;
                            Object method = cache.get(-1493595615);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                // Comparing the zoom-controls timeout with zero gives -1, 0 or 1,
                                // so classOffset is 137, 136 or 135. For a positive timeout it is
                                // 135.
                                int classOffset = 136 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                Class type = (Class) ReflectionCache.resolveClass((char) Color.red(0), classOffset,
                                        14 - (byte) KeyEvent.getModifierMetaStateMask());
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, (byte) (zero | 0xe), zero, name);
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
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        // Each index in values is written once, in order; the long is kept at full
                        // width here and narrowed only in the second pass.
                        values[index] = decoded;
                        try {
                            Object[] args = {counter, counter};
                            Object method = cache.get(2086817850);
                            if (method == null) {
                                int classOffset = KeyEvent.keyCodeFromString("") + 537;
                                method = ((Class) ReflectionCache.resolveClass((char) Color.blue(0), classOffset, 11 - Color.argb(0, 0, 0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(2086817850, method);
                            }
                            ((Method) method).invoke(null, args);
                            // The continue goes back to the index check, which now sees whatever
                            // value the advance call left in counter.value.
                            continue;
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    char source = charTable[offset + index];
                    HashMap cache;
                    long mixed;
                    try {
                        Object[] args = {(int) source};
                        cache = ReflectionCache.methods;
                        Object method = cache.get(-778912643);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            // Thread CPU time compared with -1 gives 1 for any non-negative
                            // reading, so classOffset becomes 332, the same as in the other copy
                            // when the key repeat delay is small.
                            int classOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 331;
                            Class type = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getTapTimeout() >> 16), classOffset,
                                    10 - TextUtils.indexOf("", '0', 0));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, (byte) (zero | 0x11), zero, name);
                            method = type.getMethod((String) name[0], int.class);
                            cache.put(-778912643, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    long position = counter.value;
                    long keyValue = keyA;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = cache.get(-1493595615);
                        if (method == null) {
                            int classOffset = View.getDefaultSize(0, 0) + 135;
                            Class type = (Class) ReflectionCache.resolveClass((char) KeyEvent.normalizeMetaState(0), classOffset,
                                    14 - TextUtils.indexOf("", '0', 0));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, (byte) (zero | 0xe), zero, name);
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
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    values[index] = decoded;
                    try {
                        Object[] args = {counter, counter};
                        Object method = cache.get(2086817850);
                        if (method == null) {
                            int classOffset = 537 - (ViewConfiguration.getTouchSlop() >> 8);
                            float maxVolume = AudioTrack.getMaxVolume();
                            // The sign of getMaxVolume is subtracted from 1. For the usual
                            // positive maximum volume this gives char 0, the same class key as in
                            // the earlier copy.
                            method = ((Class) ReflectionCache.resolveClass((char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), classOffset,
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 11))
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
                // Second pass. It restarts the shared counter at 0 and uses the same reflective
                // advance, so both passes step through the indices in the same way.
                char[] chars = new char[length];
                counter.value = 0;
                while (true) {
                    int index1 = counter.value;
                    if (index1 < length) {
                        // The cast to char keeps only the low 16 bits of each decoded long.
                        chars[index1] = (char) (int) values[index1];
                        try {
                            Object[] args = {counter, counter};
                            HashMap cache = ReflectionCache.methods;
                            Object method = cache.get(2086817850);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                int classOffset = 537 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                method = ((Class) ReflectionCache.resolveClass((char) (-1 - android.os.Process.getGidForName("")), classOffset,
                                        11 - (ViewConfiguration.getEdgeSlop() >> 16)))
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
                    // The caller reads the decoded text from out[0]. All callers in this class
                    // then intern it before using it as a key.
                    out[0] = new String(chars);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets any checked or unchecked throwable leave this method unchanged,
            // even though the method declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes the given characters with keyB and the reflectively resolved mixing method.
    public static void decodeKeyString(String encoded, int seed, Object[] out) {
        // The result is returned through out[0]. Each character of encoded is mixed by a
        // reflective helper that shares a Range state across characters, and each result is XORed
        // with a key derived from keyB.
        try {
            int step = counterA + 75;
            int next = step % 128;
            ConfigStore2.counterB = next;
            if (step % 2 == 0) {
                throw null;
            }
            next += 117;
            counterA = next % 128;
            int parity = next % 2;
            char[] chars = encoded.toCharArray();
            int step1 = ConfigStore2.counterB + 7;
            counterA = step1 % 128;
            int parity1 = step1 % 2;
            // range.high holds the caller's seed and range.low is the loop index. The same Range
            // object goes to every helper call, so any state the helpers keep in it carries over
            // from one character to the next.
            Range range = new Range();
            range.high = seed;
            // Every caller in this class passes an empty encoded string, which makes length 0.
            // Both loops then finish at once, and out[0] receives a string with no characters.
            int length = chars.length;
            long[] values = new long[length];
            range.low = 0;
            while (true) {
                int index = range.low;
                if (index < chars.length) {
                    char source = chars[index];
                    HashMap cache;
                    long mixed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = range;
                        args[1] = range;
                        args[0] = (int) source;
                        cache = ReflectionCache.methods;
                        // The per-character helper with id -1764744208 takes the char as an int
                        // and the Range twice, and returns a long.
                        Object method = cache.get(-1764744208);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int classOffset = 195 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class type = (Class) ReflectionCache.resolveClass((char) ((globalActionKeyTimeout < 0L ? -1
                                    : globalActionKeyTimeout == 0L ? 0 : 1) - 1), classOffset,
                                    10 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] name = new Object[1];
                            decodeMethodName(zero, one, (byte) (one - 1), name);
                            method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                            cache.put(-1764744208, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // The XOR key is the same for every character, keyB ^ 0x88f30cf2e25968c0L. Any
                    // character-dependent change to the value comes from the helper called just
                    // above.
                    values[index] = mixed ^ (keyB ^ 0x88f30cf2e25968c0L);
                    try {
                        Object[] args = {range, range};
                        // This advance helper, id -845827854, moves range.low. The loop relies on
                        // it, because nothing else in this method increments the index.
                        Object method = cache.get(-845827854);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int classOffset = 68 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1);
                            Class type = (Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getTouchSlop() >> 8) + 11573), classOffset,
                                    KeyEvent.normalizeMetaState(0) + 17);
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, same, (byte) same, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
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
                // Second pass. It restarts range.low at 0, narrows each long to its low 16 bits,
                // and advances the index through the same reflective helper.
                char[] result = new char[length];
                range.low = 0;
                while (true) {
                    int index1 = range.low;
                    if (index1 < chars.length) {
                        result[index1] = (char) (int) values[index1];
                        try {
                            Object[] args = {range, range};
                            HashMap cache = ReflectionCache.methods;
                            Object method = cache.get(-845827854);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int classOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 68;
                                char classKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 11573);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class type = (Class) ReflectionCache.resolveClass(classKey, classOffset,
                                        18 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, same, (byte) same, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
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
                    // The returned String is built from a fresh array, so later changes to values
                    // or chars do not affect it.
                    out[0] = new String(result);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void initKeyBytes() {
        keyBytes = new byte[]{};
    }

    // Builds a method name from keyBytes as running sums of byte deltas.
    public static void decodeMethodName(short start, short base, short count, Object[] out) {
        // Every caller in this class passes count 0. That gives doubled 0, a one-byte array and
        // last 0, so the loop stores 115 - base once and returns without reading the table.
        int doubled = count * 2;
        int value = 115 - base;
        int position = start * 3 + 4;
        // For count n the array has 1 - 2n slots and the loop stops when index equals -2n. Only
        // count 0 gives a usable size with this formula.
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        byte[] table = ConfigStore2.keyBytes;
        int index;
        // When keyBytes is null, the starting position moves forward by one and the start value
        // shifts by last; otherwise both start values stay as computed.
        if (table == null) {
            position++;
            value += last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor takes 0 as the high byte, so each byte
                // becomes one char whose upper 8 bits are zero.
                out[0] = new String(bytes, 0);
                return;
            }
            // Later characters are running sums: each step adds the next table delta to the
            // previous byte value and keeps the low 8 bits when storing it.
            byte delta = table[position];
            index++;
            position++;
            value += delta;
        }
    }

    /**
     * The write uses commit(), which is synchronous, so the record is on disk when this method
     * returns; the annotation silences the lint warning that prefers apply().
     */
    @SuppressLint("ApplySharedPref")
    public final void saveToPreferences(Context context) {
        FeatureFlags featureFlags = this.settings;
        SettingsStore settingsStore = this.session;
        ViewConfiguration.getKeyRepeatDelay();
        Color.alpha(0);
        Color.blue(0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction(0, 0, 0) is 0, so its sign is 0 and length is 47. loadFromPreferences
        // also reaches (47, 0, 0), so both methods open the same preference file.
        int length = 47 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        // Thread priorities run from -20 to 19. Adding 20 gives 0 to 39, and shifting right by 6
        // gives 0, so offset is 0.
        int offset = android.os.Process.getThreadPriority(0) + 20 >> 6;
        char key = (char) View.resolveSizeAndState(0, 0, 0);
        Object[] objArr = new Object[1];
        decodeTableString(length, offset, key, objArr);
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences(((String) objArr[0]).intern(), 0);
        // Labeled blocks route control. Any ConfigException from building or writing the record
        // jumps out of failed to the code that stores an empty value, while sessionDone and
        // flagsDone skip a section that produced no entries.
        failed: {
            JsonObject2 jsonObject2;
            ConfigException error;
            sessionDone: {
                JsonObject2 buildRecord;
                try {
                    jsonObject2 = new JsonObject2();
                    buildRecord = settingsStore.buildRecord();
                    // An empty session record is left out of the JSON entirely rather than stored
                    // as an empty object; loadFromJson treats a missing section as a reason to
                    // leave the SettingsStore as it is.
                    if (buildRecord.size() == 0) {
                        Logger3.trace();
                        break sessionDone;
                    }
                } catch (ConfigException e) {
                    error = e;
                    break failed;
                }
                int step = counterD + 59;
                counterC = step % 128;
                int parity = step % 2;
                try {
                    Logger3.trace();
                    // The key repeat timeout is far below 65536 ms, so the shift adds 0 and the
                    // seed is 11279, the same seed loadFromJson uses to find this section.
                    int seed = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11279;
                    Object[] keyName = new Object[1];
                    decodeKeyString("", seed, keyName);
                    // putValue takes the value first and the name second; the section is stored
                    // under the decoded, interned name.
                    jsonObject2.putValue(buildRecord, ((String) keyName[0]).intern());
                } catch (ConfigException e) {
                    error = e;
                    break failed;
                }
            }
            flagsDone: {
                JsonObject2 config;
                try {
                    config = featureFlags.toConfig();
                    if (config.size() == 0) {
                        Logger3.trace();
                        break flagsDone;
                    }
                } catch (ConfigException e) {
                    error = e;
                    break failed;
                }
                int step = counterC + 109;
                counterD = step % 128;
                int parity = step % 2;
                try {
                    Logger3.trace();
                    float maxVolume = AudioTrack.getMaxVolume();
                    // getMaxVolume is positive, so the sign adds 1 and the seed is 35771.
                    // loadFromJson computes 35771 for its flags lookup as well.
                    int seed = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 35770;
                    Object[] keyName = new Object[1];
                    decodeKeyString("", seed, keyName);
                    jsonObject2.putValue(config, ((String) keyName[0]).intern());
                } catch (ConfigException e) {
                    error = e;
                    break failed;
                }
            }
            try {
                if (false) {
                    throw (ConfigException) null;
                }
                String str;
                // If both sections were skipped, the JSON has no entries, so an empty string is
                // stored and SecureCryptoHelper is never called. loadFromPreferences treats an
                // empty stored string as nothing to load.
                if (jsonObject2.size() != 0) {
                    Logger3.trace();
                    // The JSON text is passed through SecureCryptoHelper.decryptString here, and
                    // loadFromPreferences passes the stored text through encryptString. The two
                    // calls have to undo each other for a saved record to load again.
                    str = new SecureCryptoHelper(context).decryptString(jsonObject2.toJsonString());
                    Logger3.trace();
                } else {
                    Logger3.trace();
                    str = "";
                }
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // Linux thread ids stay below 2^22, so the shift gives 0 and prefLength is 2. With
                // offset 47 and char 9305, this matches the key used by the failure path and by
                // loadFromPreferences.
                int prefLength = (android.os.Process.myTid() >> 22) + 2;
                int prefOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 47;
                char prefChar = (char) (9305 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                Object[] prefKey = new Object[1];
                decodeTableString(prefLength, prefOffset, prefChar, prefKey);
                // The key is decoded again here instead of being reused, but the inputs match, so
                // the write goes to the same preference entry that is read at load time.
                edit.putString(((String) prefKey[0]).intern(), str).commit();
                // After the write, the dirty flags of both objects are set from the parity of
                // their shared static cursors, and each cursor is advanced mod 128. isDirty reads
                // these flags.
                int i4 = FeatureFlags.secondaryNextCursor + 75;
                int i5 = i4 % 128;
                FeatureFlags.secondaryCursor = i5;
                if (i4 % 2 != 0) {
                    featureFlags.dirty = true;
                } else {
                    featureFlags.dirty = false;
                }
                i5 += 57;
                FeatureFlags.secondaryNextCursor = i5 % 128;
                int i6 = i5 % 2;
                int i7 = SettingsStore.cursorC + 13;
                int i8 = i7 % 128;
                SettingsStore.cursorD = i8;
                if (i7 % 2 == 0) {
                    settingsStore.dirty = true;
                } else {
                    settingsStore.dirty = false;
                }
                i8 += 109;
                SettingsStore.cursorC = i8 % 128;
                int i9 = i8 % 2;
            } catch (ConfigException e) {
                error = e;
                break failed;
            }
            int step = counterC + 13;
            counterD = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return;
        }
        // Failure path. It overwrites the stored record with an empty string, so the next
        // loadFromPreferences finds nothing and leaves both objects unchanged instead of loading a
        // partial record.
        Logger3.trace();
        SharedPreferences.Editor edit = sharedPreferences.edit();
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction(0, 0, 0) gives 0, so this computes length 2, offset 47 and char 9305,
        // the same preference key as the success path.
        int prefLength = 2 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1);
        int prefOffset = 47 - (ViewConfiguration.getTapTimeout() >> 16);
        char prefChar = (char) (KeyEvent.normalizeMetaState(0) + 9305);
        Object[] prefKey = new Object[1];
        decodeTableString(prefLength, prefOffset, prefChar, prefKey);
        edit.putString(((String) prefKey[0]).intern(), "").commit();
    }

    /**
     * On the path where counterD + 93 is even, the result is true when the session store is dirty.
     * Otherwise the result follows the feature flags' dirty field, so it is false only when both
     * are clean.
     */
    public final boolean isDirty() {
        int step = counterD + 93;
        ConfigStore2.counterC = step % 128;
        int parity = step % 2;
        SettingsStore settingsStore = this.session;
        if (parity == 0) {
            int step1 = SettingsStore.cursorC + 93;
            SettingsStore.cursorD = step1 % 128;
            if (step1 % 2 == 0) {
                throw null;
            }
            if (!settingsStore.dirty) {
                int step2 = counterD + 23;
                ConfigStore2.counterC = step2 % 128;
                int parity2 = step2 % 2;
                FeatureFlags featureFlags = this.settings;
                int nextCursor = FeatureFlags.secondaryNextCursor;
                int step3 = nextCursor + 119;
                FeatureFlags.secondaryCursor = step3 % 128;
                int parity3 = step3 % 2;
                boolean flagsDirty = featureFlags.dirty;
                int step4 = nextCursor + 35;
                FeatureFlags.secondaryCursor = step4 % 128;
                if (step4 % 2 != 0) {
                    throw null;
                }
                if (!flagsDirty) {
                    return false;
                }
            }
            return true;
        }
        int step1 = SettingsStore.cursorC + 93;
        SettingsStore.cursorD = step1 % 128;
        if (step1 % 2 != 0) {
            throw null;
        }
        throw null;
    }

    /**
     * Returns the live SettingsStore held in session, not a copy, so any change the caller makes
     * to it is included in the next saveToPreferences.
     */
    public final SettingsStore getActiveKey() {
        int step = counterD + 109;
        int next = step % 128;
        counterC = next;
        if (step % 2 != 0) {
            throw null;
        }
        next += 47;
        counterD = next % 128;
        int parity = next % 2;
        return session;
    }

    /**
     * Reads an optional session section and an optional flags section from json. A missing section
     * leaves the matching object untouched, while entries already in the maps are merged with or
     * overwritten by the new ones.
     */
    public final void loadFromJson(JsonObject2 json) throws ConfigException {
        int step = counterC + 123;
        counterD = step % 128;
        sessionSection: {
            if (step % 2 == 0) {
                int seed = 11171 / TextUtils.indexOf("", "", 1);
                Object[] keyName = new Object[1];
                decodeKeyString("", seed, keyName);
                if (!json.containsKey(((String) keyName[0]).intern())) {
                    break sessionSection;
                }
            } else {
                // TextUtils.indexOf("", "", 0) returns 0, so the seed is 11279, the same as the
                // one saveToPreferences used when it wrote the session section.
                int seed = 11279 - TextUtils.indexOf("", "", 0);
                Object[] keyName = new Object[1];
                decodeKeyString("", seed, keyName);
                if (!json.containsKey(((String) keyName[0]).intern())) {
                    break sessionSection;
                }
            }
            Logger3.trace();
            int seed = 11279 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] keyName = new Object[1];
            decodeKeyString("", seed, keyName);
            // getObject is called only after containsKey has confirmed that the name is present
            // under the same decoded key.
            JsonObject2 sessionJson = json.getObject(((String) keyName[0]).intern());
            SettingsStore settingsStore = this.session;
            int step1 = SettingsStore.cursorD + 123;
            SettingsStore.cursorC = step1 % 128;
            if (step1 % 2 != 0) {
                Logger3.trace();
                throw null;
            }
            Logger3.trace();
            Logger3.trace();
            int[] table = {};
            Object[] activeKeyName = new Object[1];
            SettingsStore.decodeWithTable(false, table, "", activeKeyName);
            // The active key is read with getStringOpt, so a record without that field is handled
            // by whatever value getStringOpt returns for it.
            settingsStore.activeKey = sessionJson.getStringOpt(((String) activeKeyName[0]).intern());
            int[] table1 = {};
            Object[] flatName = new Object[1];
            SettingsStore.decodeWithTable(true, table1, null, flatName);
            // The flat list is optional. When it is present, each element is an object with two
            // string fields, and the pair is put into flatEntries; a repeated key keeps the last
            // value.
            JsonArray2 flatArray = sessionJson.getArrayOpt(((String) flatName[0]).intern());
            if (flatArray != null) {
                int step2 = SettingsStore.cursorC + 11;
                SettingsStore.cursorD = step2 % 128;
                int parity2 = step2 % 2;
                for (int index = 0; index < flatArray.length(); index++) {
                    JsonObject2 entry = flatArray.getJsonObject(index);
                    AbstractMap flatEntries = settingsStore.flatEntries;
                    // Color.blue(0) is 0 and Color.rgb(0, 0, 0) is opaque black, whose int value
                    // is -16777216. That makes the char 52535 and the seed 716570735 + 16777216 =
                    // 733347951, the same pair computed for the group key further down.
                    char keyChar = (char) (Color.blue(0) + 52535);
                    int keySeed = 716570735 - Color.rgb(0, 0, 0);
                    Object[] entryKeyName = new Object[1];
                    SettingsStore.decodeWithKey(keyChar, keySeed, "", "", entryKeyName);
                    String entryKey = entry.getString(((String) entryKeyName[0]).intern());
                    char valueChar = (char) (30907 - Drawable.resolveOpacity(0, 0));
                    int valueSeed = Color.green(0) - 1505689276;
                    Object[] entryValueName = new Object[1];
                    SettingsStore.decodeWithKey(valueChar, valueSeed, "", "", entryValueName);
                    flatEntries.put(entryKey, entry.getString(((String) entryValueName[0]).intern()));
                }
            }
            int[] table2 = {};
            Object[] nestedName = new Object[1];
            SettingsStore.decodeWithTable(false, table2, "", nestedName);
            // The nested list is also optional. Each group has a key string and an array of items,
            // and each item holds two string fields.
            JsonArray2 nestedArray = sessionJson.getArrayOpt(((String) nestedName[0]).intern());
            if (nestedArray != null) {
                int step2 = SettingsStore.cursorD + 39;
                SettingsStore.cursorC = step2 % 128;
                int parity2 = step2 % 2;
                for (int index = 0; index < nestedArray.length(); index++) {
                    int step3 = SettingsStore.cursorC + 95;
                    SettingsStore.cursorD = step3 % 128;
                    int parity3 = step3 % 2;
                    JsonObject2 group = nestedArray.getJsonObject(index);
                    char keyChar = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 52535);
                    int keySeed = (android.os.Process.myPid() >> 22) + 733347951;
                    Object[] groupKeyName = new Object[1];
                    SettingsStore.decodeWithKey(keyChar, keySeed, "", "", groupKeyName);
                    String groupKey = group.getString(((String) groupKeyName[0]).intern());
                    char itemsChar = (char) (6342 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                    int deadChar = KeyEvent.getDeadChar(0, 0);
                    Object[] itemsName = new Object[1];
                    SettingsStore.decodeWithKey(itemsChar, deadChar, "", "", itemsName);
                    JsonArray2 items = group.getArray(((String) itemsName[0]).intern());
                    AbstractMap nestedEntries = settingsStore.fallbackSelections;
                    // An existing map for the group is reused, so items are merged into what is
                    // already stored and same-named items are overwritten. The cast assumes every
                    // stored group value is a HashMap.
                    AbstractMap map = (HashMap) nestedEntries.get(groupKey);
                    if (map == null) {
                        map = new HashMap<>();
                    }
                    // getArray and getString are used here instead of the Opt forms, so a group
                    // that lacks its items array or an item that lacks a field fails with whatever
                    // those accessors throw.
                    for (int itemIndex = 0; itemIndex < items.length(); itemIndex++) {
                        JsonObject2 item = items.getJsonObject(itemIndex);
                        char itemKeyChar = (char) (Color.argb(0, 0, 0, 0) + 30907);
                        int itemKeySeed = -1505689276 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        Object[] itemKeyName = new Object[1];
                        SettingsStore.decodeWithKey(itemKeyChar, itemKeySeed, "", "", itemKeyName);
                        String itemKey = item.getString(((String) itemKeyName[0]).intern());
                        int[] table3 = {};
                        Object[] itemValueName = new Object[1];
                        SettingsStore.decodeWithTable(false, table3, "", itemValueName);
                        map.put(itemKey, item.getString(((String) itemValueName[0]).intern()));
                    }
                    nestedEntries.put(groupKey, map);
                }
            }
            int step2 = counterD + 49;
            counterC = step2 % 128;
            int parity2 = step2 % 2;
        }
        // The double-tap timeout is below 65536 ms, so the seed is 35771, matching the flags
        // section name that saveToPreferences writes.
        int seed = 35771 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] keyName = new Object[1];
        decodeKeyString("", seed, keyName);
        if (json.containsKey(((String) keyName[0]).intern())) {
            Logger3.trace();
            long uptimeMillis = SystemClock.uptimeMillis();
            int flagsSeed = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 35770;
            Object[] flagsName = new Object[1];
            decodeKeyString("", flagsSeed, flagsName);
            JsonObject2 flagsJson = json.getObject(((String) flagsName[0]).intern());
            FeatureFlags featureFlags = this.settings;
            Logger3.trace();
            Logger3.trace();
            float maxVolume = AudioTrack.getMaxVolume();
            // getMaxVolume is positive, so versionSeed is 28771. removeSeed below also reaches
            // 28771, because complexToFloat(0) is 0.
            int versionSeed = 28772 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            Object[] versionName = new Object[1];
            FeatureFlags.decodeString("", versionSeed, versionName);
            // A flags section without the version field counts as version 1. The field is removed
            // before parsing, so it is never read as a flag.
            int intValue = flagsJson.getIntegerOrDefault(((String) versionName[0]).intern(), 1).intValue();
            float complexToFloat = TypedValue.complexToFloat(0);
            int removeSeed = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 28771;
            Object[] removeName = new Object[1];
            FeatureFlags.decodeString("", removeSeed, removeName);
            flagsJson.remove(((String) removeName[0]).intern());
            // Version 2 and above is handed whole to FeatureFlags.fromConfig; older records are
            // read key by key below.
            if (intValue >= 2) {
                int step1 = FeatureFlags.secondaryNextCursor + 125;
                FeatureFlags.secondaryCursor = step1 % 128;
                if (step1 % 2 != 0) {
                    featureFlags.fromConfig(flagsJson);
                    throw null;
                }
                featureFlags.fromConfig(flagsJson);
            } else {
                // Legacy parsing. Each key is matched first by String.hashCode and then by equals
                // against a decoded name, so a hash collision alone cannot select a Kind.
                Iterator<String> iterator = flagsJson.keys();
                while (iterator.hasNext()) {
                    String next = iterator.next();
                    int hashCode = next.hashCode();
                    int kind;
                    // Each matched name maps to a kind, and the kind picks the Kind enum slot.
                    // Unknown names, and the kind 5 that one parity can produce, get no match in
                    // the chain below and are skipped.
                    if (hashCode != 2658) {
                        if (hashCode != 69551) {
                            if (hashCode != 79221) {
                                if (hashCode == 2402104) {
                                    int keySeed = 39521 - Drawable.resolveOpacity(0, 0);
                                    Object[] expected = new Object[1];
                                    FeatureFlags.decodeString("", keySeed, expected);
                                    if (next.equals(((String) expected[0]).intern())) {
                                        kind = 0;
                                    } else {
                                        kind = -1;
                                    }
                                } else {
                                    kind = -1;
                                }
                            } else {
                                int keySeed = 29500 - TextUtils.lastIndexOf("", '0');
                                Object[] expected = new Object[1];
                                FeatureFlags.decodeString("", keySeed, expected);
                                if (next.equals(((String) expected[0]).intern())) {
                                    kind = 3;
                                } else {
                                    kind = -1;
                                }
                            }
                        } else {
                            int keySeed = View.MeasureSpec.getMode(0) + 34939;
                            Object[] expected = new Object[1];
                            FeatureFlags.decodeString("", keySeed, expected);
                            if (next.equals(((String) expected[0]).intern())) {
                                int step1 = FeatureFlags.secondaryNextCursor + 65;
                                FeatureFlags.secondaryCursor = step1 % 128;
                                // The parity of the advanced cursor picks the result: an odd step
                                // gives kind 5, which has no handler and so is skipped, while an
                                // even step gives kind 2, which maps to Kind.TERTIARY.
                                kind = step1 % 2 != 0 ? 5 : 2;
                            } else {
                                kind = -1;
                            }
                        }
                    } else {
                        int keySeed = KeyEvent.keyCodeFromString("") + 48109;
                        Object[] expected = new Object[1];
                        FeatureFlags.decodeString("", keySeed, expected);
                        if (next.equals(((String) expected[0]).intern())) {
                            int cursor = FeatureFlags.secondaryCursor;
                            int step1 = cursor + 87;
                            FeatureFlags.secondaryNextCursor = step1 % 128;
                            // The parity of the advanced cursor picks PRIMARY for an even step and
                            // SECONDARY for an odd one, so the same name can land in either slot.
                            kind = step1 % 2 == 0 ? 0 : 1;
                            cursor += 67;
                            FeatureFlags.secondaryNextCursor = cursor % 128;
                            int parity = cursor % 2;
                        } else {
                            kind = -1;
                        }
                    }
                    AbstractMap flags = featureFlags.flags;
                    if (kind != 0) {
                        if (kind != 1) {
                            if (kind != 2) {
                                if (kind != 3) {
                                    continue;
                                }
                                // getBool(next) reads the value under the original key, so only
                                // the slot chosen above depends on how the name was matched.
                                flags.put(Kind.QUATERNARY, flagsJson.getBool(next));
                                continue;
                            }
                            flags.put(Kind.TERTIARY, flagsJson.getBool(next));
                            continue;
                        }
                        flags.put(Kind.SECONDARY, flagsJson.getBool(next));
                        continue;
                    }
                    flags.put(Kind.PRIMARY, flagsJson.getBool(next));
                }
            }
            // Records older than version 3 set the flags object's defaultValue to true. This
            // applies to both the fromConfig path and the legacy path.
            if (intValue < 3) {
                featureFlags.defaultValue = true;
                int step1 = FeatureFlags.secondaryNextCursor + 115;
                FeatureFlags.secondaryCursor = step1 % 128;
                int parity1 = step1 % 2;
            }
        }
    }

    /**
     * Returns the live FeatureFlags instance held in settings, not a copy.
     */
    public final FeatureFlags getSettings() {
        int step = counterD + 121;
        counterC = step % 128;
        if (step % 2 != 0) {
            int crash = 28 / 0;
        }
        return settings;
    }

    public final void loadFromPreferences(Context context) throws RequestException {
        // getMaximumDrawingCacheSize shifted by 24 gives 0 for any size below 16 MiB, and a
        // positive elapsedRealtimeNanos makes the key 0. That gives (47, 0, 0), the same file as
        // saveToPreferences.
        int length = 47 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int offset = ViewConfiguration.getMinimumFlingVelocity() >> 16;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        char key = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
        Object[] objArr = new Object[1];
        decodeTableString(length, offset, key, objArr);
        SharedPreferences sharedPreferences = context.getSharedPreferences(((String) objArr[0]).intern(), 0);
        ConfigException error;
        failed: {
            empty: {
                try {
                    // getOffsetBefore("", 0) is 0 and indexOf("", '0', 0) is -1, which gives
                    // length 2, offset 47 and char 9305, the key saveToPreferences writes to.
                    int prefLength = 2 - TextUtils.getOffsetBefore("", 0);
                    int prefOffset = TextUtils.indexOf("", '0', 0) + 48;
                    char prefChar = (char) (TextUtils.indexOf("", "", 0) + 9305);
                    Object[] prefKey = new Object[1];
                    decodeTableString(prefLength, prefOffset, prefChar, prefKey);
                    String string = sharedPreferences.getString(((String) prefKey[0]).intern(), "");
                    // An empty string means either that nothing was ever saved or that the last
                    // save failed, and in both cases the method returns without touching either
                    // object.
                    if (string.isEmpty()) {
                        break empty;
                    }
                    Logger3.trace();
                    String encryptString = new SecureCryptoHelper(context).encryptString(string);
                    Logger3.trace();
                    // A null or empty result from SecureCryptoHelper is logged and treated like an
                    // empty record: the method returns normally and nothing is loaded.
                    if (encryptString != null && !encryptString.isEmpty()) {
                        try {
                            // Both the JsonObject2 parse and loadFromJson sit inside this try, so
                            // a malformed record and a bad section both end in the catch below.
                            loadFromJson(new JsonObject2(encryptString));
                            return;
                        } catch (ConfigException e) {
                            StringBuilder builder = new StringBuilder();
                            int seed = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 43853;
                            Object[] prefix = new Object[1];
                            decodeKeyString("", seed, prefix);
                            String message = builder.append(((String) prefix[0]).intern()).append(e.getMessage()).toString();
                            // This ConfigException is thrown inside the outer try, so the catch
                            // below takes it and it leaves the method as a RequestException.
                            throw new ConfigException(message);
                        }
                    }
                    Logger3.trace();
                } catch (ConfigException e) {
                    error = e;
                    break failed;
                }
                int step = counterD + 89;
                counterC = step % 128;
                int parity = step % 2;
                return;
            }
            int step = counterC + 29;
            counterD = step % 128;
            int parity = step % 2;
            try {
                if (false) {
                    throw (ConfigException) null;
                }
                Logger3.trace();
                return;
            } catch (ConfigException e) {
                error = e;
            }
        }
        StringBuilder builder = new StringBuilder();
        int seed = 46451 - TextUtils.indexOf("", "", 0);
        Object[] prefix = new Object[1];
        decodeKeyString("", seed, prefix);
        // The message is built by MiscUtils.appendMessage from the decoded prefix and the caught
        // ConfigException. Callers therefore see only RequestException for load failures.
        String message = MiscUtils.appendMessage((String) prefix[0], builder, error);
        throw new RequestException(message);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the cast to T is unchecked, so
        // the original throwable is rethrown as it is. The RuntimeException return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
