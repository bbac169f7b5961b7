/*
 * Pairs each element of the wrapped iterator with its zero-based position.
 */
package unnamed

class IndexingIterator<out T>(private val iterator: Iterator<T>) : Iterator<IndexedValue<T>> {
    private var index = 0

    override fun hasNext(): Boolean = iterator.hasNext()

    override fun next(): IndexedValue<T> {
        val current = index
        index = current + 1
        // The Int counter turns negative after wrapping past Int.MAX_VALUE, so next throws at that
        // point.
        if (current < 0) {
            throw ArithmeticException("Index overflow has happened.")
        }
        return IndexedValue(current, iterator.next())
    }
}
