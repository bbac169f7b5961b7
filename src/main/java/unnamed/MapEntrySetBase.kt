package unnamed

@Suppress("UNCHECKED_CAST")
internal abstract class MapEntrySetBase<E : Map.Entry<K, V>, K, V> constructor() :
        SizedAbstractSet<E>() {

    final override fun contains(element: E): Boolean {
        return (this as MapBuilderEntries<K, V>).backing.containsEntry(element)
    }

    /**
     * Removes only when the key exists and its stored value equals the entry's value; a key match
     * alone returns false.
     */
    final override fun remove(element: E): Boolean {
        val builder = (this as MapBuilderEntries<K, V>).backing
        // Checked before lookup, so it runs even when nothing would be removed.
        builder.checkMutable()
        val i = builder.indexOfKey(element.key)
        if (i < 0 || builder.valuesArray!![i] != element.value) return false
        builder.removeEntryAt(i)
        return true
    }

}
