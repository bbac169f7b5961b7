package unnamed

class MapKeySet2<K, V>(
    @JvmField val map: HashTrieMap<K, V>
) : BaseReadOnlySet<K>() {
    /**
     * Size comes from the map's stored entry count, not from iterating keys.
     */
    override val size: Int
        get() = map.entryCount

    override fun iterator(): Iterator<K> =
        TrieKeysIterator(
            map.root,
            Array<TrieNodeIterator<K, V>>(8) { NodeKeyIterator() }
        )

    override fun contains(element: K): Boolean =
        map.containsKey(element)
}
