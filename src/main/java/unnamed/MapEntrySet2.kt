/*
 * Live entry-set view over a persistent hash map builder. Size and iteration read the builder
 * directly, and membership compares an entry's value with the builder's value for its key.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderEntriesIterator

internal class MapEntrySet2<K, V>(val map: PersistentHashMapBuilder<K, V>) :
    SizedAbstractSet<MutableMap.MutableEntry<K, V>>() {

    override fun contains(element: MutableMap.MutableEntry<K, V>): Boolean {
        // A non-entry argument yields false instead of a cast failure.
        val entry = element as? Map.Entry<*, *>
        if (entry == null) return false

        val value = map[entry.key as K]
        // A null lookup could mean a missing key, so (k, null) matches only when k is present. For
        // example, (k, null) is not contained when k is absent.
        return when {
            value != null -> value == entry.value
            else          -> entry.value == null && map.containsKey(entry.key as K)
        }
    }

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> =
        PersistentHashMapBuilderEntriesIterator(map)

    override fun computeSize(): Int = map.size
}
