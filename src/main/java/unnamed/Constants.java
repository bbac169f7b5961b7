/*
 * Holds two identity-compared marker instances and two string tables, and the static initializer
 * builds the tables once at class load by turning encoded int arrays back into text with
 * decodeString. decodeString runs each pair of ints through a 16-round block transform keyed by
 * the values table, with a Transform object carrying the two halves and the block index between
 * rounds. Helper methods are found by reflection, with names built by decodeChunk, and are stored
 * in ReflectionCache.cache under fixed int keys so later calls reuse them. The static block must
 * call initByteTable and initIntTable before decodeString, because decoding reads both tables.
 */
package unnamed;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.decode.Transform;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class Constants {
    /**
     * Raw key table; decodeString passes each entry through a reflected int-to-int static method
     * before using it.
     */
    public static int[] values;
    public static byte[] byteTable = null;
    /**
     * Rolling counters that decodeString advances modulo 128, e.g. starting from 0 and 1 a call
     * sets firstCounter to 92 and then secondCounter to (92 + 101) % 128 = 65.
     */
    public static int firstCounter;
    public static int secondCounter;
    public static final String[] ENTRIES;
    public static final String[] KEYS;
    /** The kinds of wallet task that a Messenger reports for; each compares by identity. */
    public static final Constants LOGIN = new Constants();
    public static final Constants ADD_CARD = new Constants();

    static {
        initByteTable();
        firstCounter = 0;
        secondCounter = 1;
        initIntTable();
        // Each pair of ints decodes to one 4-char block, and decodeString keeps only the first
        // `length` chars of the output.
        int[] encoded = {2086535473, -1285576640};
        int length = KeyEvent.keyCodeFromString("") + 3;
        String[] entries = new String[1];
        Object[] result = new Object[1];
        decodeString(encoded, length, result);
        // Interning makes equal decoded strings share one instance.
        entries[0] = ((String) result[0]).intern();
        ENTRIES = entries;
        int[] encodedKey = {1211538571, 1035336672, 570948211, 1107542615, -1660881358, 1811053741};
        // Color.red(0) is 0, so keyLength is 12, which is every char of the three blocks that the
        // six ints decode to.
        int keyLength = 12 - Color.red(0);
        String[] keys = new String[2];
        Object[] keyResult = new Object[1];
        decodeString(encodedKey, keyLength, keyResult);
        keys[0] = ((String) keyResult[0]).intern();
        // This entry is a literal and goes through no decoding.
        keys[1] = "VTS_[:]";
        KEYS = keys;
    }

    public static void initIntTable() {
        values = new int[]{1430430815, -1040529573, 1183602942, 1578121491, 1199077176, 1686997845, -1016691228, -1917435373, -1823057766, 1021507791, -1365485812, -2134603674, 1893079032, 148434730, -1966584489, -2139779010, -258190224, -1307617807};
    }

    // Decodes the packed int pairs with the key table and stores the first `length` chars in result[0].
    public static void decodeString(int[] input, int length, Object[] result) {
        // Every step runs inside one try so that any Throwable, including checked ones from
        // reflection, leaves through sneakyThrow.
        try {
            Transform block = new Transform();
            char[] chunk = new char[4];
            char[] output = new char[input.length * 2];
            int[] table = values;
            // Each entry of values is mapped through the reflected static method, whose class
            // comes from ReflectionCache.read and whose name comes from decodeChunk.
            if (table != null) {
                int count = table.length;
                int[] decodedTable = new int[count];
                for (int i = 0; i < count; i++) {
                    int entry = table[i];
                    int decoded;
                    try {
                        Object[] args = {entry};
                        HashMap cache = ReflectionCache.cache;
                        // Both passes over values use cache key 695053207, so the method resolved
                        // in either loop serves the other.
                        Object method = cache.get(695053207);
                        if (method == null) {
                            int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 277;
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class type = (Class) ReflectionCache.read((char) ((threadTime < -1L ? -1
                                    : threadTime == -1L ? 0 : 1) - 1), offset,
                                    11 - (KeyEvent.getMaxKeyCode() >> 16));
                            byte first = (byte) 1;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeChunk(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], int.class);
                            cache.put(695053207, method);
                        }
                        // A null receiver makes this a static call, and the result is unboxed to
                        // int.
                        decoded = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Unwraps InvocationTargetException so the invoked method's own exception
                        // is rethrown; a throwable without a cause is rethrown unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[i] = decoded;
                }
                table = decodedTable;
            }
            int tableLength = table.length;
            int[] keys = new int[tableLength];
            // The second pass over values gives the subkeys; all 18 are copied into keys, which is
            // what the 16 rounds plus keys[16] and keys[17] need.
            int[] source = values;
            if (source != null) {
                int step = secondCounter + 91;
                firstCounter = step % 128;
                int parity = step % 2;
                int sourceLength = source.length;
                int[] decodedSource = new int[sourceLength];
                for (int i = 0; i < sourceLength; i++) {
                    int entry = source[i];
                    int decoded;
                    try {
                        Object[] args = {entry};
                        HashMap cache = ReflectionCache.cache;
                        Object method = cache.get(695053207);
                        if (method == null) {
                            int offset = 277 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            Class type = (Class) ReflectionCache.read((char) ExpandableListView.getPackedPositionType(0L), offset,
                                    11 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            byte first = (byte) 1;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeChunk(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], int.class);
                            cache.put(695053207, method);
                        }
                        decoded = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedSource[i] = decoded;
                }
                source = decodedSource;
            }
            System.arraycopy(source, 0, keys, 0, tableLength);
            block.valueC = 0;
            while (true) {
                int position = block.valueC;
                // Each pass treats input[position] and input[position + 1] as one block, with the
                // first int as the left half valueB and the second as the right half valueA.
                if (position < input.length) {
                    int high = input[position];
                    // chunk holds the four 16-bit halves of the pair, and valueB and valueA are
                    // rebuilt from them.
                    char part0 = chunk[0] = (char) (high >> 16);
                    char part1 = chunk[1] = (char) high;
                    position++;
                    int low = input[position];
                    char part2 = chunk[2] = (char) (low >> 16);
                    char part3 = chunk[3] = (char) low;
                    block.valueB = (part0 << 16) + part1;
                    block.valueA = (part2 << 16) + part3;
                    // Reversing before the rounds and again at the end leaves keys in its original
                    // order between blocks; during the rounds, original subkeys k0..k17 sit as
                    // keys[0] = k17 through keys[16] = k1 and keys[17] = k0.
                    Transform.reverse(keys);
                    // Each round XORs the left half with a round key, mixes it through
                    // Transform.sBoxMix and passes the result with the block to the reflected
                    // static method A (cached under -1969897778); the halves then swap and its
                    // result becomes the new right half.
                    for (int round = 0; round < 16; round++) {
                        int mixed = Transform.sBoxMix(block.valueB ^= keys[round]);
                        int next;
                        try {
                            Object[] args = new Object[4];
                            args[3] = block;
                            args[2] = block;
                            args[1] = mixed;
                            args[0] = block;
                            HashMap cache = ReflectionCache.cache;
                            Object method = cache.get(-1969897778);
                            if (method == null) {
                                int offset = 29 - (android.os.Process.myPid() >> 22);
                                char key = (char) (21330 - (ViewConfiguration.getScrollBarSize() >> 8));
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.read(key, offset, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 9))
                                        .getMethod("A", Object.class, int.class, Object.class, Object.class);
                                cache.put(-1969897778, method);
                            }
                            next = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        block.valueB = block.valueA;
                        block.valueA = next;
                    }
                    // After the last round the halves are swapped back and XORed with keys[16] and
                    // keys[17] to give the output block.
                    int left = block.valueB;
                    int right = block.valueA;
                    int outRight = left ^ keys[16];
                    block.valueA = outRight;
                    int outLeft = right ^ keys[17];
                    block.valueB = outLeft;
                    chunk[0] = (char) (outLeft >>> 16);
                    chunk[1] = (char) outLeft;
                    chunk[2] = (char) (outRight >>> 16);
                    chunk[3] = (char) outRight;
                    Transform.reverse(keys);
                    // A block starting at input index p fills output[2p..2p+3], so output needs
                    // input.length * 2 chars.
                    int index = block.valueC * 2;
                    output[index] = chunk[0];
                    output[index + 1] = chunk[1];
                    output[index + 2] = chunk[2];
                    output[index + 3] = chunk[3];
                    // The reflected two-argument method (cached under 959292431) runs on the block
                    // after each pass, and the loop ends only when block.valueC reaches
                    // input.length.
                    try {
                        Object[] args = {block, block};
                        HashMap cache = ReflectionCache.cache;
                        Object method = cache.get(959292431);
                        if (method == null) {
                            int offset = TextUtils.indexOf("", '0', 0, 0) + 289;
                            Class type = (Class) ReflectionCache.read((char) (TextUtils.getTrimmedLength("") + 961), offset,
                                    View.MeasureSpec.getMode(0) + 11);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeChunk(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(959292431, method);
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
                // Only the first `length` chars become the string, so length must not exceed
                // input.length * 2.
                String text = new String(output, 0, length);
                int step = firstCounter + 101;
                secondCounter = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                result[0] = text;
                return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked throwables without declaring them; its return type lets
            // the call stand after `throw`, which is never reached.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a short string from the byte table and stores it in result[0].
    public static void decodeChunk(short seed, byte count, int start, Object[] result) {
        // The first byte is 73 - 7 * seed, the result has count * 4 + 1 bytes, and each further
        // byte adds byteTable[position] to the previous value, starting at position start * 2 + 4.
        int value = 73 - seed * 7;
        int length = count * 4 + 1;
        int position = start * 2 + 4;
        byte[] bytes = new byte[length];
        byte[] table = byteTable;
        int index;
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
                // This String constructor sets each char to the byte's value masked with 0xff,
                // with a zero high byte.
                result[0] = new String(bytes, 0);
                return;
            }
            value = table[position] + value;
            position++;
            index = next;
        }
    }

    public static void initByteTable() {
        byteTable = new byte[]{62, -87, 120, -83};
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
