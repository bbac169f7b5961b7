/*
 * Holds a 32-byte record in EncodedBytes and changes single bytes and bit fields in it. The name
 * passed to the superclass is built by decodeName. That method maps a character alphabet and a
 * grid width through reflectively resolved methods, which are cached in ClassResolver.methodCache.
 * It then substitutes the source characters two at a time on that grid and XORs the result. Every
 * instance method also advances the shared static counters pos and base, modulo 128. The parity of
 * those counters chooses branches, and on some parities the call throws instead of returning.
 */
package unnamed;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

import decoder.state.PairState;

public final class FlagCounters extends EncodedBytes {

    /**
     * Key bytes for decodeString: each key byte is subtracted from the running value to give the
     * next output byte.
     */
    public static byte[] keyBytes = null;
    /**
     * The four counters are static, so every instance and every call moves the same values; each
     * update stores a sum modulo 128.
     */
    public static int count;
    public static int cursor;
    public static int pos;
    public static int base;
    /**
     * Source characters of the substitution grid; decodeName maps each one through a looked-up
     * method before using it.
     */
    public static final char[] alphabet;
    /**
     * Source of the grid width, mapped the same way as the alphabet before use.
     */
    public static final char width;

    static {
        // Runs first, so keyBytes is set before any code below can call decodeString.
        initKeyBytes();
        count = 0;
        cursor = 1;
        pos = 0;
        base = 1;
        alphabet = new char[]{};
        width = '\ua6ff';
    }

