/*
 * Keeps a five-byte flag array whose first byte starts as 0x80. Copies are taken, or bits 0x08 and
 * 0x20 are set, while advancing static counters shared by all instances. Starting from counter 1,
 * copyBits sets lastIndex to 6 and check to 89, which is odd, so the copy is returned.
 */
package unnamed;

import java.util.Arrays;

public final class FlagBuffer {

    // State counters advanced on every call; an even check value aborts the call.
    public static int counter = 1;
    public static int lastIndex;

    public final byte[] bits = { (byte)0x80, 0, 0, 0, 0 };

    public final byte[] copyBits() {
        lastIndex = (counter + 5) % 128;
        final byte[] result = Arrays.copyOf(bits, bits.length);
        int check = lastIndex + 83;
        counter = check % 128;
        if (check % 2 == 0) {
            throw new NullPointerException();
        }
        return result;
    }

    public final void setFlag3() {
        int index = lastIndex;
        counter = (index + 77) % 128;
        // The bit is set before the check, so it stays set even when the exception is thrown.
        bits[0] |= (byte) 0x8;
        int check = index + 55;
        counter = check % 128;
        if (check % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    public final void setFlag5() {
        int index = lastIndex;
        counter = (index + 7) % 128;
        bits[0] |= (byte) 0x20;
        // This equals index + 95, for example 6 + 95 = 101.
        int check = ((index | 95) << 1) - (index ^ 95);
        counter = check % 128;
        if (check % 2 == 0) {
            throw new NullPointerException();
        }
    }
}
