package unnamed

import java.util.Random

public abstract class JavaRandomSource() : RandomSource() {
    public abstract fun getRandom(): Random

    // Upper bitCount bits of a random int; 0 when bitCount is 0.
    override fun nextBits(bitCount: Int): Int =
        (getRandom().nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)

    override fun nextInt(): Int {
        return getRandom().nextInt()
    }
    /**
     * java.util.Random requires until to be positive and returns values from 0 up to until minus
     * 1.
     */
    override fun nextIntBounded(until: Int): Int {
        return getRandom().nextInt(until)
    }

}
