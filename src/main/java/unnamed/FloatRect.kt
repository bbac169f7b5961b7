/*
 * An immutable rectangle given by its four edges. Width, height and center are derived from the
 * edges, and each translate returns a new rectangle. Equality compares each edge with
 * Float.compareTo, which matches Float.hashCode.
 */
package unnamed

class FloatRect(val left: Float, val top: Float, val right: Float, val bottom: Float) {

    /**
     * The center as an offset; for example left 10, right 30, top 0 and bottom 20 give (20, 10).
     */
    fun center(): Offset = offsetOf(width() / 2.0f + left, height() / 2.0f + top)

    /**
     * Becomes negative when bottom is above top, because the edges are never reordered.
     */
    fun height(): Float = bottom - top

    fun width(): Float = right - left

    /**
     * Example: (0, 0, 10, 10) moved by (5, -2) becomes (5, -2, 15, 8).
     */
    fun translate(dx: Float, dy: Float): FloatRect =
        FloatRect(left + dx, top + dy, right + dx, bottom + dy)

    /**
     * Shifts every edge by the offset's x and y.
     */
    fun translate(offset: Offset): FloatRect =
        FloatRect(
            offset.x + left,
            offset.y + top,
            offset.x + right,
            offset.y + bottom
        )

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FloatRect) {
            return false
        }
        // compareTo treats NaN as equal to NaN and 0.0f as different from -0.0f, the same way
        // Float.hashCode treats them.
        if (left.compareTo(other.left) != 0) {
            return false
        }
        if (top.compareTo(other.top) != 0) {
            return false
        }
        if (right.compareTo(other.right) != 0) {
            return false
        }
        return bottom.compareTo(other.bottom) == 0
    }

    override fun hashCode(): Int {
        // Combines the edges in the order left, top, right, bottom, multiplying by 31 before each
        // next edge is added.
        var result = left.hashCode() * 31
        result = (top.hashCode() + result) * 31
        result = (right.hashCode() + result) * 31
        return bottom.hashCode() + result
    }

    override fun toString(): String =
        "Rect.fromLTRB(" + formatFloat(left) + ", " + formatFloat(top) + ", " +
            formatFloat(right) + ", " + formatFloat(bottom) + ")"

    companion object {
        /**
         * A shared all-zero rectangle, exposed to Java as a static field.
         */
        @JvmField
        val ZERO = FloatRect(0.0f, 0.0f, 0.0f, 0.0f)
    }
}
