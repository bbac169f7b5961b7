/*
 * Read-only list over a backing list. get maps each index through ReversedViews, and its iterators
 * walk the backing list from its end. No copy is made.
 */
package unnamed

class ReadOnlyList<out T>(
        val list: List<T>
) : AbstractList<T>() {
    override val size: Int get() = list.size

    override fun get(index: Int): T = list[ReversedViews.reverseElementIndex(index, this)]

    override fun iterator(): Iterator<T> = ReadOnlyListIterator(this, 0)

    override fun listIterator(): ListIterator<T> = ReadOnlyListIterator(this, 0)

    override fun listIterator(index: Int): ListIterator<T> =
        ReadOnlyListIterator(this, index)
}
