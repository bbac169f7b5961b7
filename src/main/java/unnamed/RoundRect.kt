package unnamed

/** [RoundRect] defines a rectangle with each of its four corners occupying a quarter
 * of an ellipse, that makes a smooth transition between the sides.
 */
class RoundRect(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
    topLeftRadius: CornerRadius,
    topRightRadius: CornerRadius,
    bottomRightRadius: CornerRadius,
    bottomLeftRadius: CornerRadius,
) {
    /**
     * The radius of the top left corner.
     */
    val topLeftRadius: CornerRadius = topLeftRadius

    /**
     * The radius of the top right corner.
     */
    val topRightRadius: CornerRadius = topRightRadius

    /**
     * The radius of the bottom right corner.
     */
    val bottomRightRadius: CornerRadius = bottomRightRadius

    /**
     * The radius of the bottom left corner.
     */
    val bottomLeftRadius: CornerRadius = bottomLeftRadius

    /**
     * Only another RoundRect with identical edges and corner radii is equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoundRect) return false

        // compareTo is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f, which
        // keeps equals consistent with Float.hashCode below.
        if (left.compareTo(other.left) != 0) return false
        if (top.compareTo(other.top) != 0) return false
        if (right.compareTo(other.right) != 0) return false
        if (bottom.compareTo(other.bottom) != 0) return false
        if (topLeftRadius != other.topLeftRadius) return false
        if (topRightRadius != other.topRightRadius) return false
        if (bottomRightRadius != other.bottomRightRadius) return false
        if (bottomLeftRadius != other.bottomLeftRadius) return false

        return true
    }

    /**
     * This combines all eight fields with multiplier 31, in the order equals compares them, so
     * equal rects hash alike.
     */
    override fun hashCode(): Int {
        var result = left.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + right.hashCode()
        result = 31 * result + bottom.hashCode()
        result = 31 * result + topLeftRadius.hashCode()
        result = 31 * result + topRightRadius.hashCode()
        result = 31 * result + bottomRightRadius.hashCode()
        result = 31 * result + bottomLeftRadius.hashCode()
        return result
    }

    override fun toString(): String {
        val rect = "${left.toStringAsFixed(1)}, " +
            "${top.toStringAsFixed(1)}, " +
            "${right.toStringAsFixed(1)}, " +
            bottom.toStringAsFixed(1)

        // With four equal corners, this prints a single radius, or separate x and y when they
        // differ. Otherwise every corner is listed.
        return if (topLeftRadius == topRightRadius &&
            topRightRadius == bottomRightRadius &&
            bottomRightRadius == bottomLeftRadius
        ) {
            // Any x or y that differs, even slightly, makes the corner elliptical and selects the
            // x/y form.
            if (topLeftRadius.x == topLeftRadius.y) {
                "RoundRect(rect=$rect, radius=${topLeftRadius.x.toStringAsFixed(1)})"
            } else {
                "RoundRect(rect=$rect, x=${topLeftRadius.x.toStringAsFixed(1)}, " +
                    "y=${topLeftRadius.y.toStringAsFixed(1)})"
            }
        } else {
            "RoundRect(rect=$rect, topLeft=$topLeftRadius, " +
                "topRight=$topRightRadius, " +
                "bottomRight=$bottomRightRadius, " +
                "bottomLeft=$bottomLeftRadius)"
        }
    }

    companion object {
        init {
            // Packs the zero corner radius once when the class loads; the result is not kept
            val zero = CornerRadius.Zero
            zero.x.toRawBits()
            zero.y.toRawBits()
        }
    }
}
