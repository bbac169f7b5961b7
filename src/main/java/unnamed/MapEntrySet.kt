package unnamed

/**
 * A live view in which size, iteration and clear act on backingMap directly.
 */
class MapEntrySet<K, V>(val backingMap: BackingMap<K, V>) : EntrySetBase<K, V>() {

    public override fun computeSize(): Int {
        return backingMap.size
    }

    public override fun iterator(): Iterator<Map.Entry<K, V>> {
        return MapEntryIterator(backingMap)
    }

    public override fun clear() {
        backingMap.clear()
    }

    /**
     * Entries can't be added through this view.
     */
    public override fun add(element: Map.Entry<K, V>): Boolean {
        throw UnsupportedOperationException()
    }
}
