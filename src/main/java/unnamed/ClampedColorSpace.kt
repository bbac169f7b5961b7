/*
 * A ColorSpace whose conversions clamp color components into -2..2, the same range it reports as
 * min and max for every component index. The conversions do no matrix math and only clamp, so
 * toXyz and fromXyz leave in-range values unchanged and modify and return the array they are
 * given.
 */
package unnamed

class ClampedColorSpace(
    name: String,
    id: Long,
    componentCount: Int
) : ColorSpace(name, id, componentCount) {
    override fun getMaxValue(i: Int): Float {
        return 2.0f
    }

    override fun getMinValue(i: Int): Float {
        return -2.0f
    }

    override fun toZ(r: Float, g: Float, b: Float): Float {
        return clampUnit(b)
    }

    /**
     * Uses only r and g, while b goes to toZ instead. For example, r = 3 clamps to 2.0, and its
     * raw bits land in the upper 32 bits.
     */
    override fun toXy(r: Float, g: Float, b: Float): Long {
        val red = clampUnit(r)
        val green = clampUnit(g)
        // Packs the two clamped values into one long, first value in the high bits.
        val redBits = red.toRawBits().toLong()
        // The mask stops the sign-extended bits of a negative green from overwriting red's half.
        return (green.toRawBits().toLong() and 0xffffffffL) or (redBits shl 32)
    }

    override fun fromXyz(v: FloatArray): FloatArray {
        v[0] = clampUnit(v[0])
        v[1] = clampUnit(v[1])
        v[2] = clampUnit(v[2])
        return v
    }

    /**
     * Same clamping as fromXyz.
     */
    override fun toXyz(v: FloatArray): FloatArray {
        v[0] = clampUnit(v[0])
        v[1] = clampUnit(v[1])
        v[2] = clampUnit(v[2])
        return v
    }

    override fun toColor(
        r: Float,
        g: Float,
        b: Float,
        alpha: Float,
        colorSpace: ColorSpace
    ): Long {
        val red = clampUnit(r)
        val green = clampUnit(g)
        val blue = clampUnit(b)
        // Alpha is passed through without clamping.
        return ColorBuilder.build(red, green, blue, alpha, colorSpace)
    }

    companion object {
        @JvmStatic
        fun clampUnit(v: Float): Float {
            return v.coerceIn(-2.0f, 2.0f)
        }
    }
}
