package unnamed

import androidx.compose.runtime.Immutable

@Immutable
@kotlin.jvm.JvmInline
value class Size2 internal constructor(val packedValue: Long) {
    override fun toString(): String = sizeToString(packedValue)

    companion object {
        const val DEFAULT_ZERO = 0

        val UnspecifiedSize = packFloats(Float.NaN, Float.NaN)

        // Width is the low 32 bits and height the high 32 bits, each read as raw float bits.
        fun getWidth(l: Long): Float {
            // The unspecified size throws instead of returning NaN.
            if (l == UnspecifiedSize)
                throw IllegalStateException("Size is unspecified")
            return Float.fromBits((l and 0xFFFFFFFF).toInt())
        }

        fun getHeight(l: Long): Float {
            if (l == UnspecifiedSize)
                throw IllegalStateException("Size is unspecified")
            return Float.fromBits((l shr 32).toInt())
        }

        fun sizeToString(l: Long) = if (l != UnspecifiedSize) {
            "Size(${formatFloat(getWidth(l))}, ${formatFloat(getHeight(l))})"
        } else {
            "Size.Unspecified"
        }

        val ZeroSize = packFloats(0.0f, 0.0f)

        /** A size of [width] and [height], packed as [getWidth] and [getHeight] read it. */
        fun of(width: Float, height: Float): Long = packFloats(height, width)

        /** The raw bits of a high and b low, as Compose packs two floats. */
        private fun packFloats(a: Float, b: Float): Long =
            (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
