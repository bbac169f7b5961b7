/*
 * Holds an eight-byte buffer: writeHeader, setFlag and clearFlags rewrite bits in bytes 0, 1 and
 * 7, copyBytes returns the whole buffer, and toBytes packs chosen bits into a five-byte array. The
 * static ints sequence and counter start at 0 and 1 and are shared by all instances; each method
 * but the constructor rewrites one or both as the other plus a constant, modulo 128. In clearFlags
 * and for some bits of toBytes the parity of such a value picks the outcome, so results can depend
 * on earlier calls on any instance.
 */
package unnamed;

import java.util.Arrays;
import java.util.BitSet;

// 8-byte status buffer; toBytes() packs selected bits into a 5-byte form
public final class StatusFlags {
    public static int sequence;
    public static int counter = 1;
    public final byte[] bytes = new byte[8];

    public StatusFlags() {
        this.bytes[0] = 0;
        // Byte 1 starts with only bit 0x80 set, which toBytes maps to the lowest bit of its output
        // byte 1.
        this.bytes[1] = -128;
    }

    public final void writeHeader() {
        int seq = sequence;
        // This and the expression below equal seq + 0x3f and seq + 0x65, since (a|b)*2 - (a^b) and
        // (a^b) + ((a&b)<<1) are both a + b; with sequence 0 counter ends as 101.
        int i = ((seq | 0x3f) << 1) - (seq ^ 0x3f);
        counter = i % 128;
        int i1 = i % 2;
        byte[] bArr = this.bytes;
        // & binds tighter than ^, so this is ((b & 0xf) ^ 0x40) & 0xf0, giving 0x40, then ^ 3:
        // byte 0 always ends as 0x43 whatever it held.
        bArr[0] = (byte) ((bArr[0] = (byte) (bArr[0] & 0xf ^ 0x40)) & 0xf0 ^ 3);
        int i2 = (seq ^ 0x65) + ((seq & 0x65) << 1);
        counter = i2 % 128;
        int i3 = i2 % 2;
    }

