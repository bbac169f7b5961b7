/*
 * Holds a copy of the input's first four bytes; shorter inputs throw in the constructor. isFlagSet
 * tests the top bit of the third byte while stepping static counters modulo 128.
 */
package unnamed;

public final class FlagBytes2 {
    public static int flagState = 1;
    public static int lastState;
    public final byte[] header = new byte[4];

    public FlagBytes2(byte[] data) {
        System.arraycopy(data, 0, this.header, 0, 4);
    }

    public final boolean isFlagSet() {
        int state = flagState;
        int step = (state ^ 5) + ((state & 5) << 1);
        int index = step % 128;
        lastState = index;
        int parity = step % 2;
        // High bit of the third header byte
        if ((header[2] & 0x80) == 128) {
            // This equals index + 115, and the method answers true only when the sum is odd. For
            // example, flagState 1 gives index 6 and then next 121, so the result is true and
            // flagState becomes 121.
            int next = (index ^ 0x73) + ((index & 0x73) << 1);
            flagState = next % 128;
            return next % 2 != 0;
        }
        state += 13;
        lastState = state % 128;
        int nextParity = state % 2;
        return false;
    }
}
