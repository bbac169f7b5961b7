package unnamed

/**
 * A text with its styled and annotated ranges, as TextSpans turns it into a SpannableString.
 */
class SpannedText(
    val text: String,
    val spanStyles: List<Range<out Any>>? = null,
    val annotations: List<Range<out Any>>? = null
) {
    /** An item over the text from start (inclusive) to end (exclusive). */
    class Range<T>(val item: T, val start: Int, val end: Int)
}

/**
 * Whether the range from lStart to lEnd and the range from rStart to rEnd meet: they overlap, or
 * one holds the other (an empty range at a position inside the other counts).
 */
fun rangesIntersect(lStart: Int, lEnd: Int, rStart: Int, rEnd: Int): Boolean =
    maxOf(lStart, rStart) < minOf(lEnd, rEnd) ||
        (lStart <= rStart && rEnd <= lEnd) || (rStart <= lStart && lEnd <= rEnd)
