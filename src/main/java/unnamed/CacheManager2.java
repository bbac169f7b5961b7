/*
 * Keeps one shared in-memory LRU cache of converted objects in front of files stored in the app's
 * cache directory. downloadToCache fetches a request's URL over HTTPS into a file named by
 * cacheKey, then calls loadIntoCache, which converts that file with the request's decoder and
 * stores the result under the same key. getCached reads through loadIntoCache and checks the
 * cached object's type. evict deletes matching files and their memory entries. The static decode
 * helpers rebuild the message and key strings from the static tables and keys, so those must be
 * initialized before any of these paths run.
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
import android.util.LruCache;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.decode.Cell;
import app.decode.Counter;
import app.errors.ReportException;
import app.fault.LoadException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * Every caller goes through the INSTANCE singleton, so memoryCache is one cache for the whole
 * process, keyed by the same file names used on disk.
 */
public final class CacheManager2 {
    /**
     * Source characters read by decodeChars at offset + index; the static initializer fills it
     * through initCipherKeys before any decode.
     */
    public static char[] cipherTable;
    /**
     * Passed unchanged as the third argument of the second reflective call in decodeChars for
     * every character.
     */
    public static long cipherSeed;
    /**
     * decodeXor folds this key, xorKeyInt and xorKeyChar into every output character after XORing
     * each with the same 64-bit mask.
     */
    public static long xorKeyLong;
    public static int xorKeyInt;
    public static char xorKeyChar;
    /**
     * Delta table read by decodeBytes; null makes decodeBytes take a different starting value, so
     * initByteTable must run before any decode.
     */
    public static byte[] byteTable = null;
    /**
     * decodeXor derives decodeBytes base arguments from this value (base and base - 3), so it must
     * hold its initialized value before decodeXor runs.
     */
    public static int byteBase;
    /**
     * decodeCounter and decodeCounterAlt are shared, unsynchronized state that the decode helpers
     * rewrite modulo 128 on each pass.
     */
    public static int decodeCounter;
    public static int decodeCounterAlt;
    /**
     * flowCounter and flowCounterAlt are rewritten modulo 128 by most instance and static methods;
     * they are shared across threads without locking.
     */
    public static int flowCounter;
    public static int flowCounterAlt;
    public static final CacheManager2 INSTANCE;
    /**
     * LruCache is built without a sizeOf override, so the limit of 4194304 counts entries, not
     * bytes; methods here synchronize on this object around each get and put.
     */
    public final LruCache<String, Object> memoryCache = new LruCache<>(4194304);

