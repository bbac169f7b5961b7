/*
 * Oklab colour space. It converts XYZ to Lab by a linear step to LMS, a signed cube root, and a
 * second linear step. The inverse path clamps the input to range, applies the inverse Lab matrix,
 * cubes the values and applies the inverse LMS matrix. All four matrices are built once in the
 * companion. The LMS matrix is combined with a chromatic adaptation matrix made from the Bradford
 * matrix and the D50 and D65 illuminants. toZ and toXy run the inverse path on separate floats and
 * return only Z, or X and Y packed into a Long.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sign

/**
 * Oklab color space: L lies in [0, 1], a and b lie in [-0.5, 0.5].
 */
class OklabSpace(name: String, id: Long, version: Int) : ColorSpace(name, id, version) {
    override fun getMinValue(comp: Int): Float = if (comp == 0) 0.0f else -0.5f

    override fun getMaxValue(comp: Int): Float = if (comp == 0) 1.0f else +0.5f

    /**
     * The clamping matches toXyz, but here the clamped values are locals, so the caller's values
     * are left unchanged.
     */
    override fun toZ(r: Float, g: Float, b: Float): Float {
        val clampedRed = r.coerceIn(0.0f, 1.0f)
        val clampedGreen = g.coerceIn(-0.5f, 0.5f)
        val clampedBlue = b.coerceIn(-0.5f, 0.5f)

        val l = ColorMath.row0(clampedRed, clampedGreen, clampedBlue, labInverseMatrix)
        val m = ColorMath.row1(clampedRed, clampedGreen, clampedBlue, labInverseMatrix)
        val s = ColorMath.row2(clampedRed, clampedGreen, clampedBlue, labInverseMatrix)

        val l2 = l * l * l
        val m2 = m * m * m
        val s2 = s * s * s

        // Only the third row of the inverse LMS matrix is evaluated, which yields Z without
        // computing X or Y.
        return ColorMath.row2(l2, m2, s2, lmsInverseMatrix)
    }

    override fun fromXyz(v: FloatArray): FloatArray {
        // Works in place: the caller's array is overwritten and then returned.
        ColorMath.transform(lmsMatrix, v)

        // Writing the cube root as sign times the root of the magnitude keeps it real for negative
        // LMS values, where pow on a negative base gives NaN. For example, -8 gives -2.
        v[0] = sign(v[0]) * abs(v[0]).pow(1.0f / 3.0f)
        v[1] = sign(v[1]) * abs(v[1]).pow(1.0f / 3.0f)
        v[2] = sign(v[2]) * abs(v[2]).pow(1.0f / 3.0f)

        ColorMath.transform(labMatrix, v)

        return v
    }

    /**
     * Inverse of fromXyz(). It clamps v in place first, so out-of-range input is changed in the caller's
     * array.
     */
    override fun toXyz(v: FloatArray): FloatArray {
        with(v) {
            this[0] = this[0].coerceIn(0.0f, 1.0f)
            this[1] = this[1].coerceIn(-0.5f, 0.5f)
            this[2] = this[2].coerceIn(-0.5f, 0.5f)
        }

        ColorMath.transform(labInverseMatrix, v)

        // Cubing undoes the signed cube root of fromXyz and keeps negative values negative, for
        // example -2 gives -8.
        v[0] = v[0] * v[0] * v[0]
        v[1] = v[1] * v[1] * v[1]
        v[2] = v[2] * v[2] * v[2]

        ColorMath.transform(lmsInverseMatrix, v)

        return v
    }

    /**
     * Same forward path as fromXyz() on separate floats, with the result packed together with alpha.
     */
    override fun toColor(rx: Float, gy: Float, bz: Float, a: Float, colorSpace: ColorSpace): Long {
        // Unlike the inverse paths, this does no clamping, so the inputs are used as given.
        val l = ColorMath.row0(rx, gy, bz, lmsMatrix)
        val m = ColorMath.row1(rx, gy, bz, lmsMatrix)
        val s = ColorMath.row2(rx, gy, bz, lmsMatrix)

        val l2 = sign(l) * abs(l).pow(1.0f / 3.0f)
        val m2 = sign(m) * abs(m).pow(1.0f / 3.0f)
        val s2 = sign(s) * abs(s).pow(1.0f / 3.0f)

        val lab1 = ColorMath.row0(l2, m2, s2, labMatrix)
        val lab2 = ColorMath.row1(l2, m2, s2, labMatrix)
        val lab3 = ColorMath.row2(l2, m2, s2, labMatrix)

        return ColorBuilder.build(lab1, lab2, lab3, a, colorSpace)
    }

    override fun toXy(r: Float, g: Float, b: Float): Long {
        val clampedRed = r.coerceIn(0.0f, 1.0f)
        val clampedGreen = g.coerceIn(-0.5f, 0.5f)
        val clampedBlue = b.coerceIn(-0.5f, 0.5f)

        val l = ColorMath.row0(clampedRed, clampedGreen, clampedBlue, labInverseMatrix)
        val m = ColorMath.row1(clampedRed, clampedGreen, clampedBlue, labInverseMatrix)
        val s = ColorMath.row2(clampedRed, clampedGreen, clampedBlue, labInverseMatrix)

        val l2 = l * l * l
        val m2 = m * m * m
        val s2 = s * s * s

        val red = ColorMath.row0(l2, m2, s2, lmsInverseMatrix)
        val green = ColorMath.row1(l2, m2, s2, lmsInverseMatrix)

        // X's float bits go in the high 32 bits and Y's in the low 32 bits. The mask stops sign
        // extension of a negative int from overwriting X.
        return (red.toRawBits().toLong() shl 32) or (green.toRawBits().toLong() and 0xffffffffL)
    }

    companion object {
        @JvmField
        val lmsMatrix: FloatArray
        @JvmField
        val labMatrix: FloatArray
        @JvmField
        val lmsInverseMatrix: FloatArray
        @JvmField
        val labInverseMatrix: FloatArray

        init {
            lmsMatrix = ColorMath.multiply(
                floatArrayOf(
                    0.818933f, 0.032984544f, 0.0482003f,
                    0.36186674f, 0.9293119f, 0.26436627f,
                    -0.12885971f, 0.03614564f, 0.6338517f
                ),
                ColorMath.xyzTosRgb(
                    ColorAdaptation.BRADFORD.matrix,
                    AppUtils.ILLUMINANT_D50.toXyz(),
                    AppUtils.ILLUMINANT_D65.toXyz()
                )
            )
            labMatrix = floatArrayOf(
                0.21045426f, 1.9779985f, 0.025904037f,
                0.7936178f, -2.4285922f, 0.78277177f,
                -0.004072047f, 0.4505937f, -0.80867577f
            )
            // The inverses are derived from the finished forward matrices, so they must stay after
            // both assignments in this block.
            lmsInverseMatrix = ColorMath.invert(lmsMatrix)
            labInverseMatrix = ColorMath.invert(labMatrix)
        }
    }
}
