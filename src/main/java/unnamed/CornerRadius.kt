package unnamed

/** A rounded corner's radii along x and y, as RoundRect holds one a corner. */
class CornerRadius(val x: Float, val y: Float) {
    override fun equals(other: Any?): Boolean =
        other is CornerRadius && x.compareTo(other.x) == 0 && y.compareTo(other.y) == 0

    override fun hashCode(): Int = 31 * x.hashCode() + y.hashCode()

    override fun toString(): String = if (x == y) "CornerRadius.circular(${x.toStringAsFixed(1)})"
        else "CornerRadius.elliptical(${x.toStringAsFixed(1)}, ${y.toStringAsFixed(1)})"

    companion object {
        @JvmField
        val Zero = CornerRadius(0f, 0f)
    }
}

/** The value with [digits] decimals, rounded half up; NaN and infinities print as they are. */
internal fun Float.toStringAsFixed(digits: Int): String =
    if (isNaN() || isInfinite()) toString()
    else toString().toBigDecimal().setScale(digits, java.math.RoundingMode.HALF_UP).toPlainString()
