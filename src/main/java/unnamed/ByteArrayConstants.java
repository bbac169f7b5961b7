/*
 * Holds nine fixed two-byte sequences in static final arrays, filled once by the static
 * initializer, and hands them out through getters that each return a fresh clone, so a caller that
 * writes into the result cannot alter the shared array. The getters and the equals, hashCode,
 * toString and finalize overrides also move the two static counters: they read one counter, add a
 * constant and store the sum modulo 128 in a counter. The counters are plain unsynchronized
 * statics shared by all callers and threads.
 */
package unnamed;

public class ByteArrayConstants {
    // Counters rewritten on every call; they never change the returned values.
    public static int sPosition;
    public static final byte[] SEQ_A;
    public static final byte[] SEQ_B;
    public static final byte[] SEQ_C;
    public static final byte[] SEQ_D;
    public static final byte[] SEQ_E;
    public static final byte[] SEQ_F;
    public static final byte[] SEQ_G;
    public static final byte[] SEQ_H;
    public static final byte[] SEQ_I;
    /**
     * Ends at 113 once the static block has run; the first assignment of 1 is overwritten before
     * any getter can be reached.
     */
    public static int sOffset;

    static {
        sOffset = 1;
        // Each array holds exactly two bytes; Byte.MIN_VALUE below is -128.
        SEQ_A = new byte[]{-112, 0};
        SEQ_B = new byte[]{110, 0};
        SEQ_C = new byte[]{109, 0};
        SEQ_D = new byte[]{106, Byte.MIN_VALUE};
        SEQ_E = new byte[]{103, 0};
        SEQ_F = new byte[]{106, -122};
        SEQ_G = new byte[]{106, -126};
        SEQ_H = new byte[]{105, -124};
        SEQ_I = new byte[]{105, -123};
        sOffset = 113 % 128;
        if (113 % 2 == 0) {
            int unused = 48 / 0;
        }
    }

    public static byte[] getSeqD() {
        int position = sPosition;
        // (a & b) + (a | b) equals a + b, so this adds 0x59 (89); with sPosition 0, next is 89 and
        // sOffset becomes 89, then the second step sets it to 69.
        int next = (position & 0x59) + (position | 0x59);
        sOffset = next % 128;
        int parity = next % 2;
        // The clone gives the caller its own array; final only fixes the reference, so handing out
        // SEQ_D itself would let a caller overwrite its bytes.
        byte[] copy = SEQ_D.clone();
        int after = sPosition + 69;
        sOffset = after % 128;
        int afterParity = after % 2;
        return copy;
    }

    public static byte[] getSeqC() {
        int offset = sOffset;
        int next = (offset & 0x67) + (offset | 0x67);
        // While both counters start non-negative, each store of a sum modulo 128 keeps them in
        // 0..127, and the largest sum, 127 + 0x73, is far from int overflow.
        sPosition = next % 128;
        int parity = next % 2;
        byte[] copy = SEQ_C.clone();
        int after = sOffset + 3;
        sPosition = after % 128;
        int afterParity = after % 2;
        return copy;
    }

    public static byte[] getSeqE() {
        int next = sPosition + 63;
        sOffset = next % 128;
        int parity = next % 2;
        byte[] copy = SEQ_E.clone();
        int after = sOffset + 5;
        sPosition = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return copy;
    }

    public static byte[] getSeqA() {
        int position = sPosition;
        // (a ^ b) + ((a & b) << 1) is another form of a + b, so next is sPosition + 7.
        int next = (position ^ 7) + ((position & 7) << 1);
        sOffset = next % 128;
        int parity = next % 2;
        byte[] copy = SEQ_A.clone();
        int after = sOffset + 115;
        sPosition = after % 128;
        if (after % 2 != 0) {
            int unused = 9 / 0;
        }
        return copy;
    }

    public static byte[] getSeqG() {
        int next = sPosition + 1;
        sOffset = next % 128;
        int parity = next % 2;
        byte[] copy = SEQ_G.clone();
        int position = sPosition;
        // ((a | b) << 1) - (a ^ b) also equals a + b, here sPosition + 57 (0x39).
        int after = ((position | 0x39) << 1) - (position ^ 0x39);
        sOffset = after % 128;
        int afterParity = after % 2;
        return copy;
    }

    public static byte[] getSeqI() {
        int position = sPosition;
        int next = (position ^ 0x63) + ((position & 0x63) << 1);
        sOffset = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        byte[] copy = SEQ_I.clone();
        int offset = sOffset;
        int after = ((offset | 0x27) << 1) - (offset ^ 0x27);
        sPosition = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return copy;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Instances refuse cloning; the getters are unaffected because they call clone on the byte
        // arrays, not on this class.
        throw new CloneNotSupportedException();
    }

    @Override
    public final boolean equals(Object other) {
        int next = sOffset + 57;
        sPosition = next % 128;
        int parity = next % 2;
        // Object's identity comparison, so two instances are equal only when they are the same
        // object.
        boolean equals = super.equals(other);
        int after = sPosition + 99;
        sOffset = after % 128;
        int afterParity = after % 2;
        return equals;
    }

    @Override
    public final void finalize() throws Throwable {
        int offset = sOffset;
        int next = (offset & 0x71) + (offset | 0x71);
        sPosition = next % 128;
        int parity = next % 2;
        super.finalize();
        int position = sPosition;
        int after = ((position | 0x41) << 1) - (position ^ 0x41);
        sOffset = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    /**
     * Unlike the other getters this one is an instance method, so a caller needs an instance to
     * reach SEQ_F.
     */
    public byte[] getSeqF() {
        int position = sPosition;
        int next = ((position | 0x73) << 1) - (position ^ 0x73);
        sOffset = next % 128;
        int parity = next % 2;
        byte[] copy = SEQ_F.clone();
        int offset = sOffset;
        int after = ((offset | 0x49) << 1) - (offset ^ 0x49);
        sPosition = after % 128;
        if (after % 2 != 0) {
            int unused = 58 / 0;
        }
        return copy;
    }

    @Override
    public final int hashCode() {
        int offset = sOffset;
        int next = ((offset | 0x47) << 1) - (offset ^ 0x47);
        sPosition = next % 128;
        int parity = next % 2;
        // Object's identity-based hash, consistent with the identity equals above.
        int hashCode = super.hashCode();
        int after = sPosition + 97;
        sOffset = after % 128;
        if (after % 2 == 0) {
            int unused = 69 / 0;
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        int position = sPosition;
        int next = (position & 3) + (position | 3);
        sOffset = next % 128;
        int parity = next % 2;
        // Object's form: class name, '@', and the hash code in hex.
        String text = super.toString();
        int after = sPosition + 3;
        sOffset = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return text;
    }
}
