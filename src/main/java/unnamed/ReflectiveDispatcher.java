/*
 * Picks the WalletAmountRange implementation for a Kind, using the case numbers EnumSwitchMap
 * assigns, and throws UnsupportedOperationException for a kind with no case. The exception text is
 * built at run time from the encoded byte table and the seed fields through static methods found
 * by reflection. Each lookup loads a class through ReflectionCache.loadClass, names the method
 * through decodeName and the keyBytes table, and caches the Method in ReflectionCache.cache under
 * an integer key. counter and toggle are shared static state that the steps advance modulo 128.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import app.decode.Glyph;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class ReflectiveDispatcher {
    /**
     * Key table read by decodeName and filled by initKey when the class loads.
     */
    public static byte[] keyBytes;
    /**
     * counter and toggle are stepped as (value + constant) % 128, so from their start values of 0
     * and 1 they stay within 0 to 127.
     */
    public static int counter;
    public static int toggle;
    /**
     * Byte table read by the message builder, both at indexes returned by the reflected calls and
     * downwards through glyph.offset.
     */
    public static final byte[] encoded;
    /**
     * The three seeds are passed unchanged as arguments to the reflected methods; offsetSeed also
     * feeds the starting glyph.offset.
     */
    public static final int indexSeed;
    public static final int decodeSeed;
    public static final int offsetSeed;

    static {
        // counter and toggle start at 0 and 1 here; encoded and the seeds are final and fixed once
        // the class has loaded.
        initKey();
        counter = 0;
        toggle = 1;
        encoded = new byte[]{112, 59, 8, 45, -44, -42, -42, -21, 97, 34, 44, -52, 35, 40, 37, -50, 42, -60};
        indexSeed = -435280712;
        decodeSeed = 630460425;
        offsetSeed = 1804644636;
    }

    public static WalletAmountRange createForType(Kind kind) {
        try {
            // The table's case number, not the ordinal, picks the branch; an ordinal whose slot
            // EnumSwitchMap left at 0 falls to default.
            switch (EnumSwitchMap.kindSwitch[kind.ordinal()]) {
                case 1:
                    // StandardRange is the only range that receives the kind itself; the other
                    // ranges take no argument.
                    return new StandardRange(kind);
                case 2:
                    return new FixedRange();
                case 3:
                    return new OpenRange();
                case 4:
                    return new BoundedRange();
                case 5:
                    return new EmptyRange();
                case 6:
                    return new CustomRange();
                default:
                    {
                        // Unsupported kind: the message prefix is decoded at run time.
                        StringBuilder message = new StringBuilder();
                        // These locals come from platform calls and feed the decoding below as
                        // offset, start value and call arguments. volumeSign and the sign term in
                        // baseIndex are each -1, 0 or 1.
                        short lengthOffset = (short) TextUtils.getTrimmedLength("");
                        int decodeStart = 1013304192 - TextUtils.indexOf("", '0', 0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        byte volumeSign = (byte) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        float length = PointF.length(0.0F, 0.0F);
                        int baseIndex = 1918986815 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        int firstArgument = -102 - TextUtils.indexOf("", "");
                        int seed = ReflectiveDispatcher.indexSeed;
                        // glyph carries the read offset, the loop position and the current and
                        // previous characters between the reflected call and the loop below.
                        Glyph glyph = new Glyph();
                        // decoded collects the characters of the message prefix.
                        StringBuilder decoded = new StringBuilder();
                        int count;
                        try {
                            Object[] arguments = new Object[2];
                            arguments[1] = seed;
                            arguments[0] = firstArgument;
                            HashMap cache = ReflectionCache.cache;
                            // The Method is resolved once and then reused. The key -1949927205 is
                            // shared with the two later index lookups, so whichever lookup runs
                            // first fills the entry for all three.
                            Object method = cache.get(-1949927205);
                            if (method == null) {
                                int nameOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 59;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class target = (Class) ReflectionCache.loadClass((char) ((elapsedRealtime < 0L ? -1
                                        : elapsedRealtime == 0L ? 0 : 1) - 1), nameOffset, 9 - Color.argb(0, 0, 0, 0));
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                Object[] nameOut = new Object[1];
                                // decodeName writes the method name into nameOut[0].
                                decodeName(zero, one, (byte) (one - 1), nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                // getMethod finds only a public method with two int parameters.
                                // The invoke below passes null as the receiver, so the method must
                                // be static.
                                method = target.getMethod(methodName, parameterTypes);
                                cache.put(-1949927205, method);
                            }
                            // The Integer result becomes count, the number of characters to
                            // decode, unless it is -1.
                            count = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            // Reflection wraps an exception thrown by the target in
                            // InvocationTargetException. Rethrowing the cause surfaces the real
                            // exception, and a throwable with no cause is rethrown as it is.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        int fallback;
                        // -1 sets fallback to 1, which switches to computing count from the byte
                        // table below and also shifts glyph.offset by one.
                        if (count == -1) {
                            fallback = 1;
                        } else {
                            int next = ReflectiveDispatcher.counter + 107;
                            toggle = next % 128;
                            int parity = next % 2;
                            fallback = 0;
                        }
                        int offsetSeed = ReflectiveDispatcher.offsetSeed;
                        byte[] encoded = ReflectiveDispatcher.encoded;
                        if (fallback != 0) {
                            byte[] copy;
                            if (encoded != null) {
                                int size = encoded.length;
                                copy = new byte[size];
                                // Each byte of encoded goes through a second reflected method that
                                // takes one int and returns a Byte, and the result fills copy at
                                // the same index.
                                for (int index = 0; index < size; index++) {
                                    int next = ReflectiveDispatcher.counter + 19;
                                    toggle = next % 128;
                                    int parity = next % 2;
                                    byte value = encoded[index];
                                    byte converted;
                                    try {
                                        Object[] arguments = {(int) value};
                                        HashMap cache = ReflectionCache.cache;
                                        Object method = cache.get(-1100668545);
                                        if (method == null) {
                                            int nameOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 353;
                                            Class target = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                    nameOffset, (ViewConfiguration.getTapTimeout() >> 16) + 11);
                                            byte zero = (byte) 0;
                                            byte same = (byte) zero;
                                            Object[] nameOut = new Object[1];
                                            decodeName(zero, same, (byte) same, nameOut);
                                            method = target.getMethod((String) nameOut[0], int.class);
                                            cache.put(-1100668545, method);
                                        }
                                        converted = (Byte) ((Method) method).invoke(null, arguments);
                                    } catch (Throwable thrown) {
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    }
                                    copy[index] = converted;
                                }
                            } else {
                                copy = encoded;
                            }
                            copy.getClass();
                            int next = toggle + 51;
                            ReflectiveDispatcher.counter = next % 128;
                            byte first;
                            long adjustment;
                            // The parity of next chooses between two ways of deriving the first
                            // byte and the adjustment: masking with & or mixing with ^.
                            if (next % 2 != 0) {
                                int index;
                                try {
                                    Object[] arguments = new Object[2];
                                    arguments[1] = offsetSeed;
                                    arguments[0] = baseIndex;
                                    HashMap cache = ReflectionCache.cache;
                                    Object method = cache.get(-1949927205);
                                    if (method == null) {
                                        int nameOffset = 58 - TextUtils.lastIndexOf("", '0', 0, 0);
                                        Class target = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                                                >> 16), nameOffset, 9 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                        byte zero = (byte) 0;
                                        byte one = (byte) (zero + 1);
                                        Object[] nameOut = new Object[1];
                                        decodeName(zero, one, (byte) (one - 1), nameOut);
                                        String methodName = (String) nameOut[0];
                                        Class[] parameterTypes = new Class[2];
                                        parameterTypes[1] = parameterTypes[0] = int.class;
                                        method = target.getMethod(methodName, parameterTypes);
                                        cache.put(-1949927205, method);
                                    }
                                    // The reflected result is used as an index into encoded, so it
                                    // must lie within 0 to encoded.length - 1.
                                    index = (Integer) ((Method) method).invoke(null, arguments);
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                first = (byte) (int) (encoded[index] & 0xf6247070e60e24ddL);
                                adjustment = seed + -710319211019361059L;
                            } else {
                                int index;
                                try {
                                    Object[] arguments = new Object[2];
                                    arguments[1] = offsetSeed;
                                    arguments[0] = baseIndex;
                                    HashMap cache = ReflectionCache.cache;
                                    Object method = cache.get(-1949927205);
                                    if (method == null) {
                                        int nameOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 59;
                                        char kindChar = (char) (AndroidCharacter.getMirror('0') - 48);
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        Class target = (Class) ReflectionCache.loadClass(kindChar, nameOffset,
                                                10 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                        byte zero = (byte) 0;
                                        byte one = (byte) (zero + 1);
                                        Object[] nameOut = new Object[1];
                                        decodeName(zero, one, (byte) (one - 1), nameOut);
                                        String methodName = (String) nameOut[0];
                                        Class[] parameterTypes = new Class[2];
                                        parameterTypes[1] = parameterTypes[0] = int.class;
                                        method = target.getMethod(methodName, parameterTypes);
                                        cache.put(-1949927205, method);
                                    }
                                    index = (Integer) ((Method) method).invoke(null, arguments);
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                first = (byte) (int) (encoded[index] ^ 0xf6247070e60e24ddL);
                                adjustment = seed ^ 0xf6247070e60e24ddL;
                            }
                            // The sum is truncated to a byte, so the fallback count lies between
                            // -128 and 127.
                            count = (byte) (first + (int) adjustment);
                        }
                        // A count of zero or below skips decoding entirely, and the message then
                        // holds only the kind's name.
                        if (count > 0) {
                            // glyph.offset is the index of the first byte to read; the loop below
                            // walks encoded downwards from there.
                            glyph.offset = baseIndex + count - 2 + (int) (offsetSeed ^ 0xf6247070e60e24ddL) + fallback;
                            int decodeSeed = ReflectiveDispatcher.decodeSeed;
                            Object result;
                            try {
                                Object[] arguments = new Object[4];
                                arguments[3] = decoded;
                                arguments[2] = decodeSeed;
                                arguments[1] = decodeStart;
                                // The arguments go in the order glyph, decodeStart, decodeSeed,
                                // decoded, matching the parameter types Object, int, int, Object
                                // built below.
                                arguments[0] = glyph;
                                HashMap cache = ReflectionCache.cache;
                                Object method = cache.get(-173223751);
                                if (method == null) {
                                    int nameOffset = 363 - ImageFormat.getBitsPerPixel(0);
                                    Class target = (Class) ReflectionCache.loadClass((char) (9144
                                            - (ViewConfiguration.getLongPressTimeout() >> 16)), nameOffset, 19 - Color.green(0));
                                    byte zero = (byte) 0;
                                    Object[] nameOut = new Object[1];
                                    decodeName(zero, (byte) (zero | 0x1a), zero, nameOut);
                                    String methodName = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[4];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[2] = parameterTypes[1] = int.class;
                                    parameterTypes[3] = Object.class;
                                    method = target.getMethod(methodName, parameterTypes);
                                    cache.put(-173223751, method);
                                }
                                result = ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            ((StringBuilder) result).append(glyph.current);
                            // The returned StringBuilder has just received glyph.current as the
                            // first character, and previous now seeds the running sum for the
                            // rest.
                            glyph.previous = glyph.current;
                            byte[] copy;
                            if (encoded != null) {
                                int size = encoded.length;
                                copy = new byte[size];
                                int index = 0;
                                while (index < size) {
                                    int next = ReflectiveDispatcher.counter + 23;
                                    toggle = next % 128;
                                    if (next % 2 == 0) {
                                        copy[index] = (byte) (int) (encoded[index] * -710319211019361059L);
                                        continue;
                                    }
                                    copy[index] = (byte) (int) (encoded[index] ^ 0xf6247070e60e24ddL);
                                    index++;
                                }
                            } else {
                                copy = encoded;
                            }
                            int hasCopy = copy != null ? 1 : 0;
                            glyph.position = 1;
                            // position starts at 1 because the first character is already
                            // appended, so the loop adds count - 1 more.
                            while (glyph.position < count) {
                                if (hasCopy == 0) {
                                    glyph.offset--;
                                    throw null;
                                }
                                int next = toggle + 41;
                                ReflectiveDispatcher.counter = next % 128;
                                int parity = next % 2;
                                // Reads the byte at glyph.offset and then moves the offset one
                                // place down.
                                byte value = (byte) (int) (encoded[glyph.offset--] ^ 0xf6247070e60e24ddL);
                                // Each character is the previous one plus a small signed delta, so
                                // the text is a running sum over the bytes; previous and position
                                // then advance.
                                decoded.append(glyph.current = (char) (glyph.previous + ((byte) (value + lengthOffset) ^ volumeSign)));
                                glyph.previous = glyph.current;
                                glyph.position++;
                            }
                        }
                        // The decoded prefix is interned and followed by the enum constant's name.
                        String text = message.append(decoded.toString().intern()).append(kind.name()).toString();
                        throw new UnsupportedOperationException(text);
                    }
            }
        } catch (Throwable undeclared) {
            // Every Throwable, including the UnsupportedOperationException above and checked
            // causes from the reflected calls, leaves unchanged through sneakyThrow, so
            // createForType needs no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a string from the key table and stores it in out[0].
    public static void decodeName(int start, short step, short shift, Object[] out) {
        // keyIndex starts at 4 - 3 * shift, and each later byte uses the next key byte.
        int keyIndex = 4 - shift * 3;
        int doubled = start * 2;
        int value = 119 - step * 2;
        // The output holds 1 - 2 * start bytes, so a start of 0 gives one byte and a last index of
        // 0.
        byte[] chars = new byte[1 - doubled];
        int last = 0 - doubled;
        byte[] key = ReflectiveDispatcher.keyBytes;
        int position;
        // With no key table, the start value becomes last - value and keyIndex moves forward by
        // one.
        if (key == null) {
            position = 0;
            keyIndex++;
            value = last + -value;
        } else {
            position = 0;
        }
        while (true) {
            // The byte is stored before the end test, so the byte at index last is written before
            // the method returns.
            chars[position] = (byte) value;
            if (position == last) {
                // The two-argument String constructor treats each byte as the low byte of a
                // character whose high byte is 0.
                out[0] = new String(chars, 0);
                return;
            }
            position++;
            byte delta = key[keyIndex];
            keyIndex++;
            // Each next byte is the previous value minus the current key byte.
            value += -delta;
        }
    }

    public static void initKey() {
        // The static initializer calls this first, so the table is set before decodeName runs
        // during class initialization.
        keyBytes = new byte[]{102, 46, -74, -23};
    }

    /**
     * Erasure makes the cast to T unchecked, so any Throwable, checked or not, is thrown as it is.
     * The RuntimeException return type just lets callers write throw sneakyThrow(...), since the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
