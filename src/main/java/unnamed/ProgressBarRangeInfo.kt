package unnamed

/**
 * current and steps are always 0 here, so instances with equal ranges are equal and hash alike.
 */
class ProgressBarRangeInfo(
    val range: ClosedFloatingPointRange<Float>
) {
    companion object {
        /**
         * Instance with a current value of 0, no steps and a range from 0 to 0.
         */
        val DEFAULT: ProgressBarRangeInfo = ProgressBarRangeInfo(0f..0f)
    }

    /**
     * Current value of the progression.
     */
    val current: Float = 0f
    /**
     * Number of steps of the progression.
     */
    val steps: Int = 0

    init {
        require(!current.isNaN()) { "current must not be NaN" }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgressBarRangeInfo) return false

        if (current != other.current) return false
        if (range != other.range) return false
        if (steps != other.steps) return false

        return true
    }

    /**
     * Combines current, range and steps with the usual 31 multiplier, in the same fields equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = current.hashCode()
        result = 31 * result + range.hashCode()
        result = 31 * result + steps
        return result
    }

    override fun toString(): String {
        return "ProgressBarRangeInfo(current=$current, range=$range, steps=$steps)"
    }


}
