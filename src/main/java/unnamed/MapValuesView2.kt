@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapValuesIterator

internal class MapValuesView2<K, V>(val map: PersistentHashMap<K, V>) : AbstractCollection<V>() {
    override fun contains(element: V): Boolean = map.containsValue(element)

    override val size: Int
        get() = map.size

    /**
     * Each call builds its own iterator over the map's trie (its own path of eight node
     * iterators), so concurrent iterators share no traversal state.
     */
    override fun iterator(): Iterator<V> = PersistentHashMapValuesIterator(map.node)
}
