/*
 * Holds one specified Color as a flat style. Luminance is read from that color and clear does
 * nothing. Equality uses colorEquals, while hashing uses the color's own hashCode.
 */
package unnamed

/** Solid color flat style */
internal class ColorStyle(override val value: Color) : ValueStyle {

    init {
        // Constructing with Color.Unspecified throws IllegalArgumentException.
        require(value != Color.Unspecified) {
            "ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead."
        }
    }

    override val luminance: Float
        get() = value.luminance()

    override fun clear() {
        // No-op
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorStyle) return false

        if (!value.colorEquals(other.value)) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString() = "ColorStyle(value=${value.toColorString()})"
}
