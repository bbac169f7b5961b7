/*
 * Walks a ReadOnlyList's backing list backwards. Forward moves use the delegate's previous side
 * and backward moves use its next side, and indexes are mirrored against lastIndex. Every mutation
 * method throws.
 */
package unnamed

class ReadOnlyListIterator<T>(
        val outer: ReadOnlyList<T>,
        index: Int
) : MutableListIterator<T> {
    val delegate = outer.list.listIterator(ReversedViews.reversePositionIndex(index, outer))

    override fun hasNext(): Boolean = delegate.hasPrevious()

    override fun hasPrevious(): Boolean = delegate.hasNext()

    override fun next(): T = delegate.previous()

    /**
     * Example: size 3 (lastIndex 2), with the delegate at the end (previousIndex 2, nextIndex 3),
     * gives nextIndex 0 and previousIndex -1.
     */
    override fun nextIndex(): Int = outer.lastIndex - delegate.previousIndex()

    override fun previous(): T = delegate.next()

    override fun previousIndex(): Int = outer.lastIndex - delegate.nextIndex()

    override fun add(element: T): Unit = throw UnsupportedOperationException("Operation is not supported for read-only collection")
    override fun remove(): Unit = throw UnsupportedOperationException("Operation is not supported for read-only collection")
    override fun set(element: T): Unit = throw UnsupportedOperationException("Operation is not supported for read-only collection")
}
