/*
 * Base for indexed, mutable collections: subclasses supply size, indexed get and set, and
 * iteration.
 */
package unnamed

abstract class IndexedCollection<T> : Iterable<T> {
    abstract fun size(): Int
    abstract operator fun get(index: Int): T
    abstract override fun iterator(): Iterator<T>
    abstract operator fun set(index: Int, value: T)
}
