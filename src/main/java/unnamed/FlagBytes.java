/*
 * Wraps the first five bytes of a response and answers bit tests on them. Each test also advances
 * the static counters key and seq, which all instances share, and the parity of a counter sum
 * decides which byte or mask some tests use.
 */
package unnamed;

public final class FlagBytes {
    public static int key = 1;
    public final byte[] header = new byte[5];
    public static int seq;

    /**
     * System.arraycopy throws if response is null or shorter than five bytes; longer input is cut
     * to five.
     */
    public FlagBytes(byte[] response) {
        System.arraycopy(response, 0, this.header, 0, 5);
    }

    public final boolean hasBit1() {
        // This equals key + 85, because (a | b) * 2 - (a ^ b) is a + b; the same identity gives
        // the other sums below.
        int i = ((key | 85) << 1) - (key ^ 85);
        seq = i % 128;
        // On an even sum, bit 4 of byte 1 is tested. On an odd sum the expression reduces to byte
        // 1 XOR 3, so it matches only when byte 1 is 7.
        if (i % 2 == 0 ? (this.header[1] & 4) == 4 : ((this.header[1] | 3) & (~(3 & this.header[1]))) == 4) {
            int i2 = ((key | 15) << 1) - (key ^ 15);
            seq = i2 % 128;
            int i3 = i2 % 2;
            return true;
        }
        int i4 = key;
        int i5 = (i4 ^ 75) + ((i4 & 75) << 1);
        seq = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return false;
    }

    public final boolean hasBit2() {
        int i = ((key | 7) << 1) - (key ^ 7);
        int i1 = i % 128;
        seq = i1;
        int i0 = i % 2;
        // Bit 64 of byte 2 decides regardless of the counters, which are only stepped.
        if ((this.header[2] & 64) == 64) {
            int i2 = i1 + 83;
            key = i2 % 128;
            int i3 = i2 % 2;
            int i4 = key + 9;
            seq = i4 % 128;
            int i5 = i4 % 2;
            return true;
        }
        int i6 = key;
        int i7 = (i6 ^ 71) + ((i6 & 71) << 1);
        seq = i7 % 128;
        int i8 = i7 % 2;
        return false;
    }

    public final boolean hasBit3() {
        int i = ((seq | 119) << 1) - (seq ^ 119);
        int i1 = i % 128;
        key = i1;
        int i0 = i % 2;
        if ((this.header[0] & 4) == 4) {
            int i2 = i1 + 65;
            seq = i2 % 128;
            int i3 = i2 % 2;
            return true;
        }
        int i4 = ((i1 | 13) << 1) - (i1 ^ 13);
        seq = i4 % 128;
        int i5 = i4 % 2;
        return false;
    }

    public final boolean hasBit4() {
        int start = seq;
        int i = (seq & 89) + (seq | 89);
        int i1 = i % 128;
        key = i1;
        int i2 = i % 2;
        // (a & 46) | (a ^ 46) is a | 46, which always has the value-2 bit set and so never equals
        // 33. On an even sum this test therefore holds whatever byte 0 is; on an odd sum, bit 64
        // of byte 1 decides.
        if (i2 == 0 ? ((this.header[0] & 46) | (this.header[0] ^ 46)) != 33 : (this.header[1] & 64) != 64) {
            int i4 = (start ^ 77) + ((start & 77) << 1);
            key = i4 % 128;
            if (i4 % 2 == 0) {
                throw null;
            }
            return false;
        }
        int i6 = i1 + 37;
        seq = i6 % 128;
        boolean z = true;
        if (i6 % 2 != 0) {
            z = false;
        }
        int i7 = ((seq | 95) << 1) - (seq ^ 95);
        key = i7 % 128;
        int i8 = i7 % 2;
        return z;
    }

    public final boolean hasBit5() {
        int i = seq + 5;
        key = i % 128;
        int i2 = i % 2;
        // An even sum requires the low two bits of byte 0 to be exactly binary 10, while an odd
        // sum requires only the value-2 bit.
        if (i2 == 0 ? (this.header[0] & 3) != 2 : (this.header[0] & 2) != 2) {
            return false;
        }
        int i3 = ((seq | 55) << 1) - (seq ^ 55);
        key = i3 % 128;
        int i4 = i3 % 2;
        return true;
    }
}