    public final void setFlag(boolean z) {
        int seq = sequence;
        int i = (seq & 0x2b) + (seq | 0x2b);
        int i1 = i % 128;
        counter = i1;
        if (i % 2 == 0) {
            throw null;
        }
        byte[] bArr = this.bytes;
        // True sets byte 0 to 20 and clears bit 0x02 of byte 7; false sets byte 0 to 0 and sets
        // that bit.
        if (z) {
            bArr[0] = 20;
            bArr[7] &= 0xfd;
            int i2 = (i1 ^ 9) + ((i1 & 9) << 1);
            sequence = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        bArr[0] = 0;
        byte b1 = bArr[7];
        // (b & 2) | (b ^ 2) equals b | 2: the toggle flips bit 1 and the OR restores it if it was
        // set, so 0x00 and 0x02 both give 0x02.
        bArr[7] = (byte) (b1 & 2 | b1 ^ 2);
        int i2 = (i1 & 0x4f) + (i1 | 0x4f);
        sequence = i2 % 128;
        int i3 = i2 % 2;
    }

    public final byte[] copyBytes() {
        int i = counter + 81;
        sequence = i % 128;
        int i1 = i % 2;
        byte[] bArr = this.bytes;
        byte[] copyOf = Arrays.copyOf(bArr, bArr.length);
        int i2 = sequence + 55;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return copyOf;
    }

    public final void clearFlags() {
        int count = counter;
        // This equals counter + 0x5d, so i1 is odd exactly when counter is even; with counter 1
        // the sum is 94, even, and the else branch writes 0x53 to byte 0.
        int i = ((count | 0x5d) << 1) - (count ^ 0x5d);
        sequence = i % 128;
        int i1 = i % 2;
        byte[] bArr = this.bytes;
        if (i1 != 0) {
            byte b = bArr[1];
            // Byte 0 becomes (b ^ 0x59) with bits 0x25 forced on; byte 1 becomes 4 if its bit 2
            // was clear and 0 otherwise, because 0x1f3e has bit 2 set.
            bArr[0] = (byte) (~(b & 0x59) & (b | 0x59) | 0x25);
            bArr[1] = (byte) ((~b & 0x1f3e | b & ~0x1f3e) & 4);
        } else {
            bArr[0] = (byte) ((bArr[0] = (byte) (bArr[0] & 0xf | 0x50)) & 0xf0 ^ 3);
        }
        int i2 = (count & 0x7d) + (count | 0x7d);
        sequence = i2 % 128;
        int i3 = i2 % 2;
    }

    public final byte[] toBytes() {
        byte[] bArr = new byte[5];
        // Output byte 0 is always 4; bytes 1 to 4 are packed from BitSets whose index n becomes
        // bit n of the byte, so index 0 is the least significant bit.
        bArr[0] = 4;
        BitSet bitSet = new BitSet(8);
        byte[] bytes = this.bytes;
        boolean byte4Bit6 = true;
        bitSet.set(0, (bytes[1] & 0x80) == 128);
        bitSet.set(1, (bytes[1] & 0x40) == 64);
        boolean byte1Bit2;
        if ((bytes[1] & 0x20) == 32) {
            int count = counter;
            int i = ((count | 0x77) << 1) - (count ^ 0x77);
            sequence = i % 128;
            if (i % 2 == 0) {
                byte1Bit2 = true;
            } else {
                byte1Bit2 = false;
            }
        } else {
            int i = sequence + 89;
            counter = i % 128;
            int i1 = i % 2;
            byte1Bit2 = false;
        }
        bitSet.set(2, byte1Bit2);
        bitSet.set(3, (bytes[1] & 0x10) == 16);
        bitSet.set(4, (bytes[1] & 1) == 1);
        bitSet.set(5, (bytes[2] & 0x20) == 32);
        boolean byte1Bit7;
        if ((bytes[1] & 4) == 4) {
            int i = sequence + 79;
            counter = i % 128;
            int i1 = i % 2;
            byte1Bit7 = true;
        } else {
            byte1Bit7 = false;
        }
        // Index 6 is never set; index 5 comes from source byte 2 and the rest from source byte 1.
        // When index 7 is set the output byte is negative, e.g. index 7 alone gives -128.
        bitSet.set(7, byte1Bit7);
        // toByteArray returns an empty array for an empty BitSet, so reading [0] would throw; each
        // of the four bytes takes 0 in that case instead.
        if (bitSet.isEmpty()) {
            bArr[1] = 0;
        } else {
            bArr[1] = bitSet.toByteArray()[0];
            int count = counter;
            int i = ((count | 0x7d) << 1) - (count ^ 0x7d);
            sequence = i % 128;
            int i1 = i % 2;
        }
        // Byte 2 takes source byte 7 bits 0x20, 0x08 and 0x80 at indices 0, 1 and 4, and source
        // byte 6 bits 0x02 and 0x80 at indices 2 and 3.
        BitSet bitSet2 = new BitSet(8);
        boolean byte2Bit0;
        if ((bytes[7] & 0x20) == 32) {
            int i = sequence + 85;
            counter = i % 128;
            int i1 = i % 2;
            byte2Bit0 = true;
        } else {
            byte2Bit0 = false;
        }
        bitSet2.set(0, byte2Bit0);
        boolean byte2Bit1;
        if ((bytes[7] & 8) == 8) {
            int i = sequence + 69;
            counter = i % 128;
            // Bit 1 also needs sequence + 69 to be odd; bit 4 below needs counter + 79 to be even.
            if (i % 2 != 0) {
                byte2Bit1 = true;
            } else {
                byte2Bit1 = false;
            }
        } else {
            byte2Bit1 = false;
        }
        bitSet2.set(1, byte2Bit1);
        boolean byte2Bit2;
        if ((bytes[6] & 2) == 2) {
            int count = counter;
            int i = (count ^ 0x47) + ((count & 0x47) << 1);
            sequence = i % 128;
            int i1 = i % 2;
            byte2Bit2 = true;
        } else {
            int count = counter;
            int i = (count ^ 0x33) + ((count & 0x33) << 1);
            sequence = i % 128;
            int i1 = i % 2;
            byte2Bit2 = false;
        }
        bitSet2.set(2, byte2Bit2);
        boolean byte2Bit3;
        if ((bytes[6] & 0x80) == 128) {
            int count = counter;
            int i = (count ^ 3) + ((count & 3) << 1);
            sequence = i % 128;
            int i1 = i % 2;
            byte2Bit3 = true;
        } else {
            int i = counter + 53;
            sequence = i % 128;
            int i1 = i % 2;
            byte2Bit3 = false;
        }
        bitSet2.set(3, byte2Bit3);
        boolean byte2Bit4;
        if ((bytes[7] & 0x80) == 128) {
            int i = counter + 79;
            sequence = i % 128;
            if (i % 2 == 0) {
                byte2Bit4 = true;
            } else {
                byte2Bit4 = false;
            }
        } else {
            byte2Bit4 = false;
        }
        bitSet2.set(4, byte2Bit4);
        if (!bitSet2.isEmpty()) {
            bArr[2] = bitSet2.toByteArray()[0];
        } else {
            int i = counter + 107;
            sequence = i % 128;
            int i1 = i % 2;
            bArr[2] = 0;
        }
        // Byte 3 reverses source byte 3's low four bits (0x08 to index 0, 0x01 to index 3), then
        // adds source byte 7 bit 0x40 at index 4 and source byte 2 bit 0x40 at index 7.
        BitSet bitSet3 = new BitSet(8);
        boolean byte3Bit0;
        if ((bytes[3] & 8) == 8) {
            int count = counter;
            int i = ((count | 0x35) << 1) - (count ^ 0x35);
            sequence = i % 128;
            int i1 = i % 2;
            byte3Bit0 = true;
        } else {
            byte3Bit0 = false;
        }
        bitSet3.set(0, byte3Bit0);
        bitSet3.set(1, (bytes[3] & 4) == 4);
        bitSet3.set(2, (bytes[3] & 2) == 2);
        boolean byte3Bit3;
        if ((bytes[3] & 1) == 1) {
            int seq = sequence;
            int i = ((seq | 9) << 1) - (seq ^ 9);
            int i1 = i % 128;
            counter = i1;
            int i2 = i % 2;
            int i3 = (i1 & 0x1d) + (i1 | 0x1d);
            sequence = i3 % 128;
            int i4 = i3 % 2;
            byte3Bit3 = true;
        } else {
            byte3Bit3 = false;
        }
        bitSet3.set(3, byte3Bit3);
        boolean byte3Bit4;
        if ((bytes[7] & 0x40) == 64) {
            byte3Bit4 = true;
        } else {
            int i = sequence + 113;
            counter = i % 128;
            int i1 = i % 2;
            byte3Bit4 = false;
        }
        bitSet3.set(4, byte3Bit4);
        boolean byte3Bit7;
        if ((bytes[2] & 0x40) == 64) {
            int i = counter + 49;
            sequence = i % 128;
            int i1 = i % 2;
            byte3Bit7 = true;
        } else {
            byte3Bit7 = false;
        }
        bitSet3.set(7, byte3Bit7);
        if (bitSet3.isEmpty()) {
            bArr[3] = 0;
        } else {
            bArr[3] = bitSet3.toByteArray()[0];
            int count = counter;
            int i = (count & 0x59) + (count | 0x59);
            sequence = i % 128;
            int i1 = i % 2;
        }
        BitSet bitSet4 = new BitSet(8);
        bitSet4.set(2, (bytes[4] & 0x40) == 64);
        byte b = bytes[5];
        bitSet4.set(3, (b & 1) == 1 || (b & 2) == 2);
        // Index 6 starts true and stays set only when source byte 4 has bit 0x80 and counter +
        // 0x53 is even; indices 2 and 3 come from byte 4 bit 0x40 and either low bit of byte 5.
        if ((bytes[4] & 0x80) == 128) {
            int count = counter;
            int i = (count & 0x53) + (count | 0x53);
            sequence = i % 128;
            if (i % 2 != 0) {
                byte4Bit6 = false;
            }
        } else {
            byte4Bit6 = false;
        }
        bitSet4.set(6, byte4Bit6);
        if (bitSet4.isEmpty()) {
            int seq = sequence;
            int i = (seq & 0x25) + (seq | 0x25);
            counter = i % 128;
            int i1 = i % 2;
            bArr[4] = 0;
        } else {
            bArr[4] = bitSet4.toByteArray()[0];
        }
        // Source byte 0 is never read here, so changes to it show only in copyBytes.
        return bArr;
    }
}
