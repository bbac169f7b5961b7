package unnamed

class MapValuesView2<K, V>(val map: ObjectMap<K, V>) : AbstractValues<V>() {
    override fun contains(element: V): Boolean = map.containsValue(element)

    override val size: Int
        get() = map.size

    /**
     * Each call builds its own eight-bucket array, so concurrent iterators share no traversal
     * state.
     */
    override fun iterator(): Iterator<V> {
        val root = map.root
        val buckets = Array<Bucket<K, V>>(8) { BucketImpl<K, V>() }
        return CollectionMap<K, V, V>(root, buckets)
    }
}
