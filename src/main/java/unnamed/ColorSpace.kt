package unnamed

/**
 * A color space whose colors have three components, converted to and from CIE XYZ; its id goes
 * into the colors packed in it (ColorBuilder).
 */
abstract class ColorSpace(val name: String, val id: Long, val componentCount: Int) {
    abstract fun getMinValue(component: Int): Float

    abstract fun getMaxValue(component: Int): Float

    /** The Z of the color's XYZ. */
    abstract fun toZ(v0: Float, v1: Float, v2: Float): Float

    /** The X and Y of the color's XYZ, as the raw bits of two floats, X in the upper half. */
    abstract fun toXy(v0: Float, v1: Float, v2: Float): Long

    /** Converts an XYZ value in place to this space's components, and returns the array. */
    abstract fun fromXyz(v: FloatArray): FloatArray

    /** Converts this space's components in place to XYZ, and returns the array. */
    abstract fun toXyz(v: FloatArray): FloatArray

    /** The color of the given XYZ and alpha, packed in the given color space. */
    abstract fun toColor(x: Float, y: Float, z: Float, alpha: Float, colorSpace: ColorSpace): Long
}
