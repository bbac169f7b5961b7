package unnamed

import java.util.Locale

/** An offset whose two coordinates are packed in one long, x in the high half. */
fun offsetOf(x: Float, y: Float): Offset =
    Offset((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))

/** A coordinate as an offset's description writes it, with one decimal. */
fun formatFloat(value: Float): String =
    if (value.isNaN() || value.isInfinite()) value.toString() else String.format(Locale.ROOT, "%.1f", value)

/** An offset at x and y. */
fun Offset(x: Float, y: Float): Offset = offsetOf(x, y)

/** Maps an offset through the transformer, which works on the packed long (x in the high half). */
fun LongTransformer.apply(position: Offset): Offset {
    val packed = (position.x.toRawBits().toLong() shl 32) or (position.y.toRawBits().toLong() and 0xffffffffL)
    return Offset(apply(packed))
}
