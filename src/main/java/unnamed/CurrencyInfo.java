/*
 * Wraps a java.util.Currency together with the Algorithm2 entry found for its currency code, or
 * holds nulls when built without a currency. getCurrencyData builds a string one character at a
 * time through two methods resolved by reflection and cached in ReflectionCache.methods. It hands
 * the interned result to ensureEnabled and then returns the stored Algorithm2. The static counters
 * are stepped modulo 128 along the way, and decodeString produces the reflected method names from
 * keyBytes.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import app.decode.Range;
import app.data.error.SpecificRequestException;

import java.lang.reflect.Method;
import java.util.Currency;
import java.util.HashMap;

public final class CurrencyInfo extends BooleanGuard<CurrencyInfo> {
    public final Currency currency;
    /**
     * Looked up once in the constructor from the currency code; getCurrencyData returns it
     * unchanged.
     */
    public final Algorithm2 currencyData;

    /**
     * Combined with a fixed constant and XORed into each long returned by the first reflected
     * method in getCurrencyData; initXorKey sets it during static initialisation.
     */
    public static long xorKey;

    /**
     * Byte source for decodeString, which first reads it at position indexKey + 5, so a call that
     * produces more than one byte needs enough entries.
     */
    public static byte[] keyBytes = null;

    /**
     * Each of the four counters below is stepped by a small constant and reduced modulo 128, so it
     * stays between 0 and 127 after its first update.
     */
    public static int slotIndex;

    public static int cursor;

    public static int sequence;

    public static int counter;

    static {
        // keyBytes has to exist before any decodeString call, so it is set up first.
        initKeyBytes();
        slotIndex = 0;
        cursor = 1;
        sequence = 0;
        counter = 1;
        initXorKey();
        int defaultSize = View.getDefaultSize(0,0);
        // Worked example: counter is 1 here, so step = 1 + 1023295311 - 1023295244 = 68 and
        // sequence becomes 68 % 128 = 68.
        int step = ((counter + 1023295311) - 1023295244);
        sequence = step % 128;
        int parity = step % 2;
    }

    /**
     * Passes true to BooleanGuard and resolves the Algorithm2 entry through getCurrencyCode; a
     * null currency fails here with NullPointerException.
     */
    public CurrencyInfo(Currency b) {
        super(true);
        this.currency = b;
        this.currencyData = Algorithm2.fromCode(b.getCurrencyCode());
    }

    /**
     * Passes false to BooleanGuard and leaves both fields null, so getCurrencyData then returns
     * null.
     */
    public CurrencyInfo() {
        super(false);
        this.currency = null;
        this.currencyData = null;
    }

    /**
     * Every throwable, checked or not, is rethrown unchanged through sneakyThrow, so callers can
     * receive more than the declared SpecificRequestException.
     */
    public final Algorithm2 getCurrencyData() throws SpecificRequestException {
        try {
            int step = counter + 17;
            sequence = step % 128;
            int stepParity = step % 2;
            int seed = 20129 - TextUtils.indexOf("", "", 0, 0);
            Object[] result = new Object[1];
            int cursorStep = cursor + 63;
            slotIndex = cursorStep % 128;
            int cursorParity = cursorStep % 2;
            char[] charArray = "".toCharArray();
            // One Range object is passed in several argument slots to both reflected methods, so
            // they share its lower and upper state; the loop bodies never advance range.lower
            // themselves, and only the second reflected call can move it forward.
            Range range = new Range();
            range.upper = seed;
            int length = charArray.length;
            long[] values = new long[length];
            range.lower = 0;
            // First pass: the first reflected method turns each character into a long, then the
            // second reflected method steps the shared range.
            while (range.lower < charArray.length) {
                int index = range.lower;
                int loopStep = slotIndex + 51;
                cursor = loopStep % 128;
                int loopParity = loopStep % 2;
                char c = charArray[index];
                HashMap cache;
                long decodedValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = range;
                    args[1] = range;
                    args[0] = (int) c;
                    cache = ReflectionCache.methods;
                    // Each method is resolved only once per id: resolveClass supplies the class
                    // and decodeString supplies the name, and the result is cached under the same
                    // int key so later iterations skip the lookup.
                    Object method = cache.get(-1764744208);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // Each ternary maps a value to its sign (-1, 0 or 1), which shifts the
                        // argument passed to resolveClass.
                        int classOffset = 195 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        char classKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class owner = (Class) ReflectionCache.resolveClass(classKey, classOffset,
                                9 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        byte shift = (byte) 1;
                        byte width = (byte) (shift - 1);
                        Object[] name = new Object[1];
                        decodeString(width, shift, (byte) (width - 1), name);
                        method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                        cache.put(-1764744208, method);
                    }
                    // The method is invoked as static (null receiver), and the returned Object is
                    // unboxed to a long.
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown inside the target in
                    // InvocationTargetException, so the cause is rethrown when present to surface
                    // the original error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The effective mask is xorKey XOR 0x88f30cf2e25968c0L, and the same mask is
                // applied to every character.
                values[index] = decodedValue ^ (xorKey ^ 0x88f30cf2e25968c0L);
                try {
                    Object[] args = {range, range};
                    Object method = cache.get(-845827854);
                    if (method == null) {
                        int classOffset = 68 - Gravity.getAbsoluteGravity(0, 0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class owner = (Class) ReflectionCache.resolveClass((char) ((elapsedRealtimeNanos < 0L ? -1
                                : elapsedRealtimeNanos == 0L ? 0 : 1) + 11572), classOffset, TextUtils.indexOf("", "") + 17);
                        byte shift = (byte) 0;
                        byte width = (byte) shift;
                        Object[] name = new Object[1];
                        decodeString(width, shift, (byte) (width - 1), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(-845827854, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The counters advance once per character, so their values after the call depend
                // on the string length.
                int endStep = cursor + 25;
                slotIndex = endStep % 128;
                int endParity = endStep % 2;
            }
            // Second pass: each long is narrowed to its low 16 bits as a char, and range.lower is
            // stepped again through the method cached under -845827854, normally already resolved
            // by the first pass.
            char[] chars = new char[length];
            range.lower = 0;
            while (range.lower < charArray.length) {
                int index = range.lower;
                chars[index] = (char) values[index];
                try {
                    Object[] args = {range, range};
                    HashMap cache = ReflectionCache.methods;
                    Object method = cache.get(-845827854);
                    if (method == null) {
                        int classOffset = 68 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class owner = (Class) ReflectionCache.resolveClass((char) (11574
                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), classOffset,
                                17 - View.resolveSize(0, 0));
                        byte shift = (byte) 0;
                        byte width = (byte) shift;
                        Object[] name = new Object[1];
                        decodeString(width, shift, (byte) (width - 1), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(-845827854, method);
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
            String str = new String(chars);
            int resultStep = cursor + 7;
            slotIndex = resultStep % 128;
            if (resultStep % 2 != 0) {
                int crash = 48 / 0;
                result[0] = str;
            } else {
                result[0] = str;
            }
            // If ensureEnabled throws, the throwable reaches sneakyThrow and currencyData is not
            // returned.
            ensureEnabled(((String) result[0]).intern());
            int finalStep = counter + 7;
            sequence = finalStep % 128;
            int finalParity = finalStep % 2;
            return this.currencyData;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Replaces keyBytes with a new array; decodeString indexes into whatever array this leaves.
     */
    public static void initKeyBytes() {
        keyBytes = new byte[] {};
    }

    public static void initXorKey() {
        xorKey = 1614736640457202341L;
    }

    /**
     * Decodes a short string from keyBytes into out[0].
     */
    public static void decodeString(byte sizeKey, int valueKey, short indexKey, Object[] out) {
        // The output has 1 - 3 * sizeKey bytes and last is its final index; with sizeKey 0, as in
        // each call in getCurrencyData, exactly one byte is written and keyBytes is never read.
        int index = indexKey + 4;
        byte[] bytes = new byte[(1 - (sizeKey * 3))];
        int last = (0 - (sizeKey * 3));
        int position = 0;
        // Each following byte is the previous value plus the next keyBytes entry, a running sum
        // truncated to a byte when stored.
        int value = 115 - valueKey;
        // When keyBytes is null, the start value is replaced by last + index.
        if (keyBytes == null) {
            value = last + index;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                // String(byte[], int hibyte) builds each char from high byte 0 and the unsigned
                // byte, so bytes 0x80 to 0xFF become chars U+0080 to U+00FF.
                out[0] = new String(bytes, 0);
                return;
            }
            value = keyBytes[index] + value;
            position += 1;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the throwable escapes without a throws clause; the
        // RuntimeException return type only lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }

}
