package unnamed

import java.util.Locale

/** An offset whose two coordinates are packed in one long, x in the high half. */
fun offsetOf(x: Float, y: Float): Offset =
    Offset((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))

/** A coordinate as an offset's description writes it, with one decimal. */
fun formatFloat(value: Float): String =
    if (value.isNaN() || value.isInfinite()) value.toString() else String.format(Locale.ROOT, "%.1f", value)
