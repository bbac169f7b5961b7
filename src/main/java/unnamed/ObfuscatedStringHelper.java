/*
 * Produces an eight-byte array for BytesSource by rebuilding class and method names at run time
 * and calling them through reflection. decodeChars turns numeric seeds into a string. To do that
 * it calls helper methods that it looks up once through ReflectionCache under fixed integer keys
 * and then reuses, and buildName supplies those helpers' names from running sums over table.
 * createKeyBytes chains three decodeChars calls to get a class to instantiate, a class to look a
 * method up on, and that method's name, then lets the method fill the array. isActive and isReady
 * read and update the shared static counter.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import decoder.state.DecodeState;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class ObfuscatedStringHelper implements BytesSource {
    /**
     * Step array for buildName: each byte after the first in a built name is the previous byte
     * plus one entry of this array. It is set by initTable during static initialisation.
     */
    public static byte[] table;
    public static final int version;
    /**
     * Shared by isReady, which rewrites it on every call, and isActive, which only reads it; for
     * non-negative input isReady keeps it in 0..127.
     */
    public static int counter;
    /**
     * Source bytes for decodeChars; characters are read from it backwards starting at
     * state.offset, each byte XORed with a fixed long mask first.
     */
    public static final byte[] encoded;
    /**
     * keyA, keyB and keyC are passed as the second int to the length helper, the character helper
     * and the start-position helper respectively.
     */
    public static final int keyA;
    public static final int keyB;
    public static final int keyC;

    static {
        // initTable runs first here so that table is in place before any name can be built.
        initTable();
        version = 1;
        counter = 1;
        encoded = new byte[]{};
        keyA = -435280693;
        keyB = -2021613378;
        keyC = -997658913;
    }

    // Decodes a string from the encoded table; the helper methods it needs are
    // resolved reflectively and cached in ReflectionCache by a numeric key.
    public static void decodeChars(short shift, int seed, byte mask, int start, int lengthSeed, Object[] result) {
        // Every Throwable raised below, checked or not, reaches the outer catch and is rethrown
        // unchanged through sneakyThrow, so callers see the original exception type; the text
        // comes back through result[0], not a return value.
        try {
            int lengthKey = keyA;
            // state carries the read offset, loop position and the current and previous characters
            // between this method and the reflectively called character helper.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int length;
            try {
                // args is filled last to first but ends up ordered (lengthSeed, keyA) to match the
                // helper's (int, int) signature.
                Object[] args = new Object[2];
                args[1] = lengthKey;
                args[0] = lengthSeed;
                HashMap methods = ReflectionCache.methods;
                // On a cache miss the helper is resolved once: its owner class comes from
                // ReflectionCache.loadClass with arguments derived from platform calls, its name
                // from buildName, and the Method is stored under the same key so later calls skip
                // the lookup. The start-position lookup below uses this key too, so whichever runs
                // first fills it for both.
                Object method = methods.get(-1949927205);
                if (method == null) {
                    int classIndex = (ViewConfiguration.getScrollBarSize() >> 8) + 59;
                    char classKey = (char) View.resolveSize(0, 0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class owner = (Class) ReflectionCache.loadClass(classKey, classIndex,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 8);
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    buildName(zero, (byte) (zero + 1), zero, name);
                    String methodName = (String) name[0];
                    Class[] parameterTypes = new Class[2];
                    parameterTypes[1] = parameterTypes[0] = int.class;
                    method = owner.getMethod(methodName, parameterTypes);
                    methods.put(-1949927205, method);
                }
                // The receiver is null, so the resolved helper must be static, take two ints and
                // return an Integer.
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps a helper's exception in InvocationTargetException;
                // rethrowing the cause surfaces the helper's own exception, while lookup failures
                // with no cause are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int transformed;
            // A length of -1 selects the alternate path, which maps the bytes through a second
            // helper and then reads the real length from the data; any other value is used
            // directly as the character count.
            if (length == -1) {
                transformed = 1;
            } else {
                int opaque = version + 121;
                int opaqueLow = opaque % 128;
                int opaqueParity = opaque % 2;
                transformed = 0;
            }
            int startKey = keyC;
            byte[] data = encoded;
            if (transformed != 0) {
                byte[] decoded;
                // A null encoded array is passed through as is instead of being mapped.
                if (data != null) {
                    int dataLength = data.length;
                    decoded = new byte[dataLength];
                    for (int index = 0; index < dataLength; index++) {
                        int opaque = version + 29;
                        int opaqueLow = opaque % 128;
                        int opaqueParity = opaque % 2;
                        byte value = data[index];
                        byte mapped;
                        try {
                            Object[] args = {(int) value};
                            HashMap methods = ReflectionCache.methods;
                            // A second cached helper, under its own key, maps one byte (passed as
                            // int) to a Byte, and each entry of the copy is replaced by its
                            // result.
                            Object method = methods.get(-1100668545);
                            if (method == null) {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int classIndex = 353 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                                float complexValue = TypedValue.complexToFloat(0);
                                Class owner = (Class) ReflectionCache.loadClass((char) (complexValue > 0.0F ? 1
                                        : complexValue == 0.0F ? 0 : -1), classIndex,
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 11);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                buildName(zero, zero, zero, name);
                                method = owner.getMethod((String) name[0], int.class);
                                methods.put(-1100668545, method);
                            }
                            mapped = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[index] = mapped;
                    }
                } else {
                    decoded = data;
                }
                decoded.getClass();
                int position;
                // The start helper turns (start, keyC) into the index of the byte that holds the
                // length.
                try {
                    Object[] args = new Object[2];
                    args[1] = startKey;
                    args[0] = start;
                    HashMap methods = ReflectionCache.methods;
                    Object method = methods.get(-1949927205);
                    if (method == null) {
                        int classIndex = Drawable.resolveOpacity(0, 0) + 59;
                        char classKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class owner = (Class) ReflectionCache.loadClass(classKey, classIndex,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 8);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        buildName(zero, (byte) (zero + 1), zero, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = owner.getMethod(methodName, parameterTypes);
                        methods.put(-1949927205, method);
                    }
                    position = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // XORing with the long constant and narrowing to int keeps only its low 32 bits,
                // and the final byte cast limits the length to -128..127, so a sum that wraps
                // negative skips the decoding block.
                length = (byte) ((byte) (int) (data[position] ^ 0xf6247070e60e24ddL) + (int) (lengthKey ^ 0xf6247070e60e24ddL));
            }
            // A non-positive length leaves builder empty, so result[0] becomes the empty string.
            if (length > 0) {
                // offset is where the backward read starts. If the keyC term were 0 on the direct
                // path, start 10 and length 4 would give offset 12, and the loop would read
                // indices 12, 11 and 10 for characters 1 to 3; the alternate path starts one byte
                // later.
                int offset = start + length - 2 + (int) (startKey ^ 0xf6247070e60e24ddL);
                int extra;
                if (transformed != 0) {
                    int opaque = version + 15;
                    int opaqueLow = opaque % 128;
                    int opaqueParity = opaque % 2;
                    extra = 1;
                } else {
                    extra = 0;
                }
                state.offset = offset + extra;
                int charKey = keyB;
                Object target;
                try {
                    // The first character comes from a four-argument static helper called with
                    // (state, seed, keyB, builder), which returns the StringBuilder to append to;
                    // its state.current then seeds the running sum.
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = charKey;
                    args[1] = seed;
                    args[0] = state;
                    HashMap methods = ReflectionCache.methods;
                    Object method = methods.get(-173223751);
                    if (method == null) {
                        int classIndex = 364 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        char classKey = (char) (9144 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class owner = (Class) ReflectionCache.loadClass(classKey, classIndex,
                                20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        byte zero = (byte) 0;
                        byte nameOffset = (byte) -table[3];
                        Object[] name = new Object[1];
                        buildName(zero, nameOffset, zero, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[4];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        parameterTypes[3] = Object.class;
                        method = owner.getMethod(methodName, parameterTypes);
                        methods.put(-173223751, method);
                    }
                    target = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) target).append(state.current);
                state.previous = state.current;
                byte[] decoded;
                if (data != null) {
                    int dataLength = data.length;
                    decoded = new byte[dataLength];
                    for (int index = 0; index < dataLength; index++) {
                        decoded[index] = (byte) (int) (data[index] ^ 0xf6247070e60e24ddL);
                    }
                } else {
                    decoded = data;
                }
                int hasData = decoded != null ? 1 : 0;
                int count = 1;
                while (true) {
                    // state.position counts characters; position 0 is the one produced by the
                    // helper, so the loop adds length - 1 more.
                    state.position = count;
                    if (state.position >= length) {
                        break;
                    }
                    if (hasData == 0) {
                        state.offset--;
                        throw null;
                    }
                    // Each character is the previous one plus ((byte)(value + shift) ^ mask),
                    // where value is the XOR-masked byte: previous 100, value 5, shift 2 and mask
                    // 0 give 107. The sum is computed as an int and narrowed to char, so it wraps
                    // modulo 65536.
                    byte value = (byte) (int) (data[state.offset--] ^ 0xf6247070e60e24ddL);
                    builder.append(state.current = (char) (state.previous + ((byte) (value + shift) ^ mask)));
                    state.previous = state.current;
                    count = state.position + 1;
                }
            }
            result[0] = builder.toString();
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this path
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from running sums over the table.
    public static void buildName(int lengthIndex, int valueIndex, short offsetIndex, Object[] result) {
        // lengthIndex, valueIndex and offsetIndex set the name's length (3n+1 bytes), its first
        // byte value (119 - 2n) and where in table the step sums start (4 - 3n). With lengthIndex
        // 0, which every call in this class passes, the name is one byte long and the loop returns
        // before reading table.
        int length = lengthIndex * 3 + 1;
        int value = 119 - valueIndex * 2;
        int position = 4 - offsetIndex * 3;
        byte[] bytes = new byte[length];
        byte[] table = ObfuscatedStringHelper.table;
        int index;
        // With no table, the first step instead adds position to the start value and advances
        // position by one; index starts at 0 either way.
        if (table == null) {
            value += position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == length) {
                // String(byte[], int hibyte) with hibyte 0 turns each byte into the char with the
                // same unsigned value (0..255), one char per byte.
                result[0] = new String(bytes, 0);
                return;
            }
            value = table[position] + value;
            position++;
            index = next;
        }
    }

    /**
     * Installs the step array that buildName reads; the static initialiser calls it before setting
     * any other field.
     */
    public static void initTable() {
        table = new byte[]{};
    }

    // Fills eight bytes by calling a reflectively loaded class with decoded names.
    @Override // unnamed.BytesSource
    public final byte[] createKeyBytes() {
        // Three decodeChars calls drive this method: the first names a class created through its
        // no-argument constructor, the second names the class whose method is looked up, and the
        // third names that method, which must take a single byte[].
        try {
            // The array is passed to the reflected method, and whatever it holds afterwards is
            // returned; its size is fixed at eight.
            byte[] bytes = new byte[8];
            int opaque = counter + 37;
            int opaqueLow = opaque % 128;
            int opaqueParity = opaque % 2;
            Object instance;
            try {
                // Each decodeChars argument is a fixed constant adjusted by an Android platform
                // call on fixed inputs.
                short shift = (short) (-59 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                int seed = -1636729849 - View.getDefaultSize(0, 0);
                byte mask = (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                int start = KeyEvent.normalizeMetaState(0) - 579258882;
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                int lengthSeed = -23 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                Object[] className = new Object[1];
                decodeChars(shift, seed, mask, start, lengthSeed, className);
                // getDeclaredConstructor(null) and newInstance(null) pass a null array, which
                // reflection treats as no arguments, so the class needs a no-arg constructor that
                // is accessible from here.
                instance = Class.forName(((String) className[0]).intern()).getDeclaredConstructor(null).newInstance(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int next = counter + 1;
            int nextLow = next % 128;
            int nextParity = next % 2;
            try {
                Object[] args = {bytes};
                short shift = (short) (-60 - TextUtils.lastIndexOf("", '0'));
                int seed = -1636729849 - KeyEvent.getDeadChar(0, 0);
                byte mask = (byte) KeyEvent.getDeadChar(0, 0);
                float complexValue = TypedValue.complexToFloat(0);
                int start = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) - 579258882;
                int lengthSeed = -23 - View.resolveSizeAndState(0, 0, 0);
                Object[] className = new Object[1];
                decodeChars(shift, seed, mask, start, lengthSeed, className);
                Class<?> owner = Class.forName(((String) className[0]).intern());
                short methodShift = (short) ((ViewConfiguration.getTapTimeout() >> 16) + 71);
                int methodSeed = -1636729845 - TextUtils.getOffsetAfter("", 0);
                byte methodMask = (byte) KeyEvent.keyCodeFromString("");
                int methodStart = android.os.Process.getGidForName("") - 579258855;
                int methodLengthSeed = -23 - Color.argb(0, 0, 0, 0);
                Object[] methodName = new Object[1];
                decodeChars(methodShift, methodSeed, methodMask, methodStart, methodLengthSeed, methodName);
                // instance must be an instance of the class named by the second call, or invoke
                // throws IllegalArgumentException.
                owner.getMethod(((String) methodName[0]).intern(), byte[].class).invoke(instance, args);
                return bytes;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.BytesSource
    public final boolean isActive() {
        // Returns whether counter + 71 is even, which holds for an odd counter: with counter 1
        // that is 72, so true. counter itself is read but not changed.
        int current = counter;
        int opaque = current + 71;
        int opaqueLow = opaque % 128;
        boolean active = opaque % 2 == 0;
        current += 73;
        int currentLow = current % 128;
        int currentParity = current % 2;
        return active;
    }

    @Override // unnamed.BytesSource
    public final boolean isReady() {
        // Always returns true; its effect is to advance counter to ((counter + 111) % 128 + 1) %
        // 128, for example 1 → 112 → 113. For non-negative values an odd counter stays odd, so
        // isActive keeps returning true.
        int opaque = counter + 111;
        int opaqueLow = opaque % 128;
        int opaqueParity = opaque % 2;
        int next = opaqueLow + 1;
        counter = next % 128;
        int nextParity = next % 2;
        return true;
    }

    /**
     * Rethrows any Throwable without a throws clause: the cast to the type variable is unchecked
     * and erased, so the original object propagates, and the RuntimeException return type lets
     * callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
