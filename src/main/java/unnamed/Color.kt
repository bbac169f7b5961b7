package unnamed

/** A colour, packed as ARGB; [Unspecified] stands for no colour at all. */
class Color(@JvmField val argb: Int, private val specified: Boolean = true) {
    /** The colour's relative luminance, from 0 (black) to 1 (white). */
    fun luminance(): Float = android.graphics.Color.luminance(argb)

    fun colorEquals(other: Color): Boolean = argb == other.argb && specified == other.specified

    fun toColorString(): String = if (specified) String.format("#%08X", argb) else "Unspecified"

    override fun equals(other: Any?): Boolean = other is Color && colorEquals(other)

    override fun hashCode(): Int = if (specified) argb else -1

    override fun toString() = toColorString()

    companion object {
        @JvmField
        val Unspecified = Color(0, false)
    }
}
