/*
 * A read-and-remove view of a MapBuilder's keys. Lookups, iteration, size and removals all go
 * straight to backing, so changes show up in both directions.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.collections.builders.MapBuilder

internal class MapKeySet<E>(val backing: MapBuilder<E, *>) : SizedAbstractSet<E>() {

    /**
     * Adding is refused because a key alone carries no value for the map.
     */
    override fun add(element: E): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<E>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        backing.clear()
    }

    override fun contains(element: E): Boolean = backing.containsKey(element)

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun iterator() = backing.keysIterator()

    override fun computeSize(): Int = backing.size

    override fun remove(element: E): Boolean = backing.removeKey(element)

    /**
     * Mutability is checked before the inherited removal runs, so a read-only backing map fails
     * even when nothing would be removed.
     */
    override fun removeAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }
}
