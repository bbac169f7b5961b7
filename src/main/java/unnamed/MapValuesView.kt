/*
 * Presents the values of a mutable persistent hash map builder as a live collection: lookups,
 * iteration, size and clearing go straight to the backing builder, and adding is refused.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder as MapStorage
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderValuesIterator as MapValuesIterator

internal class MapValuesView<K, V>(private val map: MapStorage<K, V>) : SizedCollection<V>() {
    override fun clear() {
        map.clear()
    }

    override fun add(element: V): Boolean {
        // A value cannot be added without a key, so this always throws.
        throw UnsupportedOperationException()
    }

    override operator fun contains(element: V): Boolean {
        return map.containsValue(element)
    }

    override operator fun iterator(): MutableIterator<V> {
        return MapValuesIterator(map)
    }

    override fun computeSize(): Int {
        return map.size
    }
}