    static {
        // byteBase is set to 0 and then overwritten by initByteTable, so after static init it
        // holds 18.
        byteBase = 0;
        // Table and key setup must come before INSTANCE is created, since any decode call made
        // after class init depends on these statics.
        initByteTable();
        decodeCounter = 0;
        decodeCounterAlt = 1;
        flowCounter = 0;
        flowCounterAlt = 1;
        // Results of the platform calls below are discarded; only the order matters, with INSTANCE
        // built after all tables exist.
        initCipherKeys();
        Gravity.getAbsoluteGravity(0, 0);
        Color.alpha(0);
        SystemClock.elapsedRealtimeNanos();
        PointF.length(0.0F, 0.0F);
        ViewConfiguration.getLongPressTimeout();
        SystemClock.currentThreadTimeMillis();
        INSTANCE = new CacheManager2();
        int step = flowCounterAlt + 1;
        flowCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * Builds the path only; it creates nothing on disk, so callers test exists() or isFile()
     * themselves. The file name equals cacheKey, which keeps disk names and memory keys identical.
     */
    public static File getCacheFile(Context context, CacheRequest<?, ?, ?, ?> request) {
        File file = new File(context.getCacheDir(), cacheKey(request));
        int step = flowCounterAlt + 27;
        flowCounter = step % 128;
        int parity = step % 2;
        return file;
    }

    /**
     * Resets the cipher table to an empty array and fixes the seed and the three XOR keys;
     * decodeChars reads the table by offset + index, so it can only read entries that are present.
     */
    public static void initCipherKeys() {
        cipherTable = new char[]{};
        cipherSeed = 6203147111479159441L;
        xorKeyChar = '\ub525';
        xorKeyInt = 254604619;
        xorKeyLong = -6549293946309397211L;
    }

    /**
     * Returns the single instance created in the static initializer after advancing the flow
     * counters.
     */
    public static CacheManager2 getInstance() {
        int step = flowCounter + 117;
        int next = step % 128;
        flowCounterAlt = next;
        if (step % 2 == 0) {
            throw null;
        }
        next += 29;
        flowCounter = next % 128;
        int parity = next % 2;
        return INSTANCE;
    }

    // Builds the cache file name from the request's type, metadata and optional name.
    public static String cacheKey(CacheRequest<?, ?, ?, ?> request) {
        // Key layout is decoded prefix + type key + decoded separator + metadata tag, and, for a
        // named request, one more segment from StringConcat.join. Two requests with equal type,
        // tag and name therefore share one cache file and one memory entry.
        String name = request.getName();
        StringBuilder builder = new StringBuilder();
        String suffix = "";
        // TextUtils.indexOf on an empty string returns -1, so length evaluates to 2 - (-1) = 3
        // characters to decode.
        int length = 2 - TextUtils.indexOf("", '0');
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int offset = -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // elapsedRealtimeNanos is positive on a running device, so its sign is 1 and seed becomes
        // 1 - 1 = 0.
        char seed = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        Object[] out = new Object[1];
        decodeChars(length, offset, seed, out);
        // The decoded prefix is interned and followed directly by the request type's key.
        StringBuilder withType = builder.append(((String) out[0]).intern()).append(request.getType().getKey());
        char keyMask = (char) (KeyEvent.keyCodeFromString("") + 33674);
        int shift = -1325262331 - AndroidCharacter.getMirror('0');
        Object[] separatorOut = new Object[1];
        // The separator goes between the type key and the metadata tag, so types whose keys share
        // a prefix cannot produce the same tag-bearing key.
        decodeXor(keyMask, shift, "", "", separatorOut);
        StringBuilder withMetadata = withType.append(((String) separatorOut[0]).intern()).append(request.getMetadata().getTag());
        // A null name leaves suffix as the empty string, so the key ends right after the metadata
        // tag.
        if (name == null) {
            int step = flowCounterAlt + 67;
            flowCounter = step % 128;
            int parity = step % 2;
        } else {
            StringBuilder nameBuilder = new StringBuilder();
            char nameMask = (char) (TextUtils.indexOf("", "", 0, 0) + 32847);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int nameShift = 1279453576 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            Object[] prefixOut = new Object[1];
            decodeXor(nameMask, nameShift, "", "", prefixOut);
            // The decoded name prefix, a fresh empty builder and the name go to StringConcat.join,
            // whose result becomes the trailing segment.
            suffix = StringConcat.join((String) prefixOut[0], nameBuilder, name);
        }
        // The final key is used both as the file name under getCacheDir and as the memoryCache
        // key.
        String key = withMetadata.append(suffix).toString();
        int step = flowCounterAlt + 93;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 40 / 0;
        }
        return key;
    }

