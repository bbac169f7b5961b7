@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.collections.builders.MapBuilder

/** Entry set view of a [MapBuilder].
 * Adding entries through this set is not supported; clearing and removing go through
 * the backing map, which checks that it is mutable.
 * @property backing The backing map.
 */
internal class ReadOnlyEntrySet<K, V>(val backing: MapBuilder<K, V>) : MapEntrySetBase<MutableMap.MutableEntry<K, V>, K, V>() {
    override fun computeSize(): Int = backing.size

    /**
     * Entries can never be added through this view; add and addAll always throw.
     */
    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        backing.clear()
    }

    /**
     * Mutability is checked first, so a read-only backing map fails before any entry is visited.
     */
    override fun removeAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }

    /**
     * Answered by the backing map instead of iterating this set.
     */
    override fun containsAll(elements: Collection<MutableMap.MutableEntry<K, V>>) = backing.containsAllEntries(elements)

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> = backing.entriesIterator()
}
