package unnamed

/**
 * A dynamic array storage type. Used for storing short values in a [ReadOnlyUShortList].
 */
internal class ShortArrayBuilder : ArrayBuffer<ReadOnlyUShortList>() {
    lateinit var buffer: ShortArray
    var size = 0

    override fun size(): Int = size

    override fun ensureCapacity(capacity: Int) {
        if (buffer.size < capacity) {
            val oldSize = buffer.size
            val newSize = oldSize * 2
            // Grows to the larger of double and capacity. With size 8, a need of 10 gives 16 and a
            // need of 20 gives 20.
            buffer = buffer.copyOf(if (capacity < newSize) newSize else capacity)
        }
    }

    override fun toArray(): ReadOnlyUShortList {
        return ReadOnlyUShortList(buffer.copyOf(size))
    }

}
