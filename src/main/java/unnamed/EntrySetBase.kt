/*
 * Provides entry-set membership and removal by looking entries up in the backing map, which it
 * reaches by casting itself to MapEntrySet.
 */
package unnamed

internal abstract class EntrySetBase<E : Map.Entry<K, V>, K, V> : SizedAbstractSet<E>() {
    override operator fun contains(element: E): Boolean {
        if (element !is Map.Entry<*, *>) return false
        @Suppress("UNCHECKED_CAST")
        val map = (this as MapEntrySet<K, V>).map
        // A null lookup result is ambiguous, so the else branch checks containsKey. For example,
        // with map {a=null}, the entry (a, null) is contained but (b, null) is not.
        val value = map[element.key]
        return if (value != null) {
            value == element.value
        } else {
            element.value == null && map.containsKey(element.key)
        }
    }

    override fun remove(element: E): Boolean {
        if (element !is Map.Entry<*, *>) return false
        @Suppress("UNCHECKED_CAST")
        return (this as MapEntrySet<K, V>).map.remove(element.key, element.value)
    }
}
