/*
 * Returns a shared byte array and two booleans while updating two static counters. Each method
 * reads one counter and writes the other, so results depend on earlier calls.
 */
package unnamed;

public final class FixedBytesSource implements BytesSource {
    // State of the control-flow counters updated on every call
    public static int flowState = 1;
    public static final byte[] ZERO_BYTES = {0, 0, 0, 0, 0, 0, 0, 0};
    public static int flowCounter;

    static {
        // ((a|b)<<1) - (a^b) equals a+b, so this is 1 + 0x6b and flowCounter starts at 108.
        int i = ((1 | 0x6b) << 1) - (1 ^ 0x6b);
        flowCounter = i % 128;
        int i1 = i % 2;
    }

    @Override
    public final byte[] getBytes() {
        int state = FixedBytesSource.flowState;
        int i = ((state | 0x77) << 1) - (state ^ 0x77);
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return ZERO_BYTES;
    }

    @Override
    public final boolean hasFlag() {
        int counter = FixedBytesSource.flowCounter;
        // (a&b)+(a|b) also equals a+b, so z is true when counter+15 is even, that is, when counter
        // is odd.
        int i = (counter & 0xf) + (counter | 0xf);
        flowState = i % 128;
        boolean z = i % 2 == 0;
        int i1 = (counter & 7) + (counter | 7);
        flowState = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return z;
    }

    @Override
    public final boolean isFlagSet() {
        int counter = FixedBytesSource.flowCounter;
        boolean z = true;
        int i = ((counter | 0x6d) << 1) - (counter ^ 0x6d);
        flowState = i % 128;
        if (i % 2 == 0) {
            z = false;
        }
        counter += 43;
        flowState = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return z;
    }
}
