/*
 * Rewrites nibbles of buffer[0], or bits of buffer[1], with fixed values, and picks between two
 * writes by the parity of a counter sum. Each method reads one static counter, adds a constant,
 * and stores the result modulo 128 into a counter. So every call changes which branch the next
 * call takes. The counters are static and shared by all instances, and each stored value is a
 * non-negative sum modulo 128, so it lands in 0..127.
 */
package unnamed;

public final class ByteStateMasker {
    // Branch counters updated on every call; their parity selects the path taken
    public static int lastState;
    /**
     * Starts at 1, so the first maskLowNibble call computes 1 + 105 = 106, which is even and takes
     * the masking branch.
     */
    public static int stateCounter = 1;

    /**
     * Only buffer[0] and buffer[1] are touched. buffer[1] is written by the odd branches of
     * setMaskSixty and setMaskEighty and read by the odd branch of maskLowNibble.
     */
    public final byte[] buffer = new byte[6];

    public final void maskLowNibble() {
        int state = ByteStateMasker.stateCounter;
        // (a ^ b) + ((a & b) << 1) equals a + b, so next is the counter plus 105.
        int next = (state ^ 0x69) + ((state & 0x69) << 1);
        lastState = next % 128;
        int parity = next % 2;
        byte[] buffer = this.buffer;
        if (parity != 0) {
            // On an odd sum, buffer[0] becomes buffer[1] with bits 0x23 flipped.
            buffer[0] = (byte) (buffer[1] ^ 0x23);
        } else {
            buffer[0] &= 0xf;
        }
    }

    public final void setMaskOne() {
        int state = ByteStateMasker.lastState;
        // ((a | b) << 1) - (a ^ b) also equals a + b, so next is lastState + 103.
        int next = ((state | 0x67) << 1) - (state ^ 0x67);
        stateCounter = next % 128;
        int parity = next % 2;
        byte[] buffer = this.buffer;
        if (parity == 0) {
            byte value = buffer[0];
            // (v | m) & ~(v & m) is v ^ m. After the byte cast only the 0x86 part of 0x286
            // survives, so bits 0x86 of buffer[0] are flipped.
            buffer[0] = (byte) ((value | 0x286) & ~(value & 0x286));
        } else {
            // & binds tighter than ^, so the low nibble is cleared and then set to 1.
            buffer[0] = (byte) (buffer[0] & 0xf0 ^ 1);
        }
        // stateCounter is written a second time, now from the original lastState plus 71, and this
        // replaces the value stored above.
        state += 71;
        stateCounter = state % 128;
        int parity2 = state % 2;
    }

    public final void clearLowNibble() {
        int next = lastState + 107;
        int counter = next % 128;
        stateCounter = counter;
        int parity = next % 2;
        // Keeps the high nibble and zeroes the low nibble.
        buffer[0] &= 0xf0;
        // (a & b) + (a | b) equals a + b, so lastState becomes the new counter plus 93, modulo
        // 128.
        int next2 = (counter & 0x5d) + (counter | 0x5d);
        lastState = next2 % 128;
        if (next2 % 2 != 0) {
            throw null;
        }
    }

    public final void setMaskThirteen() {
        int state = ByteStateMasker.stateCounter;
        int next = state + 89;
        lastState = next % 128;
        int parity = next % 2;
        byte[] buffer = this.buffer;
        // Keeps the high nibble and sets the low nibble to 0xd. The lastState stored just above is
        // replaced right after by stateCounter + 11.
        buffer[0] = (byte) (buffer[0] & 0xf0 ^ 0xd);
        int next2 = (state ^ 0xb) + ((state & 0xb) << 1);
        lastState = next2 % 128;
        if (next2 % 2 != 0) {
            int unused = 8 / 0;
        }
    }

    public final void setMaskSixty() {
        int state = ByteStateMasker.stateCounter;
        int next = (state & 0x27) + (state | 0x27);
        ByteStateMasker.lastState = next % 128;
        int parity = next % 2;
        byte[] buffer = this.buffer;
        if (parity != 0) {
            byte value = buffer[1];
            // By operator precedence this is (v & 4) | ((v & 0x35) ^ 0x4e).
            buffer[1] = (byte) (value & 4 | value & 0x35 ^ 0x4e);
        } else {
            // Keeps the low nibble and makes the high nibble 6.
            buffer[0] = (byte) (buffer[0] & 0xf ^ 0x60);
        }
    }

    public final void setMaskFifty() {
        int state = ByteStateMasker.stateCounter;
        int next = (state & 0x53) + (state | 0x53);
        lastState = next % 128;
        int parity = next % 2;
        byte[] buffer = this.buffer;
        // Keeps the low nibble and makes the high nibble 5. lastState ends as stateCounter + 63.
        buffer[0] = (byte) (buffer[0] & 0xf | 0x50);
        int next2 = ((state | 0x3f) << 1) - (state ^ 0x3f);
        lastState = next2 % 128;
        if (next2 % 2 != 0) {
            throw null;
        }
    }

    public final void setMaskEighty() {
        int state = ByteStateMasker.stateCounter;
        int next = ((state | 0x4d) << 1) - (state ^ 0x4d);
        ByteStateMasker.lastState = next % 128;
        int parity = next % 2;
        byte[] buffer = this.buffer;
        if (parity != 0) {
            byte value = buffer[0];
            // The inner expression is v ^ 0x40. The byte cast keeps only 0xd0 of the mask, so
            // buffer[1] gets buffer[0] with bit 0x40 flipped, limited to bits 0xd0.
            buffer[1] = (byte) ((~value & 0x40 | value & ~0x40) & 0x6dd0);
        } else {
            // Makes the high nibble 8 and keeps the low nibble, which gives a negative byte.
            buffer[0] = (byte) (buffer[0] & 0xf ^ 0x80);
        }
    }
}
