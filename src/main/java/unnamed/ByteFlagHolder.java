/*
 * Holds a flag byte and answers two bit tests on it. Each test also advances two static counters
 * that every instance shares, and the counters' parity picks which mask is applied. Results
 * therefore depend on the order of calls across all instances.
 */
package unnamed;

public final class ByteFlagHolder {
    public final byte flags;
    public static int lastState;
    public static int state = 1;

    public ByteFlagHolder(int flags) {
        // Only the low 8 bits are kept; inputs above 127 become negative and sign-extend when
        // masked below.
        this.flags = (byte) flags;
    }

    // Each check advances the shared counters; the counter parity selects which mask is tested.
    public final boolean isPrimaryFlagSet() {
        int current = state;
        // Equals current + 0x1d, since xor plus the doubled AND is a sum; from the initial state 1
        // this gives 30, which is even.
        int mixed = (current ^ 0x1d) + ((current & 0x1d) << 1);
        int stored = mixed % 128;
        lastState = stored;
        int parity = mixed % 2;
        byte flags = this.flags;
        // An odd sum tests the flags against mask 0x54; an even sum such as 30 tests bit 0x10.
        if (parity != 0 ? (flags & 0x54) == 93 : (flags & 0x10) == 16) {
            stored += 9;
            state = stored % 128;
            int storedParity = stored % 2;
            return true;
        }
        // Equals stored + 0x65 by the identity a+b = 2(a|b) - (a^b); the result is kept modulo
        // 128.
        int updated = ((stored | 0x65) << 1) - (stored ^ 0x65);
        state = updated % 128;
        if (updated % 2 == 0) {
            int crash = 78 / 0;
        }
        return false;
    }

    public final boolean isSecondaryFlagSet() {
        int current = lastState;
        // Equals lastState + 0x11, so the counter written by isPrimaryFlagSet feeds this method.
        int mixed = (current ^ 0x11) + ((current & 0x11) << 1);
        int stored = mixed % 128;
        state = stored;
        int parity = mixed % 2;
        byte flags = this.flags;
        // An odd sum needs bits 0xc0 to equal exactly 0x40, so a negative flag byte, whose bit 7
        // is set, fails.
        if (parity == 0 ? (flags & 0x3b9d) == 50 : (flags & 0xc0) == 64) {
            int step = (stored & 0x1d) + (stored | 0x1d);
            int stepStored = step % 128;
            lastState = stepStored;
            int stepParity = step % 2;
            int last = ((stepStored | 0x4b) << 1) - (stepStored ^ 0x4b);
            state = last % 128;
            int lastParity = last % 2;
            return true;
        }
        return false;
    }
}
