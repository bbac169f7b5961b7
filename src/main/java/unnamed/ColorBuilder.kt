package unnamed

import android.util.Half

/** Packs a colour's components and alpha into the graphics' 64-bit colour value. */
object ColorBuilder {
    /**
     * sRGB (id 0) keeps 8-bit ARGB in the high 32 bits; any other space keeps its components as
     * half floats (bits 48, 32, 16), a 10-bit alpha at bit 6 and the space's id in the low 6 bits.
     */
    @JvmStatic
    fun build(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace): Long {
        if (colorSpace.id == 0L) {
            val argb = ((unit(alpha) * 255.0f + 0.5f).toInt() shl 24) or
                ((unit(red) * 255.0f + 0.5f).toInt() shl 16) or
                ((unit(green) * 255.0f + 0.5f).toInt() shl 8) or
                (unit(blue) * 255.0f + 0.5f).toInt()
            return (argb.toLong() and 0xffffffffL) shl 32
        }
        require(colorSpace.componentCount == 3) { "Color only works with ColorSpaces with 3 components" }
        val a = (unit(alpha) * 1023.0f + 0.5f).toInt()
        return ((Half.toHalf(red).toLong() and 0xffffL) shl 48) or
            ((Half.toHalf(green).toLong() and 0xffffL) shl 32) or
            ((Half.toHalf(blue).toLong() and 0xffffL) shl 16) or
            ((a.toLong() and 0x3ffL) shl 6) or
            (colorSpace.id and 0x3fL)
    }

    private fun unit(v: Float) = v.coerceIn(0.0f, 1.0f)
}
