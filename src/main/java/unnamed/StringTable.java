/*
 * Turns arrays of encoded ints into strings, and uses that to produce getLabel and toString. The
 * static block fills the seed bytes and the 18-entry key table before INSTANCE exists, because
 * decode reads both. decode passes each key through a static method found by reflection and cached
 * in ReflectionCache. It then runs a 16-round Feistel network over each pair of input ints,
 * calling reflected helpers in every round and after every block. buildName builds those helpers'
 * method names.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.decode.Transform;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class StringTable implements Provider3 {

    /**
     * Encoded round keys. decode uses entries 0 to 15 for the rounds and entries 16 and 17 for the
     * final whitening, so the table needs at least 18 entries.
     */
    public static int[] keys;

    /**
     * Steps added to the running byte value in buildName; they are read only when a name longer
     * than one character is requested.
     */
    public static byte[] seed = null;

    public static int mixIndex;

    public static int mixOffset;

    public static final int BASE;

    public static final StringTable INSTANCE;

    static {
        // Seed and keys are set before INSTANCE is created, so a decode reached through the
        // instance finds both initialised.
        initSeed();
        mixIndex = 0;
        mixOffset = 1;
        BASE = 1;
        initKeys();
        INSTANCE = new StringTable();
        int counter = 1 + 43;
        int unusedIndex = counter % 128;
        if (counter % 2 != 0) {
            int crash = 62 / 0;
        }
    }

    public static void initKeys() {
        keys = new int[] {895882320, 817092407, -1512637569, -1130300343, -1191751831, -1446470472, 430825396,
                1270766400, -265343152, 236712991, -1590363795, 20398341, 1641665908, 1438574416, 639285138, 279534925,
                -906833035, 191047470};
    }

    public static void initSeed() {
        seed = new byte[] {0x3B, (byte) 0xD0, 0x7D, (byte) 0xBB};
    }

    // Builds a short member name from the seed bytes.
    public static void buildName(byte lengthBase, int offset, short start, Object[] result) {
        // Each step stores the running value as a byte and then adds the next seed entry; the
        // value starts at start * 7 + 66, and the first seed read is at offset + 5. The length is
        // 1 - 2 * lengthBase, so callers passing 0 get one character: the loop returns after the
        // first store and seed is not read. A positive lengthBase gives a negative size and throws
        // NegativeArraySizeException.
        int index = offset + 4;
        int value = start * 7 + 66;
        int length = 1 - lengthBase * 2;
        byte[] bytes = new byte[length];
        byte[] seed = StringTable.seed;
        int pos;
        if (seed == null) {
            pos = 0;
            value = index + value;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            int next = pos + 1;
            bytes[pos] = (byte) value;
            if (next == length) {
                // new String(bytes, 0) maps each byte to a char whose high byte is zero.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = seed[index];
            pos = next;
            value = delta + value;
        }
    }

    // Decrypts an encoded string with a 16-round Feistel cipher keyed by the key table.
    public static void decode(int[] data, int resultLength, Object[] result) {
        // Every failure, including exceptions thrown inside reflected methods, reaches the outer
        // catch and is rethrown unchanged through sneakyThrow. Callers can therefore receive
        // checked exceptions that this signature does not declare.
        try {
            Transform state = new Transform();
            char[] block = new char[4];
            // Each input int yields two chars, so chars holds data.length * 2. resultLength must
            // not exceed that, or the final String constructor throws.
            char[] chars = new char[data.length * 2];
            int[] keys = StringTable.keys;
            // A null key table skips this loop, and keys.length below then throws a
            // NullPointerException.
            if (keys != null) {
                int count = keys.length;
                int[] decodedKeys = new int[count];
                // Each key goes through the same static int-to-int method. It is resolved on first
                // use and cached under a fixed id, so later keys and later decode calls skip the
                // lookup.
                for (int k = 0; k < count; k++) {
                    int counter = StringTable.mixOffset + 101;
                    mixIndex = counter % 128;
                    int parity = counter % 2;
                    int key = keys[k];
                    int intValue;
                    try {
                        Object[] args = {key};
                        HashMap cache = ReflectionCache.cache;
                        Object method = cache.get(695053207);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int classIndex = 277 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            Class owner = (Class) ReflectionCache.loadClass(
                                    (char) (-1 - ExpandableListView.getPackedPositionChild(0L)), classIndex,
                                    TextUtils.lastIndexOf("", '0') + 12);
                            byte offset = (byte) -1;
                            byte start = (byte) (offset + 1);
                            Object[] name = new Object[1];
                            buildName(start, offset, (byte) start, name);
                            // The method name comes from buildName with lengthBase 0, so it is a
                            // single character.
                            method = owner.getMethod((String) name[0], int.class);
                            cache.put(695053207, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKeys[k] = intValue;
                }
                // This decoded array only fixes keyCount; the round keys come from the second pass
                // below.
                keys = decodedKeys;
            }
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            // A second pass over the static keys, using the same cached method, produces the
            // values copied into roundKeys.
            int[] source = StringTable.keys;
            if (source != null) {
                int counter = StringTable.mixOffset + 13;
                mixIndex = counter % 128;
                int[] decodedSource;
                int sourceLength;
                if (counter % 2 != 0) {
                    sourceLength = source.length;
                    decodedSource = new int[sourceLength];
                } else {
                    sourceLength = source.length;
                    decodedSource = new int[sourceLength];
                }
                for (int k = 0; k < sourceLength; k++) {
                    int key = source[k];
                    int intValue;
                    try {
                        Object[] args = {key};
                        HashMap cache = ReflectionCache.cache;
                        Object method = cache.get(695053207);
                        if (method == null) {
                            int classIndex = ExpandableListView.getPackedPositionType(0L) + 277;
                            Class owner = (Class) ReflectionCache.loadClass((char) KeyEvent.getDeadChar(0, 0),
                                    classIndex, Color.alpha(0) + 11);
                            byte offset = (byte) -1;
                            byte start = (byte) (offset + 1);
                            Object[] name = new Object[1];
                            buildName(start, offset, (byte) start, name);
                            method = owner.getMethod((String) name[0], int.class);
                            cache.put(695053207, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedSource[k] = intValue;
                }
                source = decodedSource;
            }
            // Both passes read the same table, so source has exactly keyCount entries and the copy
            // fills roundKeys.
            System.arraycopy(source, 0, roundKeys, 0, keyCount);
            // state.valueC is the block position in data. This method only resets it here, so
            // moving it forward to end the loop falls to the calls that receive state.
            state.valueC = 0;
            while (true) {
                int position = state.valueC;
                if (position < data.length) {
                    int counter = mixIndex + 121;
                    StringTable.mixOffset = counter % 128;
                    int parity = counter % 2;
                    // Each block consumes data[valueC] and the int after it, so data needs an even
                    // length or the second read runs past the end.
                    int firstWord = data[position];
                    char hi0 = block[0] = (char) (firstWord >> 16);
                    char lo0 = block[1] = (char) firstWord;
                    position++;
                    int secondWord = data[position];
                    char hi1 = block[2] = (char) (secondWord >> 16);
                    char lo1 = block[3] = (char) secondWord;
                    // Splitting into chars and recombining loses nothing, because chars are
                    // unsigned: 0x12345678 becomes 0x1234 and 0x5678, and (0x1234 << 16) + 0x5678
                    // gives back 0x12345678.
                    state.left = (hi0 << 16) + lo0;
                    state.right = (hi1 << 16) + lo1;
                    // roundKeys goes through mixKeys before the rounds and again after the block,
                    // and the same array carries over to the next block.
                    Transform.mixKeys(roundKeys);
                    // Each round XORs left with roundKeys[round] and feeds that through
                    // roundFunction. The reflected helper then combines the result with state into
                    // the new right, and the old right moves into left.
                    for (int round = 0; round < 16; round++) {
                        int mixed = Transform.roundFunction(state.left ^= roundKeys[round]);
                        int intValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            HashMap cache = ReflectionCache.cache;
                            Object method = cache.get(-1969897778);
                            // This helper is found by a literal name with four parameters and
                            // cached under its own id.
                            if (method == null) {
                                int classIndex = Color.green(0) + 29;
                                method = ((Class) ReflectionCache.loadClass((char) (21330
                                        - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), classIndex,
                                        10 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                        .getMethod("A", Object.class, int.class, Object.class, Object.class);
                                cache.put(-1969897778, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        state.left = state.right;
                        state.right = intValue;
                    }
                    int left = state.left;
                    int right = state.right;
                    // After the 16 rounds the halves are swapped back and whitened with the last
                    // two keys: right becomes old left ^ roundKeys[16], and left becomes old right
                    // ^ roundKeys[17].
                    int newRight = left ^ roundKeys[16];
                    state.right = newRight;
                    int newLeft = right ^ roundKeys[17];
                    state.left = newLeft;
                    block[0] = (char) (newLeft >>> 16);
                    block[1] = (char) newLeft;
                    block[2] = (char) (newRight >>> 16);
                    block[3] = (char) newRight;
                    Transform.mixKeys(roundKeys);
                    // Output goes into chars starting at valueC * 2, two chars per input int, high
                    // half first.
                    int charIndex = state.valueC * 2;
                    chars[charIndex] = block[0];
                    chars[charIndex + 1] = block[1];
                    chars[charIndex + 2] = block[2];
                    chars[charIndex + 3] = block[3];
                    try {
                        Object[] args = {state, state};
                        HashMap cache = ReflectionCache.cache;
                        Object method = cache.get(959292431);
                        if (method == null) {
                            int classIndex = (ViewConfiguration.getTapTimeout() >> 16) + 288;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class owner = (Class) ReflectionCache.loadClass((char) ((packedPositionForChild < 0L ? -1
                                    : packedPositionForChild == 0L ? 0 : 1) + 962), classIndex,
                                    11 - ExpandableListView.getPackedPositionGroup(0L));
                            byte offset = (byte) -1;
                            byte start = (byte) (offset + 1);
                            Object[] name = new Object[1];
                            // This name is built with start 1 rather than 0, so it differs from
                            // the key-decoding method's name.
                            buildName(start, offset, (byte) (start + 1), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(959292431, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    int counter2 = StringTable.mixOffset + 117;
                    mixIndex = counter2 % 128;
                    int parity2 = counter2 % 2;
                    continue;
                }
                // Once valueC reaches data.length, the first resultLength chars form the result,
                // dropping any trailing chars beyond it.
                result[0] = new String(chars, 0, resultLength);
                return;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Decodes six ints into up to twelve chars and returns the interned string. BASE + 47 is 48,
     * which is even, so the second branch runs. There the length is 12 whenever
     * getMaximumFlingVelocity is below 65536, since the shift then adds 0.
     */
    @Override
    public final String getLabel() {
        int counter = BASE + 47;
        int unusedIndex = counter % 128;
        Object local;
        if (counter % 2 != 0) {
            int[] encoded = {-1877996169, 676363627, 519550642, 502006302, -388858839, -1564830262};
            int labelLength = 96 << ViewConfiguration.getMaximumFlingVelocity() * 103;
            Object[] var1 = new Object[1];
            decode(encoded, labelLength, var1);
            local = var1[0];
        } else {
            int[] encoded = {-1877996169, 676363627, 519550642, 502006302, -388858839, -1564830262};
            int labelLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 12;
            Object[] var1 = new Object[1];
            decode(encoded, labelLength, var1);
            local = var1[0];
        }
        return ((String) local).intern();
    }

    /**
     * Joins a decoded prefix, getLabel and a closing quote and brace. The 34 ints decode to 68
     * chars, of which 66 - signum(getZoomControlsTimeout()) are kept, which is 65 for a positive
     * timeout. BASE + 119 is 120, which is even, so the text is returned.
     */
    @Override
    public final String toString()
    {
        StringBuilder sb = new StringBuilder();
        int[] encoded = {
            592892455,
            1782047070,
            -1768897037,
            -1568204689,
            -594421513,
            403051995,
            -1261697249,
            -1451502657,
            190660816,
            1795301386,
            -487239409,
            -2104069639,
            670589787,
            -1595038383,
            -1171338912,
            1219103906,
            -1772147631,
            -487831221,
            -1087626816,
            -344274016,
            867563526,
            -123379001,
            727002669,
            869910856,
            -679065027,
            -1810493828,
            663447076,
            289144368,
            1759221164,
            114488014,
            -394539095,
            -1988935117,
            -1595695645,
            1471460351
        };
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int length = 66 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] var1 = new Object[1];
        decode(encoded, length, var1);
        String text = sb.append(((String) var1[0]).intern()).append(getLabel()).append("'}").toString();
        int counter = BASE + 119;
        int unusedIndex = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return text;
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, leaves without wrapping. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...), so the compiler
     * sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
