/*
 * Presents an Iterable as a Sequence by passing every iterator() call to the Iterable.
 */
package unnamed

class IterableWrapper<T>(val iterable: Iterable<T>) : Sequence<T> {
    override fun iterator(): Iterator<T> = iterable.iterator()
}
