package unnamed

import androidx.compose.runtime.Immutable
import kotlin.math.max
import kotlin.math.min

/**
 * A 4x4 transformation stored as 16 floats, applied to points and rectangles
 * with a perspective divide.
 */
@Immutable
@JvmInline
value class RectTransform internal constructor(
    val values: FloatArray
) {

    /**
     * Returns a new [Offset] from the [point] subject to this [RectTransform].
     *
     * The point is treated as [x, y, 0, 1]; the mapped x and y are divided by the
     * resulting w. When 1 / w is infinite or NaN, the origin is returned.
     */
    fun map(point: Offset): Offset {
        val px = point.x
        val py = point.y

        // Translate and scale
        val dx = values[0] * px + values[4] * py + values[12]
        val dy = values[1] * px + values[5] * py + values[13]

        // W delta
        val delta = values[3] * px + values[7] * py + values[15]

        // When w is 0, the result is infinite and map returns the origin instead of dividing.
        val invDelta = 1 / delta

        return offsetOf(
            (if (invDelta.isInfinite() || invDelta.isNaN()) 0.0f else invDelta) * dx,
            (if (invDelta.isInfinite() || invDelta.isNaN()) 0.0f else invDelta) * dy
        )
    }

    /**
     * Maps the four corners of [rect] and replaces its bounds with the bounding box
     * of the mapped corners.
     */
    fun mapRect(rect: MutableRect): Unit
    {
        // Under rotation or perspective, any corner can end up extreme, so all four are mapped and
        // the bounding box is taken from them.
        val topLeft = map(offsetOf(rect.left, rect.top))
        val bottomLeft = map(offsetOf(rect.left, rect.bottom))
        val topRight = map(offsetOf(rect.right, rect.top))
        val bottomRight = map(offsetOf(rect.right, rect.bottom))
        rect.left= min(min(topLeft.x, bottomLeft.x),min(topRight.x, bottomRight.x))
        rect.top= min(min(topLeft.y, bottomLeft.y),min(topRight.y, bottomRight.y))
        rect.right= max(max(topLeft.x, bottomLeft.x),max(topRight.x, bottomRight.x))
        rect.bottom=max(max(topLeft.y, bottomLeft.y),max(topRight.y, bottomRight.y))
    }

    companion object {
        /** Maps [rect] through the matrix [values]. */
        fun mapRect(values: FloatArray, rect: MutableRect) = RectTransform(values).mapRect(rect)

        /** Maps the packed offset [point] (x in the high half) through the matrix [values], packed again. */
        fun mapPoint(values: FloatArray, point: Long): Long {
            val mapped = RectTransform(values).map(offsetOf(Offset.getX(point), Offset.getY(point)))
            return (mapped.x.toRawBits().toLong() shl 32) or (mapped.y.toRawBits().toLong() and 0xffffffffL)
        }
    }
}
