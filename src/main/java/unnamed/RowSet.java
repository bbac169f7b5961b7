/*
 * Holds a label and a two-dimensional array of Kind rows, and wraps itself in a RowSetProducer
 * when asked to produce. The static decode routine turns an encoded string into text by calling
 * two methods found by reflection. One maps each character to a long; the other advances a shared
 * Range cursor. Both Method objects are cached in ClassResolver.cache under fixed integer ids, so
 * each is resolved only while its entry is missing. toString builds its fixed text pieces through
 * decode.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.decode.Range;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

public final class RowSet implements Producer {
    public final String label;
    public final Kind[][] rows;

    public static final byte[] byteTable = new byte[]{};
    /**
     * Mutable static that is combined with a fixed constant and XORed into every transformed
     * character. Changing it changes every later decode result.
     */
    public static long xorKey = -5605592019892902817L;

    public RowSet(String label, Kind[][] rows) {
        this.label = label;
        this.rows = rows;
    }

    // Turns an encoded string into plain text; the per-character transform and the
    // cursor step are methods looked up reflectively and cached by id.
    public static void decode(String encoded, int key, Object[] out) {
        // Any throwable, checked or not, is rethrown through sneakyThrow without wrapping, so
        // callers see the original exception even though none is declared.
        try {
            char[] chars = encoded.toCharArray();
            // Range carries the key and the shared index, and the reflective methods receive it as
            // their Object arguments. Neither loop increments range.index itself; both depend on
            // the step method advancing it.
            Range range = new Range();
            range.key = key;
            int length = chars.length;
            // First pass stores one long per input character, and the second pass narrows them to
            // chars, so the output has the same length as the input.
            long[] values = new long[length];
            range.index = 0;
            while (range.index < chars.length) {
                int index = range.index;
                char ch = chars[index];
                HashMap cache = ClassResolver.cache;
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = range;
                    args[1] = range;
                    args[0] = (int) ch;
                    // A hit skips the resolve and getMethod work; the entry is filled once and
                    // reused by later calls.
                    Object method = cache.get(-1764744208);
                    if (method == null) {
                        Class type = (Class) ClassResolver.resolve((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                193 - MotionEvent.axisFromString(""),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 9);
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 0, (byte) 0, name);
                        method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                        cache.put(-1764744208, method);
                    }
                    // The static method is invoked with a null receiver. It gets the character
                    // boxed as an Integer plus the Range twice, and its result is unboxed from a
                    // Long.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Reflection wraps the method's own exception in InvocationTargetException, so
                    // the cause is rethrown when present and the wrapper only otherwise.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The raw per-character value is XORed with xorKey after xorKey has itself been
                // XORed with the fixed constant.
                values[index] = value ^ (xorKey ^ 0x88f30cf2e25968c0L);
                try {
                    Object[] args = {range, range};
                    Object method = cache.get(-845827854);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class type = (Class) ClassResolver.resolve((char) ((packedPositionForGroup < 0L ? -1
                                        : packedPositionForGroup == 0L ? 0 : 1) + 11573),
                                68 - Color.argb(0, 0, 0, 0),
                                17 - TextUtils.getOffsetBefore("", 0));
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 0, (byte) 1, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(-845827854, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            char[] result = new char[length];
            range.index = 0;
            while (range.index < chars.length) {
                int index = range.index;
                // The narrowing cast keeps only the low 16 bits of each long; for example, 0x10041
                // becomes the char 0x0041.
                result[index] = (char) values[index];
                try {
                    Object[] args = {range, range};
                    HashMap cache = ClassResolver.cache;
                    // This lookup uses the same id as the first pass's step method, so whichever
                    // pass resolves it first fills the shared entry.
                    Object method = cache.get(-845827854);
                    if (method == null) {
                        Class type = (Class) ClassResolver.resolve((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 11573),
                                Color.rgb(0, 0, 0) + 16777284,
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 17);
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 0, (byte) 1, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(-845827854, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // The result goes into the caller's one-slot array rather than being returned.
            out[0] = new String(result);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Builds a short method name from the seed and the byte table.
    public static void decodeName(byte length, short offset, short seed, Object[] out) {
        // Writes last+1 bytes, where last is twice length. It starts from seed+114 and subtracts
        // table entries read from position onward; a null table moves the start position by one
        // and sets the start value to last minus it. For example, length 1 and offset 0 give last
        // 2 and position 4, so three bytes are written and table[4] and table[5] are read.
        int value = seed + 114;
        int last = length * 2;
        int position = 4 - offset * 3;
        byte[] bytes = new byte[last + 1];
        byte[] table = byteTable;
        int i = 0;
        if (table == null) {
            position++;
            value = last + -value;
        }
        while (true) {
            bytes[i] = (byte) value;
            if (i == last) {
                // The two-argument String constructor uses a high byte of 0, so each byte becomes
                // the char with the same low 8 bits.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            i++;
            position++;
            value += -delta;
        }
    }

    @Override
    public Object produce() {
        // Each call returns a new producer that wraps this same instance.
        return new RowSetProducer(this);
    }

    public Kind[] getRow(int i) {
        // An index at or past the end returns null instead of throwing, but a negative index still
        // throws ArrayIndexOutOfBoundsException.
        if (rows.length <= i) {
            return null;
        }
        return rows[i];
    }

    public int getRowCount() {
        return rows.length;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RowSet rowSet = (RowSet) o;
        // Arrays.equals compares the inner Kind[] arrays with their own equals, which is identity.
        // Two RowSets are equal only if they share the same row array objects; a null label throws
        // NullPointerException here.
        return label.equals(rowSet.label) &&
                Arrays.equals(rows, rowSet.rows);
    }

    @Override
    public int hashCode() {
        // Objects.hash(label) gives 31 + label.hashCode(), which is then mixed with
        // Arrays.hashCode(rows). The inner arrays hash by identity, matching equals.
        int result = Objects.hash(label);
        result = 31 * result + Arrays.hashCode(rows);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        Object[] prefix = new Object[1];
        // The result is the decoded prefix, the label, a quote, the decoded separator,
        // Arrays.toString(rows) and a closing brace. Both decoded pieces are interned.
        decode("", (ViewConfiguration.getFadingEdgeLength() >> 16) + 36433, prefix);
        builder.append(((String) prefix[0]).intern()).append(label).append('\'');
        Object[] separator = new Object[1];
        decode("", KeyEvent.normalizeMetaState(0) + 38167, separator);
        return builder.append(((String) separator[0]).intern()).append(Arrays.toString(rows)).append('}').toString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
