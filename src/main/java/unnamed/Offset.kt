package unnamed

import androidx.compose.runtime.Immutable

/**
 * An offset in a two-dimensional coordinate system.
 */
@Immutable
@JvmInline
value class Offset internal constructor(private val packedValue: Long) {

    /**
     * The x coordinate.
     *
     * This property is not available on unspecified offsets.
     */
    val x: Float
        get() {
            // Equality compares the packed Long, not floats, so the NaN sentinel matches itself.
            check(this != Unspecified) { "Offset is unspecified" }
            // The high 32 bits hold x as raw float bits. For example, packed 0x3F800000_40000000
            // gives x = 1.0f and y = 2.0f.
            return Float.fromBits((packedValue shr 32).toInt())
        }

    /**
     * The y coordinate.
     *
     * This property is not available on unspecified offsets.
     */
    val y: Float
        get() {
            check(this != Unspecified) { "Offset is unspecified" }
            // The low 32 bits hold y.
            return Float.fromBits((packedValue and 0xffffffffL).toInt())
        }

    /**
     * Addition operator.
     *
     * Returns an offset with the [x] and [y] values summed.
     */
    operator fun plus(other: Offset): Offset = offsetOf(x + other.x, y + other.y)

    /**
     * Unspecified is tested first, because reading x on it would throw.
     */
    override fun toString(): String =
        if (this != Unspecified) {
            "Offset(" + formatFloat(x) + ", " + formatFloat(y) + ")"
        } else {
            "Offset.Unspecified"
        }

    companion object {
        /**
         * An offset with zero magnitude.
         */
        val Zero = offsetOf(0.0f, 0.0f)

        /** [Zero], as the layout coordinates name it. */
        val ZERO: Offset
            get() = Zero

        /**
         * A sentinel value used to indicate that an Offset is not specified.
         */
        val Unspecified = offsetOf(Float.NaN, Float.NaN)

        /** A convenience constant for an offset with unbounded dimensions */
        val Infinite = offsetOf(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

        /** [Infinite], packed. */
        const val InfiniteBits: Long = 0x7f8000007f800000L

        /** The x of a packed offset (the high 32 bits). */
        fun getX(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        /** The y of a packed offset (the low 32 bits). */
        fun getY(packed: Long): Float = Float.fromBits(packed.toInt())
    }
}
