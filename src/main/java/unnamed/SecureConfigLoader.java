/*
 * Builds a CardEventListener chosen at run time. The constructor decodes two strings with
 * decodeChars, reads an app metadata value through Hasher, and has Hasher instantiate the listener
 * class; if a NameNotFoundException or RuntimeException is thrown it uses a
 * LoggingCardEventListener instead. decodeChars turns table entries into characters through three
 * static methods found by reflection and cached in ReflectionCache.methods, and it names two of
 * them with decodeBytes. The static block must fill both tables before any decoding.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.decode.Counter;

import java.lang.reflect.Method;
import java.util.HashMap;

public class SecureConfigLoader {
    /**
     * Byte table that decodeBytes reads, set by initByteTable from the static block.
     */
    public static byte[] encodedBytes = null;
    /**
     * decodeChars reads its chars by index and passes charKey to its combining step; initCharTable
     * sets both.
     */
    public static char[] encodedChars;
    public static long charKey;
    /**
     * Only decodeChars touches this pair; each step sets one field from the other plus a constant,
     * modulo 128, and the parity picks the branch.
     */
    public static int decodeCounter;
    public static int decodeSeed;
    /**
     * The same kind of pair, advanced by the constructor, getListener and every Object override
     * except clone; being static, all instances share it.
     */
    public static int flowCounter;
    public static int flowSeed;
    static {
        // The tables are set first because the decode methods read them, then the counters get
        // their start values of 0 and 1, which the check below relies on.
        SecureConfigLoader.initByteTable();
        SecureConfigLoader.decodeCounter = 0;
        SecureConfigLoader.decodeSeed = 1;
        SecureConfigLoader.flowCounter = 0;
        SecureConfigLoader.flowSeed = 1;
        SecureConfigLoader.initCharTable();
        // The results of these platform calls are discarded, and none of the calls touches a field
        // of this class.
        KeyEvent.keyCodeFromString("");
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        TextUtils.lastIndexOf("", '0');
        TextUtils.lastIndexOf("", '0', 0);
        Gravity.getAbsoluteGravity(0, 0);
        PointF.length(0.0F, 0.0F);
        // With flowSeed just set to 1, next is 82, which is even, so class initialization finishes
        // with flowCounter at 82.
        int next = SecureConfigLoader.flowSeed + 81;
        SecureConfigLoader.flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Assigned exactly once, on either the success path or the fallback path; because it is final,
     * the fallback must return before the later assignment.
     */
    public final CardEventListener listener;
    public final Context context;

    public SecureConfigLoader(Context context) {
        this.context = context;
        // On the first construction after the static block, 82 + 53 = 135 makes flowSeed 7.
        int next = SecureConfigLoader.flowCounter + 53;
        SecureConfigLoader.flowSeed = next % 128;
        int parity = next % 2;
        CardEventListener created;
        try {
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // complexToFraction with zero data gives 0.0, so the sign term adds nothing and
            // nameLength is 28.
            int nameLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 28;
            int nameOffset = -1 - TextUtils.lastIndexOf("", '0');
            char nameKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 55037);
            Object[] nameOut = new Object[1];
            SecureConfigLoader.decodeChars(nameLength, nameOffset, nameKey, nameOut);
            // The first decoded string, interned, is the metadata key given to
            // Hasher.resolveMetadataString. A NameNotFoundException thrown anywhere in this block
            // selects the fallback listener.
            String metadataValue = Hasher.resolveMetadataString(context, ((String) nameOut[0]).intern());
            int keyLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 28;
            int keyOffset = ExpandableListView.getPackedPositionGroup(0L);
            char keyChar = (char) (55036 - TextUtils.lastIndexOf("", '0', 0));
            Object[] keyOut = new Object[1];
            SecureConfigLoader.decodeChars(keyLength, keyOffset, keyChar, keyOut);
            // Hasher.instantiateClass receives the expected type, the metadata value and the
            // second decoded string, and its result becomes the listener.
            created = Hasher.instantiateClass(CardEventListener.class, metadataValue, ((String) keyOut[0]).intern());
        }
        catch(PackageManager.NameNotFoundException | RuntimeException e) {
            // Falls back to the logging listener when the configured one cannot be created
            Logger3.trace();
            created = new LoggingCardEventListener();
            this.listener = created;
            return;
        }

        // Only the success path reaches this point; on a first construction 7 + 11 = 18 leaves
        // flowCounter at 18.
        int next2 = SecureConfigLoader.flowSeed + 11;
        SecureConfigLoader.flowCounter = next2 % 128;
        if (next2 % 2 != 0) {
            int unused = 45 / 0;
        }

        this.listener = created;
    }

    public static void initCharTable() {
        // Must run before decodeChars, which indexes encodedChars and passes charKey to the
        // combining method.
        SecureConfigLoader.encodedChars = new char[]{};
        SecureConfigLoader.charKey = -2678320522047129198L;
    }

    public static void initByteTable() {
        SecureConfigLoader.encodedBytes = new byte[]{};
    }

    // Decodes a string from the char table using helper methods resolved by reflection and cached
    public static void decodeChars(int length, int offset, char key, Object[] out) {
        try {
            // The Counter holds the loop position. It is passed to a reflective method that must
            // move it forward, because no statement in either loop changes position.value
            // directly.
            Counter position = new Counter();
            // One long per output char. A length of zero gives an empty string, and a negative
            // length throws NegativeArraySizeException.
            long[] values = new long[length];
            position.value = 0;
            int next = SecureConfigLoader.decodeSeed + 107;
            SecureConfigLoader.decodeCounter = next % 128;
            int parity = next % 2;
            while (true) {
                int index = position.value;
                if (index < length) {
                    int branch = SecureConfigLoader.decodeCounter + 85;
                    SecureConfigLoader.decodeSeed = branch % 128;
                    // Branches on the parity of decodeCounter + 85: even reads encodedChars at
                    // offset >> index, odd reads it at offset + index. Both branches then run the
                    // same three reflective steps.
                    if (branch % 2 == 0) {
                        char encoded = SecureConfigLoader.encodedChars[offset >> index];
                        HashMap methods;
                        long decoded;
                        try {
                            Object[] args = {(int) encoded};
                            methods = ReflectionCache.methods;
                            // Methods are cached in ReflectionCache.methods under fixed int keys,
                            // so the class lookup and the name decoding happen only on the first
                            // miss; every later char reuses the cached Method.
                            Object method = methods.get(-778912643);
                            if (method == null) {
                                long uptime = SystemClock.uptimeMillis();
                                int classIndex = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 331;
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class owner = (Class) ReflectionCache.resolveClass((char) (fraction > 0.0F ? 1
                                        : fraction == 0.0F ? 0 : -1), classIndex,
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 11);
                                byte countByte = (byte) 0;
                                byte startByte = (byte) countByte;
                                Object[] nameOut = new Object[1];
                                SecureConfigLoader.decodeBytes(countByte, startByte, (byte) (startByte - 1), nameOut);
                                method = owner.getMethod((String) nameOut[0], int.class);
                                methods.put(-778912643, method);
                            }
                            // A null receiver means the target is static. The boxed Long is
                            // unboxed, so a null result would throw NullPointerException.
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        long step = position.value;
                        long keyValue = SecureConfigLoader.charKey;
                        long result;
                        try {
                            // Combining step: the char's long value, the current position, charKey
                            // and the caller's key go in, and one long comes out for
                            // values[index].
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = keyValue;
                            args[1] = step;
                            args[0] = decoded;
                            Object method = methods.get(-1493595615);
                            if (method == null) {
                                int classIndex = 135 - TextUtils.getTrimmedLength("");
                                Class owner = (Class) ReflectionCache.resolveClass((char) Color.argb(0, 0, 0, 0), classIndex,
                                        KeyEvent.getDeadChar(0, 0) + 15);
                                byte countByte = (byte) 0;
                                byte startByte = (byte) (countByte + 1);
                                Object[] nameOut = new Object[1];
                                SecureConfigLoader.decodeBytes(countByte, startByte, (byte) -startByte, nameOut);
                                String name = (String) nameOut[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Long> longType = long.class;
                                parameterTypes[0] = longType;
                                parameterTypes[1] = longType;
                                parameterTypes[2] = longType;
                                parameterTypes[3] = int.class;
                                // Looks the method up with three long parameters and one int to
                                // match the four boxed arguments; a mismatch throws
                                // NoSuchMethodException, which the catch rethrows.
                                method = owner.getMethod(name, parameterTypes);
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
                        values[index] = result;
                        try {
                            // The same Counter is passed as both arguments. This call is the only
                            // thing that can change position.value, so the loop can end only
                            // through it.
                            Object[] args = {position, position};
                            Object method = methods.get(2086817850);
                            if (method == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                int classIndex = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                        + 536;
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.resolveClass((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), classIndex,
                                        KeyEvent.getDeadChar(0, 0) + 11)).getMethod("", Object.class, Object.class);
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
                    char encoded = SecureConfigLoader.encodedChars[offset + index];
                    HashMap methods;
                    long decoded;
                    try {
                        Object[] args = {(int) encoded};
                        methods = ReflectionCache.methods;
                        Object method = methods.get(-778912643);
                        if (method == null) {
                            int classIndex = (android.os.Process.myPid() >> 22) + 332;
                            Class owner = (Class) ReflectionCache.resolveClass((char) (TextUtils.indexOf("", '0') + 1), classIndex,
                                    TextUtils.indexOf("", '0', 0, 0) + 12);
                            byte countByte = (byte) 0;
                            byte startByte = (byte) countByte;
                            Object[] nameOut = new Object[1];
                            SecureConfigLoader.decodeBytes(countByte, startByte, (byte) (startByte - 1), nameOut);
                            method = owner.getMethod((String) nameOut[0], int.class);
                            methods.put(-778912643, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long step = position.value;
                    long keyValue = SecureConfigLoader.charKey;
                    long result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = step;
                        args[0] = decoded;
                        Object method = methods.get(-1493595615);
                        if (method == null) {
                            long elapsed = SystemClock.elapsedRealtime();
                            int classIndex = 136 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1);
                            Class owner = (Class) ReflectionCache.resolveClass((char) (-1 - TextUtils.indexOf("", '0', 0, 0)), classIndex,
                                    15 - ExpandableListView.getPackedPositionGroup(0L));
                            byte countByte = (byte) 0;
                            byte startByte = (byte) (countByte + 1);
                            Object[] nameOut = new Object[1];
                            SecureConfigLoader.decodeBytes(countByte, startByte, (byte) -startByte, nameOut);
                            String name = (String) nameOut[0];
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = owner.getMethod(name, parameterTypes);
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
                    values[index] = result;
                    try {
                        Object[] args = {position, position};
                        Object method = methods.get(2086817850);
                        if (method == null) {
                            long elapsed = SystemClock.elapsedRealtime();
                            int classIndex = 538 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1);
                            method = ((Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getLongPressTimeout() >> 16), classIndex,
                                    11 - KeyEvent.normalizeMetaState(0))).getMethod("", Object.class, Object.class);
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
                // Second pass: resets the Counter to 0 and narrows each long to a char by keeping
                // its low 16 bits.
                char[] chars = new char[length];
                position.value = 0;
                int next2 = SecureConfigLoader.decodeSeed + 23;
                SecureConfigLoader.decodeCounter = next2 % 128;
                int parity2 = next2 % 2;
                while (true) {
                    int charIndex = position.value;
                    if (charIndex < length) {
                        chars[charIndex] = (char) (int) values[charIndex];
                        try {
                            Object[] args = {position, position};
                            HashMap methods = ReflectionCache.methods;
                            Object method = methods.get(2086817850);
                            if (method == null) {
                                int classIndex = 536 - TextUtils.indexOf("", '0', 0, 0);
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.resolveClass((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), classIndex,
                                        TextUtils.lastIndexOf("", '0') + 12)).getMethod("", Object.class, Object.class);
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
                    // The result goes out through out[0] rather than as a return value; callers
                    // cast it to String.
                    out[0] = new String(chars);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns; putting throw in front of it tells the compiler the method
            // ends here.
            throw rethrow(thrown);
        }
    }

    // Decodes a short string from the byte table, used as reflective method names
    public static void decodeBytes(byte count, byte start, int offset, Object[] out) {
        int tableIndex = offset + 4;
        // The output is count * 2 + 1 bytes: count 0 gives 1 byte and count 3 gives 7. Every call
        // in this class passes count 0.
        int length = count * 2 + 1;
        int current = start * 3 + 98;
        byte[] result = new byte[length];
        byte[] table = SecureConfigLoader.encodedBytes;
        int position;
        // When the table is null, current is reduced by tableIndex. On both paths position starts
        // at 0.
        if (table == null) {
            current += -tableIndex;
            position = 0;
        } else {
            position = 0;
        }
        // Each round writes current as the next byte and stops once length bytes are written, so
        // the table is read length - 1 times starting at offset + 5. With count 0 it is never
        // read.
        while (true) {
            tableIndex++;
            result[position] = (byte) current;
            if (++position == length) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte to the char with the
                // same low 8 bits.
                out[0] = new String(result, 0);
                return;
            }
            current += -table[tableIndex];
        }
    }

    public final CardEventListener getListener() {
        // Sets flowCounter to (flowSeed + 13) % 128 before returning the listener fixed in the
        // constructor.
        int next = SecureConfigLoader.flowSeed + 13;
        SecureConfigLoader.flowCounter = next % 128;
        if (next % 2 != 0) {
            int unused = 80 / 0;
        }
        return this.listener;
    }

    /**
     * Every call throws CloneNotSupportedException.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    @Override
    public final boolean equals(Object obj) {
        // Object identity comparison. Both updates read flowSeed, which this method never changes,
        // so flowCounter ends as (flowSeed + 123) % 128; for flowSeed 7 that is 130 % 128 = 2.
        int v = SecureConfigLoader.flowSeed + 41;
        SecureConfigLoader.flowCounter = v % 128;
        if(v % 2 != 0) {
            throw null;
        }

        boolean z = super.equals(obj);
        int v2 = SecureConfigLoader.flowSeed + 123;
        SecureConfigLoader.flowCounter = v2 % 128;
        int parity = v2 % 2;
        return z;
    }

    @Override
    public final void finalize() throws Throwable {
        // Sets flowCounter to (flowSeed + 115) % 128, then runs Object.finalize.
        int v = SecureConfigLoader.flowSeed + 115;
        SecureConfigLoader.flowCounter = v % 128;
        int parity = v % 2;
        super.finalize();
        if(parity != 0) {
            throw null;
        }
    }

    @Override
    public final int hashCode() {
        // Returns Object's identity hash; flowCounter becomes (flowSeed + 119) % 128.
        int v1 = SecureConfigLoader.flowSeed + 119;
        SecureConfigLoader.flowCounter = v1 % 128;
        int v2 = v1 % 2;
        int v3 = super.hashCode();
        if(v2 != 0) {
            int unused = 46 / 0;
        }

        return v3;
    }

    @Override
    public final String toString() {
        // Returns Object's class-name-and-hash string; flowCounter ends as (flowSeed + 53) % 128.
        int v = SecureConfigLoader.flowSeed + 69;
        SecureConfigLoader.flowCounter = v % 128;
        if(v % 2 != 0) {
            throw null;
        }

        String s = super.toString();
        int v2 = SecureConfigLoader.flowSeed + 53;
        SecureConfigLoader.flowCounter = v2 % 128;
        if(v2 % 2 != 0) {
            throw null;
        }

        return s;
    }

    /**
     * Generic rethrow: the cast to T is erased, so the original Throwable, checked or not, leaves
     * unchanged without a throws clause at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
