/*
 * Map that can also return a snapshot, which is typed only as Any.
 */
package unnamed

interface ReadOnlyMap<K, V> : Map<K, V> {
    fun snapshot(): Any
}
