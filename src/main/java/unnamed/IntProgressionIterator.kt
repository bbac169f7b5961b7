/*
 * Walks from first toward last by step; an empty range starts with hasNext false.
 */
package unnamed

internal class IntProgressionIterator(
    first: Int,
    last: Int,
    private val step: Int
) :
    IntIterator() {
    private val finalElement: Int = last
    private var hasNext: Boolean = if (step > 0) (first <= last) else {
        first >= last
    }
    private var next: Int = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextInt(): Int {
        val value = next
        // The walk stops only when next equals last exactly. For example, 1, 7 and step 3 yield 1,
        // 4, 7.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
