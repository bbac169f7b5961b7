package unnamed

/**
 * Packs two ints into one long: the first in the upper 32 bits, the second in the lower 32, as
 * AnimatedPosition's offsets and sizes are read back with `shr 32` and `and 0xffffffffL`.
 */
object IntPairs {
    fun of(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)

    fun sizeOf(width: Int, height: Int): Long = of(width, height)
}

/**
 * Packed int offsets (see IntPairs): ZERO is the origin.
 */
object Offsets {
    const val ZERO: Long = 0L
}
