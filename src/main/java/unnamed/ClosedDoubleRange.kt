package unnamed

/**
 * A range of values of type `Double`.
 *
 * @param start the start value of the range inclusive.
 * @param endInclusive the end value of the range inclusive.
 */
public class ClosedDoubleRange(start: Double, endInclusive: Double) :
    ClosedRange<Double> {

    override val start: Double = start

    override val endInclusive: Double = endInclusive

    /**
     * Bounds are inclusive. A NaN value or NaN bound always yields false.
     */
    override fun contains(value: Double): Boolean = value >= start && value <= endInclusive

    // A range is empty when its start is not below or at its end
    override fun isEmpty(): Boolean = !(start <= endInclusive)

    override fun equals(other: Any?): Boolean =
        other is ClosedDoubleRange && (!(start <= endInclusive) && !(other.start <= other.endInclusive) ||
                start == other.start && endInclusive == other.endInclusive)

    /**
     * Every empty range, including one with a NaN bound, hashes to -1, matching equals.
     */
    override fun hashCode(): Int =
        if (!(start <= endInclusive)) -1 else 31 * start.hashCode() + endInclusive.hashCode()

    override fun toString(): String = "$start..$endInclusive"
}
