package unnamed

/**
 * The backing store of a builder set: keys with their values in insertion order, addressed by
 * index; read-only once built.
 */
class BuilderBackingMap<K, V> {
    private val keys = ArrayList<K>()
    private val values = ArrayList<V?>()

    /** Set when the builder is built; every change then throws. */
    var isReadOnly: Boolean = false

    val length: Int get() = keys.size

    fun checkIsMutable() {
        if (isReadOnly) throw UnsupportedOperationException()
    }

    /** Adds the key; its new index, or -(index + 1) when it was there already. */
    fun addKey(key: K): Int {
        checkIsMutable()
        val index = keys.indexOf(key)
        if (index >= 0) return -index - 1
        keys.add(key)
        values.add(null)
        return keys.size - 1
    }

    /** The index of the key, or -1 when it is absent. */
    fun findKey(key: K): Int = keys.indexOf(key)

    /** Removes the entry at the index. */
    fun removeEntryAt(index: Int) {
        checkIsMutable()
        keys.removeAt(index)
        values.removeAt(index)
    }

    fun containsKey(key: K): Boolean = keys.contains(key)

    fun isEmpty(): Boolean = keys.isEmpty()

    fun clear() {
        checkIsMutable()
        keys.clear()
        values.clear()
    }

    companion object {
        /** The shared empty store, already read-only. */
        @JvmField
        val Empty: BuilderBackingMap<Nothing, Nothing> = BuilderBackingMap<Nothing, Nothing>().also { it.isReadOnly = true }

        /** An iterator over the keys; its remove goes through the store. */
        @JvmStatic
        fun <K> keysIterator(store: BuilderBackingMap<K, *>): MutableIterator<K> = object : MutableIterator<K> {
            private var next = 0
            private var last = -1

            override fun hasNext(): Boolean = next < store.keys.size

            override fun next(): K {
                if (!hasNext()) throw NoSuchElementException()
                last = next++
                return store.keys[last]
            }

            override fun remove() {
                check(last >= 0) { "Call next() before removing an element." }
                store.removeEntryAt(last)
                next = last
                last = -1
            }
        }
    }
}