    /**
     * Hands the decoded name and a fresh 32-byte buffer to the superclass, then fills in bytes 0,
     * 1 and 16.
     */
    public FlagCounters() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(CharSupport.toText(decodeName()), new byte[32]);
        getData()[0] = 15;
        getData()[1] = -91;
        getData()[16] = 15;
    }

    // Maps the alphabet and grid width through looked-up methods, then substitutes the source pairwise on that grid.
    private static char[] decodeName() {
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // 102 when the friction is positive, 103 when it is zero. Every single-character step
        // below subtracts, shifts or multiplies by this amount.
        byte offset = (byte) (103 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        int notFound = TextUtils.indexOf("", '0', 0, 0);
        // The output length. An odd length leaves a final unpaired character, which is handled on
        // its own before the pair loop.
        int length = notFound + 5;
        int start = count;
        int step = start + 53;
        cursor = step % 128;
        int check = start + 91;
        cursor = check % 128;
        // The parity of count + 91 decides whether decoding continues or throws here.
        if (check % 2 == 0) {
            "".toCharArray();
            throw null;
        }
        char[] source = "".toCharArray();
        PairState state = new PairState();
        char[] table = alphabet;
        if (table != null) {
            int tableLength = table.length;
            char[] mapped = new char[tableLength];
            // Each alphabet character is replaced by the result of the same one-int static method.
            // The grid used below is therefore the mapped table, not alphabet itself.
            for (int n = 0; n < tableLength; n++) {
                char c = table[n];
                char mappedChar;
                try {
                    Object[] args = {(int) c};
                    HashMap cache = ClassResolver.methodCache;
                    // The Method is looked up once under this key and then reused from the shared
                    // cache, so later characters and later calls skip the reflective lookup.
                    Object method = cache.get(2140928808);
                    if (method == null) {
                        int classIndex = TextUtils.getOffsetBefore("", 0) + 321;
                        char classKey = (char) (TextUtils.indexOf("", "") + 65253);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class owner = (Class) ClassResolver.resolve(classKey, classIndex,
                                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                                + 11);
                        byte seed = (byte) 0;
                        byte seedCopy = seed;
                        Object[] name = new Object[1];
                        // Fills name[0] with the method name to look up on the resolved class.
                        decodeString(seed, seedCopy, seedCopy, name);
                        method = owner.getMethod((String) name[0], int.class);
                        cache.put(2140928808, method);
                    }
                    // Invoked with a null receiver, so the resolved method must be static.
                    mappedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Reflection wraps the called method's own exceptions in
                    // InvocationTargetException. Rethrowing the cause gives callers the real
                    // exception, and other throwables pass through unchanged.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(thrown);
                }
                mapped[n] = mappedChar;
            }
            table = mapped;
        }
        char widthSource = width;
        char gridWidth;
        try {
            Object[] args = {(int) widthSource};
            HashMap cache = ClassResolver.methodCache;
            // Uses the same cached key as the alphabet mapping, so whichever lookup runs first
            // supplies the Method for both.
            Object method = cache.get(2140928808);
            if (method == null) {
                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int classIndex = 322 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
                Class owner = (Class) ClassResolver.resolve((char) (ExpandableListView.getPackedPositionType(0L) + 65253), classIndex,
                        TextUtils.getOffsetAfter("", 0) + 11);
                byte seed = (byte) 0;
                byte seedCopy = seed;
                Object[] name = new Object[1];
                decodeString(seed, seedCopy, seedCopy, name);
                method = owner.getMethod((String) name[0], int.class);
                cache.put(2140928808, method);
            }
            gridWidth = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(thrown);
        }
        char[] out = new char[length];
        int limit;
        // Example with length 5: limit becomes 4, out[4] is source[4] minus offset, and the loop
        // then handles pairs (0,1) and (2,3).
        if (length % 2 != 0) {
            int next = cursor + 11;
            count = next % 128;
            limit = notFound + 4;
            out[limit] = (char) (source[limit] - offset);
        } else {
            limit = length;
        }
        if (limit > 1) {
            int next = count + 81;
            cursor = next % 128;
            int index = 0;
            while (true) {
                // The loop index lives in state.position, which the reflective calls also receive,
                // and the next index is read back from it.
                state.position = index;
                int current = state.position;
                if (current >= limit) {
                    break;
                }
                char first = source[current];
                state.firstChar = first;
                int following = current + 1;
                char second = source[following];
                state.secondChar = second;
                // A pair of equal characters does not go through the grid. The parity of cursor +
                // 49 picks either shift-and-multiply or subtract-offset for both characters.
                if (first == second) {
                    int branch = cursor + 49;
                    count = branch % 128;
                    if (branch % 2 != 0) {
                        out[current] = (char) (first >> offset);
                        out[following] = (char) (second * offset);
                    } else {
                        out[current] = (char) (first - offset);
                        out[following] = (char) (second - offset);
                    }
                } else {
                    HashMap cache;
                    int firstIndex;
                    try {
                        Object[] args = new Object[13];
                        // The same state object and gridWidth fill the 13 arguments in a fixed
                        // order. That order must match the parameter types built below, or
                        // getMethod will not find the method.
                        args[12] = state;
                        args[11] = (int) gridWidth;
                        args[10] = state;
                        args[9] = state;
                        args[8] = (int) gridWidth;
                        args[7] = state;
                        args[6] = state;
                        args[5] = (int) gridWidth;
                        args[4] = state;
                        args[3] = state;
                        args[2] = (int) gridWidth;
                        args[1] = state;
                        args[0] = state;
                        cache = ClassResolver.methodCache;
                        Object method = cache.get(380258694);
                        if (method == null) {
                            int classIndex = 577 - ImageFormat.getBitsPerPixel(0);
                            char classKey = (char) (15048 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class owner = (Class) ClassResolver.resolve(classKey, classIndex, 12 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            Class[] types = new Class[13];
                            types[0] = Object.class;
                            types[1] = Object.class;
                            Class<Integer> intType = int.class;
                            types[2] = intType;
                            types[3] = Object.class;
                            types[4] = Object.class;
                            types[5] = intType;
                            types[6] = Object.class;
                            types[7] = Object.class;
                            types[8] = intType;
                            types[9] = Object.class;
                            types[10] = Object.class;
                            types[11] = intType;
                            types[12] = Object.class;
                            method = owner.getMethod("", types);
                            cache.put(380258694, method);
                        }
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(thrown);
                    }
                    // This and the row and column fields used below are read from state after the
                    // call, not computed in this method.
                    int secondColumn = state.secondColumn;
                    if (firstIndex == secondColumn) {
                        int secondIndex;
                        try {
                            Object[] args = new Object[11];
                            args[10] = state;
                            args[9] = (int) gridWidth;
                            args[8] = state;
                            args[7] = (int) gridWidth;
                            args[6] = (int) gridWidth;
                            args[5] = state;
                            args[4] = state;
                            args[3] = (int) gridWidth;
                            args[2] = (int) gridWidth;
                            args[1] = state;
                            args[0] = state;
                            Object method = cache.get(325312979);
                            if (method == null) {
                                float friction = ViewConfiguration.getScrollFriction();
                                int classIndex = 30 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1);
                                char classKey = (char) ((android.os.Process.myPid() >> 22) + 21330);
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class owner = (Class) ClassResolver.resolve(classKey, classIndex,
                                        (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 10);
                                Class[] types = new Class[11];
                                types[0] = Object.class;
                                types[1] = Object.class;
                                Class<Integer> intType = int.class;
                                types[2] = intType;
                                types[3] = intType;
                                types[4] = Object.class;
                                types[5] = Object.class;
                                types[6] = intType;
                                types[7] = intType;
                                types[8] = Object.class;
                                types[9] = intType;
                                types[10] = Object.class;
                                method = owner.getMethod("", types);
                                cache.put(325312979, method);
                            }
                            secondIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(thrown);
                        }
                        // A cell index is row × width + column. For example, row 2 and column 3 on
                        // a width-5 grid give cell 13.
                        int nextCell = state.secondRow * gridWidth + state.secondColumn;
                        int position = state.position;
                        out[position] = table[secondIndex];
                        out[position + 1] = table[nextCell];
                    } else {
                        int firstRow = state.firstRow;
                        int secondRow = state.secondRow;
                        if (firstRow == secondRow) {
                            // When both characters share a row, each column is moved by
                            // IndexMath.wrap with width and 1, and the row is kept.
                            int firstColumn = state.firstColumn = IndexMath.wrap(state.firstColumn, gridWidth, 1, gridWidth);
                            int newSecondColumn = state.secondColumn = IndexMath.wrap(secondColumn, gridWidth, 1, gridWidth);
                            int position = state.position;
                            out[position] = table[firstRow * gridWidth + firstColumn];
                            out[position + 1] = table[secondRow * gridWidth + newSecondColumn];
                        } else {
                            // When rows and columns both differ, the two columns are swapped. On a
                            // width-5 grid, (1,2) and (3,4) become table[1×5+4]=table[9] and
                            // table[3×5+2]=table[17].
                            int secondCell = secondRow * gridWidth + state.firstColumn;
                            int position = state.position;
                            out[position] = table[firstRow * gridWidth + secondColumn];
                            out[position + 1] = table[secondCell];
                        }
                    }
                }
                // Moves two positions, from the value in state, to the next pair.
                index = state.position + 2;
            }
        }
        // Every output character is XORed with 0x359a, including an unpaired final character
        // written before the loop.
        for (int n = 0; n < length; n++) {
            out[n] ^= 0x359a;
        }
        return out;
    }

    /**
     * Sets the key table used by decodeString; the static initializer calls it first.
     */
    public static void initKeyBytes() {
        keyBytes = new byte[]{};
    }

    /**
     * Writes the starting value as the first byte, then subtracts key[keyIndex], with keyIndex
     * counting up, to get each following byte. With all three seeds equal to 1: length 5, start
     * index 6, first value 104, second byte 104 − key[6]. The result goes into out[0].
     */
    public static void decodeString(byte valueSeed, byte lengthSeed, byte offsetSeed, Object[] out) {
        int length = lengthSeed * 4 + 1;
        int keyIndex = offsetSeed * 2 + 4;
        int value = 107 - valueSeed * 3;
        byte[] bytes = new byte[length];
        byte[] key = keyBytes;
        int written;
        // With no key array, the value drops by the starting index and the index moves on one
        // before the loop.
        if (key == null) {
            int nextKeyIndex = keyIndex;
            nextKeyIndex++;
            value += -keyIndex;
            keyIndex = nextKeyIndex;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            if (next == length) {
                // This String constructor takes 0 as the high byte, so each byte becomes one
                // character in the range 0–255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte keyByte = key[keyIndex];
            keyIndex++;
            value += -keyByte;
            written = next;
        }
    }

    /**
     * Places exactly 8 bytes at offset 8. Any other array length is ignored by copyBytes.
     */
    public final void writeKey(byte[] data) {
        int next = base + 107;
        pos = next % 128;
        copyBytes(8, 8, data);
        int after = pos + 47;
        base = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    public final void writeData(byte[] data) {
        int next = base + 69;
        pos = next % 128;
        int length;
        int offset;
        // The parity of base + 69 picks the target offset, 35 or 17. The whole array is copied
        // there.
        if (next % 2 != 0) {
            length = data.length;
            offset = 35;
        } else {
            length = data.length;
            offset = 17;
        }
        copyBytes(length, offset, data);
        int after = pos + 51;
        base = after % 128;
        if (after % 2 == 0) {
            int trap = 95 / 0;
        }
    }

    /**
     * Copies only when data is not null and its length equals length. Otherwise nothing is written
     * and no error is raised. Note the argument order: length, then target offset, then source.
     */
    public final void copyBytes(int length, int target, byte[] data) {
        int current = pos;
        int next = current + 47;
        base = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        if (data != null && data.length == length) {
            current += 107;
            base = current % 128;
            for (int n = 0; n < length; n++) {
                int step = pos + 25;
                base = step % 128;
                getData()[target + n] = data[n];
            }
        }
    }

    /**
     * Byte 2 is the byte that setFlag5Low copies bit 0 from on its odd branch.
     */
    public final void setFlagByte(byte value) {
        int next = pos + 57;
        base = next % 128;
        getData()[2] = value;
        int after = pos + 21;
        base = after % 128;
    }

    public final byte[] getPayload() {
        int next = base + 67;
        pos = next % 128;
        int parity = next % 2;
        byte[] data = getData();
        // On an odd sum it returns bytes 5 to 12 (8 bytes), otherwise bytes 3 to 7 (5 bytes), as a
        // new array.
        byte[] result = parity != 0 ? Arrays.copyOfRange(data, 5, 13) : Arrays.copyOfRange(data, 3, 8);
        int after = base + 71;
        pos = after % 128;
        return result;
    }

    public final void setFlag5Low() {
        int next = base + 13;
        pos = next % 128;
        // Odd branch: byte 5 becomes bit 0 of byte 2 and nothing else. Even branch: bit 0 of byte
        // 5 is set and its other bits are kept.
        if (next % 2 != 0) {
            getData()[5] = (byte) (getData()[2] & 1);
        } else {
            getData()[5] = (byte) (getData()[5] | 1);
        }
        int after = pos + 47;
        base = after % 128;
    }

    public final void clearBits3() {
        int next = pos + 95;
        base = next % 128;
        // Mask 0xcf clears bits 4 and 5 and keeps the rest, so 0xff becomes 0xcf.
        getData()[3] = (byte) (getData()[3] & 0xcf);
        int after = pos + 53;
        base = after % 128;
    }

    public final void setBit5High() {
        int next = pos + 119;
        base = next % 128;
        // Sets bit 7 of byte 5 and leaves its other bits unchanged.
        getData()[5] = (byte) (getData()[5] | 0x80);
        int after = pos + 29;
        base = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    public final void setByte4Mask() {
        int next = base + 121;
        pos = next % 128;
        if (next % 2 != 0) {
            getData()[3] = (byte) ((getData()[4] | 0x71) ^ 0x7a);
        } else {
            // Keeps the low five bits of byte 4 and sets the top three to 001, so 0xff becomes
            // 0x3f.
            getData()[4] = (byte) (getData()[4] & 0x1f | 0x20);
        }
        int after = pos + 73;
        base = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    public final void setBit3() {
        int next = base + 117;
        pos = next % 128;
        // Sets bit 3 (0x08) of byte 3 before the parity check, so the bit is already written if
        // the call then throws.
        getData()[3] = (byte) (getData()[3] | 8);
        int after = base + 23;
        pos = after % 128;
        if (after % 2 != 0) {
            int trap = 12 / 0;
        }
    }

    public final void setByte6Flag() {
        int next = base + 1;
        pos = next % 128;
        if (next % 2 != 0) {
            getData()[43] = (byte) (getData()[25] & 0x53);
        } else {
            // Even branch: sets bit 5 (0x20) of byte 6 and keeps its other bits.
            getData()[6] = (byte) (getData()[6] | 0x20);
        }
    }

    public final void setByte3Mix() {
        int next = pos + 83;
        base = next % 128;
        if (next % 2 == 0) {
            getData()[3] = (byte) (getData()[5] ^ 0x46 | 0x74);
        } else {
            // Odd branch: keeps the low five bits of byte 4 and sets the top three to 010, so 0x1f
            // becomes 0x5f.
            getData()[4] = (byte) (getData()[4] & 0x1f | 0x40);
        }
        int after = pos + 1;
        base = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    public final void setBit2() {
        int next = pos + 47;
        base = next % 128;
        // Sets bit 2 (0x04) of byte 3; the write happens before the parity check, so it stays even
        // when the call throws.
        getData()[3] = (byte) (getData()[3] | 4);
        int after = base + 79;
        pos = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails, and checked exceptions escape
        // without being declared. The RuntimeException return type lets callers write throw
        // sneakyThrow(...), so the compiler sees that the branch ends.
        throw (T) thrown;
    }
}
