/*
 * Read-only key-set view over a PersistentHashMap. Size and membership go straight to the map, and
 * iteration walks the map's root node with the library's keys iterator. The suppression lets this
 * file reach internal members of kotlinx.collections.immutable.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapKeysIterator

internal class MapKeySet2<K, V>(
    @JvmField val map: PersistentHashMap<K, V>
) : AbstractSet<K>() {
    override val size: Int
        get() = map.size

    override fun iterator(): Iterator<K> =
        PersistentHashMapKeysIterator(map.node)

    override fun contains(element: K): Boolean =
        map.containsKey(element)
}
