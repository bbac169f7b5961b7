/*
 * Holds an owner object and a string map, and reads map entries under names that setEntry rebuilds
 * at run time. setEntry turns each input char into a long through a static method found by
 * reflection and cached in ReflectionCache.cache, masks it with a constant, and advances a shared
 * CharDecoderState through a second cached reflective method. The low 16 bits of each result form
 * the output string. unpackString builds the method names used by those lookups. Static counters
 * are stepped on every call and decide which branch getEntry and getOwner take.
 */
package unnamed;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import app.decode.CharDecoderState;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class StringDecoder7 {
    /**
     * Byte table read by unpackString; initStatic sets it to an empty array during class
     * initialisation.
     */
    public static byte[] keyBytes = null;
    /**
     * Read only in setEntry, where it is XORed with a literal to form the mask applied to every
     * decoded long.
     */
    public static final long INSTANCE;
    public final Map<String, String> values;
    public final Object owner;

    /**
     * Builds 1 - lengthKey*4 bytes as a running sum. The first byte is valueKey + 114, and each
     * later byte adds the next keyBytes entry, starting at index 4 - offsetKey*3. Every call in
     * this class passes lengthKey 0, so the array holds one byte and the loop breaks right after
     * writing it, before keyBytes is read.
     */
    public static void unpackString(byte lengthKey, byte valueKey, int offsetKey, Object[] outStr) {
        int keyLen = lengthKey * 4;
        int value = valueKey + 114;
        int idx = 3 - offsetKey * 3;
        byte[] tmp = new byte[1 - keyLen];
        int stop = 0 - keyLen;
        byte[] keyTable = keyBytes;
        int pos = -1;
        if (keyTable == null) {
            value = stop + idx;
            pos = -1;
        }
        do {
            pos++;
            idx++;
            tmp[pos] = (byte) value;
            if (pos == stop) break;
            value += keyTable[idx];
        } while (true);
        // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into the char
        // with the same low 8 bits.
        outStr[0] = new String(tmp, 0);
    }

    // Control-flow counters used by the decoding and accessor methods
    public static int decodeState;
    public static int decodeStep;
    /**
     * accessStep starts odd and accessState even. Each update below sets one counter to the other
     * plus an odd constant, modulo 128, which keeps that parity in single-threaded use.
     */
    public static int accessState;
    public static int accessStep;

    public static void initStatic() {
        keyBytes = new byte[]{};
    }

    /**
     * Decodes encoded with key into outStr[0] in two passes over one CharDecoderState. The first
     * pass turns each char into a masked long, and the second narrows each long back to a char.
     * Any throwable, checked or not, leaves through sneakyThrow without being wrapped.
     */
    public static void setEntry(String encoded, int key, Object[] outStr) {
        try {
            int i = decodeStep + 23;
            decodeState = i % 128;
            int parity = i % 2;
            char[] chars = encoded.toCharArray();
            CharDecoderState state = new CharDecoderState();
            state.key = key;
            int length = chars.length;
            long[] decoded = new long[length];
            state.index = 0;
            // The loop has no increment of its own. It relies on the second reflective method to
            // move state.index forward, and ends once the index reaches the input length.
            while (true) {
                int index = state.index;
                if (index < chars.length) {
                    char ch = chars[index];
                    HashMap cache;
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) ch;
                        cache = ReflectionCache.cache;
                        // The char-to-long method is looked up once and then reused from the
                        // shared cache under this fixed key. The class and method name are built
                        // only on a cache miss.
                        Object method = cache.get(-1764744208);
                        if (method == null) {
                            int classId = Color.green(0) + 194;
                            Class decoderClass = (Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0') + 1), classId,
                                    Gravity.getAbsoluteGravity(0, 0) + 9);
                            byte zero = (byte) 0;
                            byte seed = (byte) zero;
                            Object[] name = new Object[1];
                            unpackString(seed, (byte) seed, zero, name);
                            method = decoderClass.getMethod((String) name[0], int.class, Object.class, Object.class);
                            cache.put(-1764744208, method);
                        }
                        // The method is static, so it is invoked with a null receiver. It receives
                        // the char code plus the state twice, and its boxed Long result is unboxed
                        // here.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing getCause surfaces the original
                        // exception, and a throwable with no cause is rethrown as it is.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Each raw long is XORed with a fixed mask made from INSTANCE and a literal,
                    // and stored at the position the state currently points to.
                    decoded[index] = longValue ^ (StringDecoder7.INSTANCE ^ 0x88f30cf2e25968c0L);
                    try {
                        Object[] args = {state, state};
                        // Both passes use this cache key, so whichever pass misses first fills the
                        // slot for the other.
                        Object method = cache.get(-845827854);
                        if (method == null) {
                            int classId = 68 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            char classKey = (char) (11573 - TextUtils.getCapsMode("", 0, 0));
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class stepClass = (Class) ReflectionCache.loadClass(classKey, classId,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 16);
                            byte zero = (byte) 0;
                            byte seed = (byte) zero;
                            Object[] name = new Object[1];
                            unpackString(seed, (byte) (seed + 1), zero, name);
                            method = stepClass.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-845827854, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                // Second pass: state.index is reset so that the same stepping method walks the
                // input again.
                char[] result = new char[length];
                state.index = 0;
                while (true) {
                    int position = state.index;
                    if (position < chars.length) {
                        int step = decodeState + 125;
                        decodeStep = step % 128;
                        int stepParity = step % 2;
                        // The (char) cast keeps only the low 16 bits of the decoded long.
                        result[position] = (char) (int) decoded[position];
                        try {
                            Object[] args = {state, state};
                            HashMap cache = ReflectionCache.cache;
                            Object method = cache.get(-845827854);
                            if (method == null) {
                                int classId = View.MeasureSpec.getSize(0) + 68;
                                Class stepClass = (Class) ReflectionCache.loadClass((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 11573), classId,
                                        View.MeasureSpec.getMode(0) + 17);
                                byte zero = (byte) 0;
                                byte seed = (byte) zero;
                                Object[] name = new Object[1];
                                unpackString(seed, (byte) (seed + 1), zero, name);
                                method = stepClass.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-845827854, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    outStr[0] = new String(result);
                    return;
                }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked throwables from the reflective calls leave a method that
            // declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns owner after stepping the access counters. accessStep is odd on entry, so i is even
     * and the throw is not reached. For example, accessStep 1 gives i = 28 and accessState = 28,
     * then accessStep = (28 + 109) % 128 = 9.
     */
    public final Object getOwner() {
        int i = accessStep + 27;
        int next = i % 128;
        accessState = next;
        if (i % 2 != 0) {
            throw null;
        }
        next += 109;
        accessStep = next % 128;
        int parity = next % 2;
        return owner;
    }

    /**
     * Erasure makes the cast to T unchecked, so the throwable propagates unchanged and no return
     * value is ever produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    public StringDecoder7(Object obj, Map map) {
        this.values = map;
        this.owner = obj;
    }

    static {
        // initStatic runs first so that keyBytes is set before any decoding.
        initStatic();
        decodeState = 0;
        decodeStep = 1;
        accessState = 0;
        accessStep = 1;
        INSTANCE = -5317636559347018849L;
    }

    /**
     * Rebuilds a lookup name with setEntry under a fixed key and interns it. It then reads that
     * entry from values and returns it after Hasher.normalizeText. A missing entry passes null to
     * normalizeText.
     */
    public final String getEntryByName() {
        int i = accessState + 57;
        accessStep = i % 128;
        int parity = i % 2;
        int key = 39191 - TextUtils.indexOf("", "", 0);
        Object[] out = new Object[1];
        setEntry("", key, out);
        String name = ((String) out[0]).intern();
        String strNormalizeText = Hasher.normalizeText(values.get(name));
        int i2 = accessState + 83;
        accessStep = i2 % 128;
        int parity2 = i2 % 2;
        return strNormalizeText;
    }

    public final String getEntry() {
        // accessStep is odd on entry, so parity is 0 and the else branch supplies the key. The
        // later throw is also not reached, because i2 = even accessState + 83 is odd.
        int i = accessStep + 75;
        accessState = i % 128;
        int parity = i % 2;
        Map<String, String> map = this.values;
        Object name;
        if (parity != 0) {
            float minVolume = AudioTrack.getMinVolume();
            int key = 25776 % (minVolume > 1.0F ? 1 : minVolume == 1.0F ? 0 : -1);
            Object[] objArr = new Object[1];
            setEntry("", key, objArr);
            name = objArr[0];
        } else {
            float minVolume = AudioTrack.getMinVolume();
            // The key is 10091 plus the sign of AudioTrack.getMinVolume(): -1, 0 or 1 compared
            // with zero.
            int key = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 10091;
            Object[] objArr = new Object[1];
            setEntry("", key, objArr);
            name = objArr[0];
        }
        String strNormalizeText = Hasher.normalizeText(map.get(((String) name).intern()));
        int i2 = accessState + 83;
        accessStep = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return strNormalizeText;
    }
}
