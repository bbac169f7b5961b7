package unnamed

/**
 * Masking the low half keeps sign extension out of the upper 32 bits.
 */
@TypeMarker
object HalfFloatBits {
    // Two 0.5f values packed into one long, one in each 32-bit half
    @JvmField
    val HALF_BITS: Long =
        (java.lang.Float.floatToRawIntBits(0.5f).toLong() and 0xffffffffL) or (java.lang.Float.floatToRawIntBits(0.5f).toLong() shl 32)

    const val ZERO: Long = 0L
}
