/*
 * Builds a string at construction time. Each char of the static chars table is mapped through a
 * reflectively found char method, a shift is taken from a second reflective method applied to
 * seed, and then table characters are read in reverse byte order, the shift is subtracted, and the
 * result is interned. Reflective Method objects come from ReflectionCache.resolveClass plus a name
 * from decodeInto, and are stored in ReflectionCache.CACHE under fixed integer keys so later
 * constructions reuse them. The static block must run initBytes and initChars first, because
 * decodeInto and the constructor read bytes, chars, seed and the flags.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.decode.Pair2;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class ResourceLookup extends Encryptor {
    /**
     * Source table mapped character by character in the constructor; initChars sets it to an empty
     * array.
     */
    public static char[] chars;
    public static int seed;
    /**
     * Only consulted when flagB is false.
     */
    public static boolean flagA;
    public static boolean flagB;
    /**
     * Table read by decodeInto; null until initBytes replaces it in the static block.
     */
    public static byte[] bytes = null;

    public static void initChars() {
        chars = new char[]{};
        flagA = true;
        flagB = true;
        seed = 1503967661;
    }

    public static void initBytes() {
        bytes = new byte[]{};
    }

    static {
        initBytes();
        initChars();
        android.os.Process.getElapsedCpuTime();
    }

    public ResourceLookup() {
        super(EntryFilter.DEFAULT, true);
        try {
            // The offset is added to every byte below to form an index into fieldValue.
            int offset = 127 - ExpandableListView.getPackedPositionType(0L);
            // This local shadows the static bytes; its length sets the result length, and each
            // byte plus offset selects a fieldValue index.
            byte[] bytes = "".getBytes("ISO-8859-1");
            Pair2 pair = new Pair2();
            char[] fieldValue = chars;
            // If chars is null the mapping is skipped and fieldValue stays null.
            if (fieldValue != null) {
                int length = fieldValue.length;
                char[] buffer = new char[length];
                // Maps each char through the cached int-to-char method into a new buffer, leaving
                // the static array unchanged.
                for (int i2 = 0; i2 < length; i2++) {
                    char ch = fieldValue[i2];
                    char decoded;
                    try {
                        Object[] args = {(int) ch};
                        HashMap cache = ReflectionCache.CACHE;
                        // Cache lookup by fixed key; on a miss the class comes from resolveClass,
                        // the method name from decodeInto, and the Method is stored for later use.
                        Object method = cache.get(-160792376);
                        if (method == null) {
                            int resId = 404 - View.resolveSizeAndState(0, 0, 0);
                            char position = (char) (3398 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            long timestamp = SystemClock.elapsedRealtime();
                            Class type = (Class) ReflectionCache.resolveClass(position, resId,
                                    12 - (timestamp < 0L ? -1 : timestamp == 0L ? 0 : 1));
                            byte b = (byte) 0;
                            byte b2 = (byte) (b + 1);
                            Object[] buf = new Object[1];
                            // decodeInto writes the method name into buf[0]; all three byte
                            // arguments are derived from b.
                            decodeInto(b, b2, (byte) (b2 - 1), buf);
                            method = type.getMethod((String) buf[0], int.class);
                            cache.put(-160792376, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    buffer[i2] = decoded;
                }
                fieldValue = buffer;
            }
            // Second reflective call converts seed into the shift subtracted from every output
            // char.
            int seedValue = seed;
            int shift;
            try {
                Object[] args = {seedValue};
                HashMap cache = ReflectionCache.CACHE;
                Object method = cache.get(1468501335);
                if (method == null) {
                    int resId = 266 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    Class type = (Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19144), resId,
                            11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                    byte b = (byte) 0;
                    byte b2 = (byte) b;
                    Object[] buf = new Object[1];
                    decodeInto(b, b2, (byte) b2, buf);
                    method = type.getMethod((String) buf[0], int.class);
                    cache.put(1468501335, method);
                }
                shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            if (flagB) {
                // Result length equals the local byte array length, stored in pair.limit;
                // pair.position acts as the loop index.
                char[] result = new char[pair.limit = bytes.length];
                pair.position = 0;
                // The loop body never changes pair.position; it relies on the reflective
                // two-argument call with pair to advance it.
                while (pair.position < pair.limit) {
                    int position = pair.position;
                    int last = pair.limit - 1;
                    // Reads bytes from the end toward the start: output index p uses bytes[limit -
                    // 1 - p] + offset as the fieldValue index, then subtracts shift; e.g. with
                    // limit 3, output 0 reads bytes[2].
                    result[position] = (char) (fieldValue[bytes[last - position] + offset] - shift);
                    try {
                        Object[] args = {pair, pair};
                        HashMap cache = ReflectionCache.CACHE;
                        Object method = cache.get(2044341727);
                        if (method == null) {
                            int resId = 471 - (android.os.Process.myPid() >> 22);
                            long timeout = ViewConfiguration.getZoomControlsTimeout();
                            Class type = (Class) ReflectionCache.resolveClass((char) ((timeout < 0L ? -1
                                    : timeout == 0L ? 0 : 1) + 49448), resId,
                                    TextUtils.indexOf("", "") + 10);
                            byte b = (byte) 0;
                            byte b2 = (byte) (b + 2);
                            Object[] buf = new Object[1];
                            decodeInto(b, b2, (byte) (b2 - 2), buf);
                            method = type.getMethod((String) buf[0], Object.class, Object.class);
                            cache.put(2044341727, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                // The interned string goes to the string pool; it is not kept in any field.
                new String(result).intern();
                return;
            }
            // Reached only when flagB is false.
            if (flagA) {
                throw null;
            }
            throw null;
        } catch (Throwable th) {
            // Turns every throwable, checked ones included, into an undeclared throw from the
            // constructor.
            throw sneakyThrow(th);
        }
    }

    /**
     * Writes to objArr[0] a string of length 1 - count * 4. The running value starts at base + 102
     * and drops by table[index] after each byte, with index starting at 4 - start * 4. With count
     * 0, as in every call here, one byte is written and the method returns before reading table.
     */
    public static void decodeInto(byte count, byte base, short start, Object[] objArr) {
        int length = 1 - count * 4;
        int value = base + 102;
        int index = 4 - start * 4;
        byte[] out = new byte[length];
        byte[] table = bytes;
        int pos;
        // With no table, the start value and index are derived from length and index instead of
        // base.
        if (table == null) {
            value = length + -index;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            out[pos] = (byte) value;
            if (next == length) {
                // The hibyte constructor with 0 maps each byte to one char in 0..255.
                objArr[0] = new String(out, 0);
                return;
            }
            // The table is only read between bytes, never after the last one.
            value += -table[index];
            index++;
            pos = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
