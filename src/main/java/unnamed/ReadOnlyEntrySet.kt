package unnamed

/** Entry set view of a [HashMapBackingStore].
 * Adding entries through this set is not supported; clearing and removing go through
 * the backing map, which checks that it is mutable.
 * @property backing The backing map.
 */
internal class ReadOnlyEntrySet<K, V>(val backing: HashMapBackingStore<K, V>) : MapEntrySetBase<K, V>() {
    override val size: Int
        get() = backing.size

    /**
     * Entries can never be added through this view; add and addAll always throw.
     */
    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        backing.clear()
    }

    /**
     * Mutability is checked first, so a read-only backing map fails before any entry is visited.
     */
    override fun removeAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        backing.checkMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        backing.checkMutable()
        return super.retainAll(elements)
    }

    /**
     * Answered by the backing map instead of iterating this set.
     */
    override fun containsAll(elements: Collection<MutableMap.MutableEntry<K, V>>) = backing.containsAllEntries(elements)

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> = HashMapBackingStore.EntryIterator(backing)
}
