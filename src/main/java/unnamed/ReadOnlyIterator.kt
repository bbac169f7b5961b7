/*
 * Walks a ReadOnlyList from index 0 to its end and checks the size again on each hasNext; remove
 * always throws.
 */
package unnamed

public class ReadOnlyIterator<out T>(val items: ReadOnlyList<T>) : Iterator<T> {
    private var index = 0
    override fun hasNext(): Boolean = index < items.size
    override fun next(): T = items[index++]
    public fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
