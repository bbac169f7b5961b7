@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

internal abstract class MapEntrySetBase<E : Map.Entry<K, V>, K, V> constructor() :
        SizedAbstractSet<E>() {

    final override fun contains(element: E): Boolean {
        return (this as ReadOnlyEntrySet<K, V>).backing.containsEntry(element)
    }

    /**
     * Removes only when the key exists and its stored value equals the entry's value; a key match
     * alone returns false.
     */
    final override fun remove(element: E): Boolean {
        val builder = (this as ReadOnlyEntrySet<K, V>).backing
        // The builder checks that it is mutable before its lookup, so that runs even when nothing
        // would be removed.
        return builder.removeEntry(element)
    }

}
