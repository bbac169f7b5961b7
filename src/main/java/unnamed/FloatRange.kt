/*
 * Closed float range fixed at 0f..0f, whose equality and hash treat every empty range alike.
 */
package unnamed

class FloatRange : ClosedRange<Float> {
    override val start: Float = 0f
    override val endInclusive: Float = 0f

    override fun equals(other: Any?): Boolean {
        if (other is FloatRange) {
            // Two empty ranges, a NaN bound included, are equal whatever their bounds.
            return (!(start <= endInclusive || other.start <= other.endInclusive) ||
                    (start == other.start && endInclusive == other.endInclusive))
        }
        return false
    }

    override fun hashCode(): Int {
        if (!(start <= endInclusive)) return -1
        return 31 * start.hashCode() + endInclusive.hashCode()
    }

    override fun toString(): String {
        return "$start..$endInclusive"
    }
}
