/*
 * Entry-set view over a BackingMap: size, iteration and clear all go to the map, so clearing the
 * set empties the map, while adding an entry always throws.
 */
package unnamed

internal class MapEntrySet<K, V>(val backingMap: BackingMap<K, V>) : EntrySetBase<Map.Entry<K, V>, K, V>() {

    /** The map that [EntrySetBase] looks entries up in. */
    val map: MutableMap<K, V>
        get() = backingMap

    public override fun computeSize(): Int {
        return backingMap.size
    }

    @Suppress("UNCHECKED_CAST")
    public override fun iterator(): MutableIterator<Map.Entry<K, V>> {
        return MapEntryIterator(backingMap) as MutableIterator<Map.Entry<K, V>>
    }

    public override fun clear() {
        backingMap.clear()
    }

    /**
     * Adding an entry through the view is rejected; entries enter only through the map itself.
     */
    public override fun add(element: Map.Entry<K, V>): Boolean {
        throw UnsupportedOperationException()
    }
}