    // Decodes an obfuscated string from the cipher table into out[0].
    public static void decodeChars(int length, int offset, char seed, Object[] out) {
        // Fills a long array with one value per position from 0 to length - 1, then narrows each
        // value to char and builds the string in out[0]. Each position takes cipherTable[offset +
        // index] through two reflected static methods: the first maps the char to a long, and the
        // second combines that long with the position, cipherSeed and seed. A third call receives
        // the Counter twice, and since the loop tests only counter.index, that call must advance
        // it or the loop never ends.
        try {
            // Counter holds the loop index so the reflected step method can update it; a local int
            // would not be visible to that call.
            Counter counter = new Counter();
            long[] decoded = new long[length];
            counter.index = 0;
            while (true) {
                int index = counter.index;
                if (index < length) {
                    int step = decodeCounter + 81;
                    decodeCounterAlt = step % 128;
                    if (step % 2 == 0) {
                        char source = cipherTable[offset / index];
                        HashMap methods;
                        long mixed;
                        try {
                            Object[] args = {(int) source};
                            // ReflectionCache.cache is a shared map from fixed integer ids to
                            // Method objects, so each reflected method is looked up once and
                            // reused on later characters and calls.
                            methods = ReflectionCache.cache;
                            Object method = methods.get(-778912643);
                            if (method == null) {
                                int classIndex = TextUtils.indexOf("", "") + 332;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class target = (Class) ReflectionCache.loadClass((char) (1
                                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), classIndex,
                                        10 - android.os.Process.getGidForName(""));
                                byte base = (byte) 0;
                                byte count = (byte) base;
                                Object[] nameOut = new Object[1];
                                decodeBytes(base, count, (byte) (count - 1), nameOut);
                                method = target.getMethod((String) nameOut[0], int.class);
                                methods.put(-778912643, method);
                            }
                            // The first reflected method takes the char widened to int and returns
                            // a boxed Long, unboxed here.
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException; rethrowing getCause hands callers the
                            // original exception, and a throwable with no cause is rethrown as is.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        long position = counter.index;
                        long seedKey = cipherSeed;
                        long result;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) seed;
                            args[2] = seedKey;
                            args[1] = position;
                            args[0] = mixed;
                            Object method = methods.get(-1493595615);
                            if (method == null) {
                                int classIndex = View.getDefaultSize(0, 0) + 135;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class target = (Class) ReflectionCache.loadClass((char) (complexToFraction > 0.0F ? 1
                                        : complexToFraction == 0.0F ? 0 : -1), classIndex,
                                        (ViewConfiguration.getTapTimeout() >> 16) + 15);
                                byte base = (byte) 3;
                                byte count = (byte) (base - 3);
                                Object[] nameOut = new Object[1];
                                decodeBytes(base, count, (byte) (count - 1), nameOut);
                                String name = (String) nameOut[0];
                                Class[] types = new Class[4];
                                Class<Long> longType = long.class;
                                types[0] = longType;
                                types[1] = longType;
                                types[2] = longType;
                                types[3] = int.class;
                                method = target.getMethod(name, types);
                                methods.put(-1493595615, method);
                            }
                            result = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Each decoded long is kept whole until the second loop narrows it to a
                        // char.
                        decoded[index] = result;
                        try {
                            Object[] args = {counter, counter};
                            Object method = methods.get(2086817850);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int classIndex = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 536;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.loadClass((char) (1
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                        classIndex, TextUtils.lastIndexOf("", '0') + 12))
                                        .getMethod("", Object.class, Object.class);
                                methods.put(2086817850, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Reads cipherTable[offset + index], so offset + length must not exceed the
                    // table length, or the read throws ArrayIndexOutOfBoundsException.
                    char source = cipherTable[offset + index];
                    HashMap methods;
                    long mixed;
                    try {
                        Object[] args = {(int) source};
                        methods = ReflectionCache.cache;
                        Object method = methods.get(-778912643);
                        if (method == null) {
                            int classIndex = View.MeasureSpec.makeMeasureSpec(0, 0) + 332;
                            Class target = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getWindowTouchSlop() >> 8), classIndex,
                                    11 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            byte base = (byte) 0;
                            byte count = (byte) base;
                            Object[] nameOut = new Object[1];
                            decodeBytes(base, count, (byte) (count - 1), nameOut);
                            method = target.getMethod((String) nameOut[0], int.class);
                            methods.put(-778912643, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The position passed to the mixer is the Counter's index widened to long, so
                    // the same char at different positions can decode differently.
                    long position = counter.index;
                    long seedKey = cipherSeed;
                    long result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) seed;
                        args[2] = seedKey;
                        args[1] = position;
                        // Arguments are ordered as mixed value, position, cipherSeed and seed as
                        // int, matching the long, long, long, int signature looked up below.
                        args[0] = mixed;
                        Object method = methods.get(-1493595615);
                        if (method == null) {
                            int classIndex = 135 - Drawable.resolveOpacity(0, 0);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class target = (Class) ReflectionCache.loadClass((char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), classIndex,
                                    15 - ExpandableListView.getPackedPositionType(0L));
                            byte base = (byte) 3;
                            byte count = (byte) (base - 3);
                            Object[] nameOut = new Object[1];
                            decodeBytes(base, count, (byte) (count - 1), nameOut);
                            String name = (String) nameOut[0];
                            Class[] types = new Class[4];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            types[3] = int.class;
                            method = target.getMethod(name, types);
                            methods.put(-1493595615, method);
                        }
                        result = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Stores the mixed value at the index read at the top of this pass, before the
                    // step call moves the counter.
                    decoded[index] = result;
                    try {
                        Object[] args = {counter, counter};
                        Object method = methods.get(2086817850);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int classIndex = 538 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.loadClass((char) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), classIndex,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 10))
                                    .getMethod("", Object.class, Object.class);
                            methods.put(2086817850, method);
                        }
                        ((Method) method).invoke(null, args);
                        // The step call updates counter.index, and continue re-tests it against
                        // length.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Second pass: the counter is reset to 0 and reused to copy each long into the
                // char array.
                char[] chars = new char[length];
                counter.index = 0;
                int step = decodeCounterAlt + 53;
                decodeCounter = step % 128;
                int parity = step % 2;
                while (true) {
                    int slot = counter.index;
                    if (slot < length) {
                        // The cast to char keeps only the low 16 bits of each decoded long, e.g.
                        // 0x10041 becomes 0x0041.
                        chars[slot] = (char) (int) decoded[slot];
                        try {
                            Object[] args = {counter, counter};
                            HashMap methods = ReflectionCache.cache;
                            Object method = methods.get(2086817850);
                            if (method == null) {
                                int classIndex = View.resolveSize(0, 0) + 537;
                                method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarSize() >> 8), classIndex,
                                        11 - TextUtils.indexOf("", "", 0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                methods.put(2086817850, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // The result goes out through the one-element array; callers read and intern
                    // out[0].
                    out[0] = new String(chars);
                    return;
                }
            }
        } catch (Throwable undeclared) {
            // Any throwable from the reflective calls, checked or not, leaves through rethrow
            // unchanged, since this method declares no exceptions.
            throw rethrow(undeclared);
        }
    }

    /**
     * Empty table with base 18; decodeXor derives its decodeBytes bases 15 and 18 from this value.
     */
    public static void initByteTable() {
        byteTable = new byte[]{};
        byteBase = 18;
    }

    // Decodes data against a rolling key state into out[0].
    public static void decodeXor(char keyMask, int tableShift, String data, String key, Object[] out) {
        // Copies key into keyState and the table source into table, applies keyMask to keyState[0]
        // and tableShift to table[2], then produces one output char per data char. For each
        // position four reflected methods run on the shared Cell: two return a table index and a
        // key index, a third takes the cell, a key product and a table char, and a fourth returns
        // a char that replaces table[keyIndex]. Each output char XORs the updated key char, the
        // data char and the three static keys.
        try {
            int step = decodeCounterAlt + 99;
            decodeCounter = step % 128;
            if (step % 2 != 0) {
                int trap = 87 / 0;
            }
            // Both inputs are copied into new arrays, so the caller's strings are never altered
            // and each call starts from the same state.
            char[] keyChars = key.toCharArray();
            char[] dataChars = data.toCharArray();
            int branch = decodeCounterAlt + 53;
            decodeCounter = branch % 128;
            char[] tableSource;
            if (branch % 2 != 0) {
                tableSource = "".toCharArray();
                int trap = 50 / 0;
            } else {
                tableSource = "".toCharArray();
            }
            // The Cell carries the current position and a value written by the reflected calls;
            // keyState[keyIndex] reads cell.value afterward.
            Cell cell = new Cell();
            int keyLength = keyChars.length;
            char[] keyState = new char[keyLength];
            int tableLength = tableSource.length;
            char[] table = new char[tableLength];
            System.arraycopy(keyChars, 0, keyState, 0, keyLength);
            System.arraycopy(tableSource, 0, table, 0, tableLength);
            // Only the first key char is masked, and this happens once before the loop rather than
            // on each pass.
            keyState[0] ^= keyMask;
            table[2] += (char) tableShift;
            int dataLength = dataChars.length;
            char[] result = new char[dataLength];
            cell.position = 0;
            // Output length always equals the data length; empty data skips the loop and yields an
            // empty string.
            while (cell.position < dataLength) {
                int loopStep = decodeCounterAlt + 95;
                decodeCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                HashMap methods;
                int tableIndex;
                try {
                    // The cell is the sole argument, so the table index returned depends only on
                    // the cell's current state.
                    Object[] args = {cell};
                    methods = ReflectionCache.cache;
                    Object method = methods.get(373875540);
                    if (method == null) {
                        int classIndex = 394 - View.combineMeasuredStates(0, 0);
                        Class target = (Class) ReflectionCache.loadClass((char) (30685 - Color.alpha(0)), classIndex,
                                TextUtils.getCapsMode("", 0, 0) + 10);
                        byte count = (byte) 0;
                        Object[] nameOut = new Object[1];
                        decodeBytes((byte) 12, count, (byte) (count - 1), nameOut);
                        method = target.getMethod((String) nameOut[0], Object.class);
                        methods.put(373875540, method);
                    }
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyIndex;
                try {
                    Object[] args = {cell};
                    Object method = methods.get(-219812004);
                    if (method == null) {
                        int classIndex = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 235;
                        char classMask = (char) TextUtils.indexOf("", "");
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class target = (Class) ReflectionCache.loadClass(classMask, classIndex,
                                12 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        byte count = (byte) 0;
                        Object[] nameOut = new Object[1];
                        decodeBytes((byte) 11, count, (byte) (count - 1), nameOut);
                        method = target.getMethod((String) nameOut[0], Object.class);
                        methods.put(-219812004, method);
                    }
                    // keyIndex is used below to read keyState and to write both table and
                    // keyState, so the reflected method must return an index within both arrays.
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // position % 4 cycles through the first four key chars, e.g. position 6 reads
                // keyState[2], scaled by 32718 in int arithmetic.
                int keyProduct = keyState[cell.position % 4] * 32718;
                char tableChar = table[tableIndex];
                Throwable failure;
                // The labelled block sends failures from building arguments or calling the mixer
                // to one shared unwrap-and-rethrow path after it.
                mix: {
                    Object[] args;
                    Object method;
                    try {
                        args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = keyProduct;
                        args[0] = cell;
                        method = methods.get(-2012965619);
                    } catch (Throwable e) {
                        failure = e;
                        break mix;
                    }
                    // byteBase is read once per pass; the mixer's name is decoded from base - 3
                    // and the swap method's name from base itself.
                    int base = byteBase;
                    try {
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int classIndex = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 276;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class target = (Class) ReflectionCache.loadClass((char) ((zoomControlsTimeout < 0L ? -1
                                    : zoomControlsTimeout == 0L ? 0 : 1) - 1), classIndex,
                                    11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            byte count = (byte) 0;
                            Object[] nameOut = new Object[1];
                            decodeBytes((byte) (base - 3), count, (byte) (count - 1), nameOut);
                            String name = (String) nameOut[0];
                            Class[] types = new Class[3];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            method = target.getMethod(name, types);
                            methods.put(-2012965619, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break mix;
                    }
                    // Reads table[tableIndex] again after the mixer call instead of reusing
                    // tableChar, so any change made through the cell in between is included.
                    int swapProduct = keyState[keyIndex] * 32718;
                    char swapChar = table[tableIndex];
                    char mixedChar;
                    try {
                        Object[] swapArgs = new Object[2];
                        swapArgs[1] = (int) swapChar;
                        swapArgs[0] = swapProduct;
                        Object swapMethod = methods.get(-458054586);
                        if (swapMethod == null) {
                            int classIndex = 321 - KeyEvent.keyCodeFromString("");
                            Class target = (Class) ReflectionCache.loadClass((char) (View.combineMeasuredStates(0, 0) + 65253), classIndex,
                                    -16777205 - Color.rgb(0, 0, 0));
                            byte count = (byte) 0;
                            Object[] nameOut = new Object[1];
                            decodeBytes((byte) base, count, (byte) (count - 1), nameOut);
                            String name = (String) nameOut[0];
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            swapMethod = target.getMethod(name, types);
                            methods.put(-458054586, swapMethod);
                        }
                        mixedChar = (Character) ((Method) swapMethod).invoke(null, swapArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Writing the swapped char back into table changes later table reads, so every
                    // output char depends on all earlier positions.
                    table[keyIndex] = mixedChar;
                    // keyState takes the value the reflected calls left in the cell, and the same
                    // char is used as this position's key.
                    char current = keyState[keyIndex] = cell.value;
                    int position = cell.position;
                    // Each of the three static keys is XORed with one fixed 64-bit mask and
                    // narrowed as cast (long, int, char) before all terms are XORed and the result
                    // is cut to a char.
                    result[position] = (char) (int) (current ^ dataChars[position] ^ (xorKeyLong ^ 0xa51c3bdb009cb525L) ^ (int) (xorKeyInt ^ 0xa51c3bdb009cb525L)
                            ^ (char) (int) (xorKeyChar ^ 0xa51c3bdb009cb525L));
                    // Advances the position only after a successful pass; an exception leaves the
                    // result unfinished and nothing is written to out.
                    cell.position = position + 1;
                    continue;
                }
                // Unwraps InvocationTargetException the same way as the other reflective calls
                // before rethrowing.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Set only after every position is decoded, so callers never see a partial string in
            // out[0].
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            // Passes checked exceptions out unchanged through the generic rethrow helper.
            throw rethrow(undeclared);
        }
    }

    // Decodes a string from the byte table into out[0].
    public static void decodeBytes(short base, int count, int offset, Object[] out) {
        // Produces 1 - 2 * count bytes: the first is base + 98, and each later one subtracts the
        // next table byte, starting at table[offset + 5]. Every caller here passes count 0 and
        // offset -1, so the array holds one byte and the loop returns after its first write
        // without reading the table.
        int doubled = count * 2;
        int position = offset + 4;
        // The short base is widened before adding, so base 18 gives a starting value of 116.
        int value = base + 98;
        // count must be zero or negative for this length to be positive; count 1 would give length
        // -1 and throw NegativeArraySizeException.
        byte[] bytes = new byte[1 - doubled];
        // last is the final index to fill; the loop stops right after writing it.
        int last = 0 - doubled;
        byte[] table = byteTable;
        int index;
        // With no table, the starting value becomes last - position instead of base + 98, e.g.
        // count 0 and offset -1 give 0 - 3 = -3.
        if (table == null) {
            value = last + -position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // The cast keeps only the low 8 bits, so values outside -128..127 wrap.
            bytes[index] = (byte) value;
            position++;
            // The end test runs after the write and before the table read, so the last byte never
            // reads past its delta.
            if (index == last) {
                // The two-argument String constructor with high byte 0 maps each byte to a char in
                // 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            index++;
            // Each next value is the previous value minus the table byte, so the table stores
            // differences, not characters.
            value += -delta;
        }
    }

    /**
     * Logging goes through Logger3.trace around each step.
     */
    public final Object getCached(Context context, CacheTarget target) throws ReportException {
        Logger3.trace();
        // Loads from disk on a memory miss; if no file exists, the ReportException from
        // loadIntoCache reaches the caller before any lookup.
        loadIntoCache(context, target);
        Object cached;
        synchronized (memoryCache) {
            // The key is recomputed from target; CacheTarget is passed where cacheKey takes a
            // CacheRequest, so the key follows the same layout as at load time.
            cached = memoryCache.get(cacheKey(target));
            // Null still occurs when the file exists but its conversion failed, because
            // loadIntoCache logs that ReportException and returns without caching.
            if (cached == null) {
                return null;
            }
            // The decoder must be a DrawableFileLoader, or the cast throws ClassCastException; an
            // entry of another class, such as one stored under the same key by a different
            // decoder, is rejected.
            if (!((DrawableFileLoader) target.getDecoder()).getResultType().isAssignableFrom(cached.getClass())) {
                Logger3.trace();
                int length = 33 - Drawable.resolveOpacity(0, 0);
                int offset = 154 - TextUtils.indexOf("", "", 0, 0);
                char seed = (char) Color.green(0);
                Object[] out = new Object[1];
                // length works out to 33 minus the opacity returned by resolveOpacity, and the
                // offset to 154, since indexOf on empty strings returns 0.
                decodeChars(length, offset, seed, out);
                String message = ((String) out[0]).intern();
                // The mismatched entry stays in memoryCache; only this call fails.
                throw new ReportException(message);
            }
            Logger3.trace();
        }
        // Returned outside the lock; the object itself is shared with other readers of the cache.
        return cached;
    }

    /**
     * Removes both the file and the memory entry for every cache file accepted by a FileNameFilter
     * built from the provider and the requests' keys.
     */
    public final void evict(Context context, Provider3 provider, ArrayList requests) {
        Logger3.trace();
        // Keys are built with the same cacheKey used when writing, so they match the names on
        // disk.
        ArrayList keys = new ArrayList<>(requests.size());
        for (CacheRequest request : (ArrayList<CacheRequest>) requests) {
            keys.add(cacheKey(request));
        }
        FileNameFilter filter = new FileNameFilter(provider, keys);
        // File.listFiles returns null when the cache directory cannot be listed, which makes this
        // call do nothing.
        File[] files = context.getCacheDir().listFiles(filter);
        if (files != null) {
            int length = files.length;
            for (int index = 0; index < length; index++) {
                int step = flowCounter + 101;
                flowCounterAlt = step % 128;
                int parity = step % 2;
                File file = files[index];
                Logger3.trace();
                // The memory entry is removed by file name, which works because getCacheFile names
                // files by their cache key.
                memoryCache.remove(file.getName());
                // A failed delete is only logged; the memory entry is already gone, so the next
                // load reads the old file from disk again.
                if (!file.delete()) {
                    int failStep = flowCounter + 109;
                    flowCounterAlt = failStep % 128;
                    int failParity = failStep % 2;
                    Logger3.trace();
                }
            }
        }
    }

    /**
     * Fills memoryCache for the request's key from its file, converting with the request's
     * decoder; the same path serves getCached and the end of downloadToCache.
     */
    public final <ObjRes> void loadIntoCache(Context context, CacheRequest<?, ?, ? extends FileConverter<ObjRes>, ObjRes> request) throws ReportException {
        String key = cacheKey(request);
        synchronized (memoryCache) {
            // A hit returns at once, so the file is not read again even if its contents have
            // changed.
            if (memoryCache.get(key) != null) {
                return;
            }
        }
        // The lock is released before disk work, so two threads that miss together may both
        // convert the file; the later put replaces the earlier value.
        File file = getCacheFile(context, request);
        // Requires a regular file; a directory at that path counts as missing and reaches the
        // exception below.
        if (file.exists() && file.isFile()) {
            try {
                // A conversion failure is logged and ignored, leaving no entry, so callers like
                // getCached then see null.
                ObjRes result = request.getDecoder().convert(file);
                synchronized (memoryCache) {
                    memoryCache.put(key, result);
                }
                return;
            } catch (ReportException e) {
                Logger3.trace();
                return;
            }
        }
        char keyMask = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 43043);
        int shift = ImageFormat.getBitsPerPixel(0) + 1;
        Object[] out = new Object[1];
        decodeXor(keyMask, shift, "",
                "", out);
        String message = ((String) out[0]).intern();
        // Reached only when no cache file exists, telling callers they must download before
        // loading.
        throw new ReportException(message);
    }

    // Returns false when the file is already cached on disk.
    public final boolean downloadToCache(Context context, CacheRequest<?, ?, ?, ?> request) throws ReportException {
        // Downloads to a file named by cacheKey, then loads it into memory and returns true. A
        // request whose file already exists returns false without any network call. Non-2xx
        // responses and IOException, LoadException and ClassCastException during connection become
        // ReportException.
        Logger3.trace();
        File file = getCacheFile(context, request);
        // isFile already implies the file exists, so any regular file at the path counts as
        // cached, even a partial or empty one.
        if (file.isFile()) {
            int step = flowCounter + 117;
            flowCounterAlt = step % 128;
            int parity = step % 2;
            if (!!file.exists()) {
                Logger3.trace();
                return false;
            }
        }
        MatchedInput input = request.getMetadata();
        // getClass forces a NullPointerException here when the request carries no metadata, before
        // any connection is made.
        input.getClass();
        long key = StringDecoder2.key;
        int step = MatchedInput.sequence + 15;
        MatchedInput.cursor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        InputStream inputStream;
        try {
            new TlsConnectionFactory();
            String url = input.getUrl();
            // Connection setup is handled by TlsConnectionFactory; this method only sets timeouts,
            // caching and headers on what it returns.
            HttpsURLConnection connection = TlsConnectionFactory.openConnection(new URL(url));
            // Ten seconds to connect and sixty for each read; either timeout throws an
            // IOException, which is turned into ReportException below.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(60000);
            // Caching is off so the body comes from the server each time; this class's own file is
            // the only cache.
            connection.setUseCaches(false);
            // Every metadata header is copied onto the request, and a repeated name keeps its last
            // value because setRequestProperty replaces it.
            Iterator<Map.Entry<String, String>> iterator = input.getHeaders().entrySet().iterator();
            while (!!iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }
            // Only 2xx codes continue; a 404, for example, produces a ReportException whose
            // message ends with 404.
            if (connection.getResponseCode() < 200 || connection.getResponseCode() >= 300) {
                Logger3.trace();
                StringBuilder builder = new StringBuilder();
                char keyMask = (char) (ExpandableListView.getPackedPositionChild(0L) + 32531);
                int shift = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                Object[] out = new Object[1];
                StringDecoder2.decode(keyMask, shift, out);
                String message = builder.append(((String) out[0]).intern()).append(connection.getResponseCode()).toString();
                throw new ReportException(message);
            }
            inputStream = connection.getInputStream();
        } catch (IOException | LoadException | ClassCastException e) {
            Logger3.trace();
            String message = e.getMessage();
            throw new ReportException(message);
        }
        OutputStream stream = null;
        written: {
            try {
                try {
                    stream = null;
                    // createNewFile creates the file atomically only if it is absent; when another
                    // caller created it first this returns false and the code falls through to the
                    // IOException below.
                    if (file.createNewFile()) {
                        stream = new FileOutputStream(file);
                        // Copies in 8192-byte chunks until read returns -1, writing only the bytes
                        // actually read each time.
                        byte[] buffer = new byte[8192];
                        while (true) {
                            int read = inputStream.read(buffer);
                            if (read != -1) {
                                stream.write(buffer, 0, read);
                                continue;
                            }
                            Logger3.trace();
                            break written;
                        }
                    }
                    // Reached only when createNewFile returned false; the decoded message becomes
                    // an IOException that the catch below turns into ReportException.
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 24;
                    int offset = TextUtils.getTrimmedLength("") + 57;
                    char seed = (char) (54324 - TextUtils.indexOf("", '0'));
                    Object[] out = new Object[1];
                    decodeChars(length, offset, seed, out);
                    String message = ((String) out[0]).intern();
                    throw new IOException(message);
                } catch (IOException e) {
                    Logger3.trace();
                    String message = e.getMessage();
                    throw new ReportException(message);
                }
            } catch (Throwable e) {
                // A partial file is deleted only when this call opened the output stream; if
                // createNewFile failed, the file belongs to another caller and is kept.
                if (stream != null) {
                    file.delete();
                }
                try {
                    // The input is closed on every failure path, and a close error is ignored so
                    // it does not hide the original exception.
                    inputStream.close();
                } catch (IOException ignored) {}
                closed: {
                    if (stream != null) {
                        int closeStep = flowCounterAlt + 61;
                        flowCounter = closeStep % 128;
                        int closeParity = closeStep % 2;
                        try {
                            if (closeParity == 0) {
                                stream.close();
                                break closed;
                            }
                            stream.close();
                        } catch (IOException ignored) {
                            break closed;
                        }
                        throw null;
                    }
                }
                // Rethrows the original failure, usually the ReportException built above, after
                // cleanup.
                throw e;
            }
        }
        // On success both streams are closed and close errors are ignored; the file is complete
        // once the copy loop has reached end of stream.
        try {
            try {
                inputStream.close();
            } catch (IOException e) {}
            stream.close();
        } catch (IOException e) {}
        // Populates memoryCache right away, so a conversion failure here is only logged and the
        // method still returns true.
        loadIntoCache(context, request);
        return true;
    }

    /**
     * The unchecked cast to T is erased, so the original throwable is thrown unchanged even when
     * it is checked. The RuntimeException return type lets callers write throw rethrow(e) and
     * satisfy the compiler without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
