/*
 * Base for lazy iterators: hasNext and next call computeNext, which is expected to set state to 1
 * and fill nextValue, or set state to 2 to end. State is set to 3 before each call, so an
 * exception in computeNext leaves the iterator failed. next sets state back to 0 once it returns a
 * value.
 */
package unnamed

abstract class AbstractIterator<T> : Iterator<T> {

    // 0 = not ready, 1 = ready, 2 = done, 3 = failed
    @JvmField
    var state = 0

    @JvmField
    var nextValue: T? = null

    abstract fun computeNext()

    override fun hasNext(): Boolean {
        when (state) {
            0 -> {
                state = 3
                computeNext()
                return state == 1
            }
            1 -> return true
            2 -> return false
            else -> throw IllegalArgumentException("hasNext called when the iterator is in the FAILED state.")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        if (state == 1) {
            state = 0
            return nextValue as T
        }
        if (state != 2) {
            state = 3
            computeNext()
            if (state == 1) {
                state = 0
                return nextValue as T
            }
        }
        throw NoSuchElementException()
    }
}
