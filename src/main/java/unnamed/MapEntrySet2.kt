package unnamed

class MapEntrySet2<K, V>(val map: PersistentMap<K, V>) :
    SizedAbstractSet<MutableMap.MutableEntry<K, V>>() {

    override fun contains(element: MutableMap.MutableEntry<K, V>): Boolean {
        // Any other type is reported as absent instead of throwing.
        val entry = element as? Map.Entry<*, *>
        if (entry == null) return false

        val value = map[entry.key as K]
        return when {
            // A null value is ambiguous, so containsKey separates a key mapped to null from a
            // missing key.
            value != null -> value == entry.value
            else          -> entry.value == null && map.containsKey(entry.key as K)
        }
    }

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> =
        MapEntryIterator(map.root, Array(8) { NodeBufferImpl() })

    override val size: Int
        get() = map.size
}
