/*
 * Turns an encoded string into text using a static character table whose entries are first mapped
 * through methods resolved by reflection. The static initializer fills the byte table, char table,
 * seed and flags before anything else runs. decryptString maps every table entry, derives an
 * integer key from seed, then fills each output char from an input byte looked up in the mapped
 * table. Method names for the reflective lookups come from decodeTable, and each resolved Method
 * is stored in ReflectionCache.cache. Instances only keep a context, a data source and a tracker.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import decoder.state.CursorState;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class StringDecoder11 {
    public static byte[] byteTable = null;
    public static char[] charTable;
    /**
     * index, slot, lastValue and offset are shared static counters changed by the static block and
     * decryptString without locking.
     */
    public static int index;
    public static boolean ready;
    public static int seed;
    public static int slot;
    public static boolean useTable;
    public final Context context;
    public WalletCallback dataSource;
    public final WalletManager tracker;
    public static int lastValue;
    public static int offset;

    static {
        // Must run before anything reaches decodeTable, which reads byteTable.
        initByteTable();
        slot = 0;
        index = 1;
        lastValue = 0;
        offset = 1;
        initCharTable();
        View.resolveSizeAndState(0, 0, 0);
        // offset was just set to 1, so next is 124, lastValue becomes 124 and the even branch is
        // taken.
        int next = offset + 123;
        lastValue = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public StringDecoder11(Context context, WalletCallback dataSource, WalletManager tracker) {
        this.context = context;
        this.dataSource = dataSource;
        this.tracker = tracker;
    }

    /**
     * Also sets ready, useTable and seed. decryptString produces output only while useTable is
     * true, and it derives its key from seed.
     */
    public static void initCharTable() {
        charTable = new char[]{'\ub855', '\ub8a4', '\ub8b3', '\ub8b2', '\ub8b8', '\ub8a2', '\ub8bf', '\ub8b7', '\ub8ba',
                '\ub8a5', '\ub843', '\ub8a6', '\ub85b', '\ub8b1', '\ub8b5', '\ub8be', '\ub841', '\ub876', '\ub8b9',
                '\ub8a3', '\ub87a', '\ub8a7', '\ub8bd', '\ub8af', '\ub8ac', '\ub8a0', '\ub8bb', '\ub857'};
        ready = true;
        useTable = true;
        seed = 1503967254;
    }

    public static void initByteTable() {
        byteTable = new byte[]{123, 16, 2, 97};
    }

    // Decodes an obfuscated string into result[0] using the character table and reflectively resolved helpers
    public static void decryptString(int shift, String encoded, Object[] result) {
        try {
            // ISO-8859-1 gives one byte per char, with chars above 255 becoming '?'. Java bytes
            // are signed, so chars 128 to 255 give negative values. shift must bring every byte
            // into the table's index range, or the lookup throws ArrayIndexOutOfBoundsException.
            byte[] bytes = encoded.getBytes("ISO-8859-1");
            CursorState cursor = new CursorState();
            char[] table = StringDecoder11.charTable;
            // The mapping writes into a fresh array on each call, so charTable itself stays
            // unchanged.
            if (table != null) {
                int length = table.length;
                char[] decodedTable = new char[length];
                // Only the shared counters change here; neither counter takes part in the
                // character arithmetic.
                int next = index + 83;
                slot = next % 128;
                int parity = next % 2;
                for (int pos = 0; pos < length; pos++) {
                    char c = table[pos];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        HashMap cache = ReflectionCache.cache;
                        // Reflected methods are cached in ReflectionCache.cache under fixed int
                        // keys, so each lookup and name build happens once per key.
                        Object method = cache.get(-160792376);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            // This value and the other loadClass arguments come from platform
                            // calls and pick the class that declares the mapping method.
                            int classIndex = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 404;
                            Class resolved = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 3398),
                                    classIndex, -16777205 - Color.rgb(0, 0, 0));
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] name = new Object[1];
                            decodeTable(one, (byte) (one - 1), zero, name);
                            method = resolved.getMethod((String) name[0], int.class);
                            cache.put(-160792376, method);
                        }
                        // The method is called statically with a null receiver, and its result
                        // must be a Character or this cast throws.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        // InvocationTargetException wraps what the invoked method threw, so its
                        // cause is rethrown. Any other Throwable is rethrown unchanged, and the
                        // later catch blocks do the same.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    decodedTable[pos] = charValue;
                }
                table = decodedTable;
            }
            int seedValue = StringDecoder11.seed;
            int key;
            try {
                Object[] args = {seedValue};
                HashMap cache = ReflectionCache.cache;
                Object method = cache.get(1468501335);
                if (method == null) {
                    int classIndex = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 266;
                    Class resolved = (Class) ReflectionCache.loadClass((char) (19144 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), classIndex,
                            11 - TextUtils.getOffsetAfter("", 0));
                    byte first = (byte) byteTable[2];
                    Object[] name = new Object[1];
                    decodeTable(first, (byte) (first - 2), (byte) 0, name);
                    method = resolved.getMethod((String) name[0], int.class);
                    cache.put(1468501335, method);
                }
                // One key per call; it is subtracted from every output character below.
                key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            if (useTable) {
                // cursor.length and the output buffer both match the input's byte count, so an
                // empty input ends with an empty string.
                char[] decoded = new char[cursor.length = bytes.length];
                cursor.position = 0;
                int next = slot + 57;
                index = next % 128;
                int parity = next % 2;
                while (true) {
                    int position = cursor.position;
                    int end = cursor.length;
                    if (position < end) {
                        end--;
                        // For a 3-byte input, position 0 reads bytes[2], position 1 reads bytes[1]
                        // and position 2 reads bytes[0]. Each char is table[byte + shift] minus
                        // key, cut to 16 bits.
                        decoded[position] = (char) (table[bytes[end - position] + shift] - key);
                        try {
                            Object[] args = {cursor, cursor};
                            HashMap cache = ReflectionCache.cache;
                            Object method = cache.get(2044341727);
                            if (method == null) {
                                int classIndex = 471 - TextUtils.indexOf("", "", 0, 0);
                                Class resolved = (Class) ReflectionCache.loadClass((char) (49449 - TextUtils.getOffsetBefore("", 0)), classIndex,
                                        10 - ExpandableListView.getPackedPositionType(0L));
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] name = new Object[1];
                                decodeTable(same, (byte) same, zero, name);
                                method = resolved.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(2044341727, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Nothing else in the loop changes cursor, so reaching the end depends
                            // on this call moving position forward.
                            continue;
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                    }
                    // The result is passed back through result[0] rather than a return value.
                    result[0] = new String(decoded);
                    return;
                }
            }
            if (ready) {
                throw null;
            }
            throw null;
        } catch (Throwable thrown) {
            // rethrow's generic cast lets any checked Throwable leave this method unwrapped
            // without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Builds a short string from the byte table; result[0] receives it
    public static void decodeTable(int node, int length, short startOffset, Object[] result) {
        // The first output byte is 104 minus node, and each later byte adds the next byteTable
        // entry, read from index startOffset * 3 + 4.
        int value = 104 - node;
        int tablePos = startOffset * 3 + 4;
        int scaled = length * 4;
        // The array size is 1 - 4 * length, so a positive length throws
        // NegativeArraySizeException. With length 0 there is one slot and lastIndex is 0, so the
        // loop stores one byte and returns before reading byteTable.
        byte[] decoded = new byte[1 - scaled];
        int lastIndex = 0 - scaled;
        byte[] table = StringDecoder11.byteTable;
        int pos;
        // With no byte table, the start value and position come from lastIndex and tablePos
        // instead of node.
        if (table == null) {
            value = lastIndex + tablePos;
            tablePos++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            decoded[pos] = (byte) value;
            if (pos == lastIndex) {
                // String(byte[], int hibyte) with hibyte 0 turns each byte into the char with the
                // same unsigned value.
                result[0] = new String(decoded, 0);
                return;
            }
            pos++;
            byte step = table[tablePos];
            tablePos++;
            value += step;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
