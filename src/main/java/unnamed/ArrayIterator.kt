/*
 * Iterates a RingBuffer from index up to end, mapping each position through physicalIndex into its
 * buffer; next returns null once exhausted instead of throwing.
 */
package unnamed

class ArrayIterator(
        var index: Int,
        val end: Int,
        val source: RingBuffer) : Iterator<Any?> {

    override fun hasNext(): Boolean {
        return index < end
    }

    override fun next(): Any? {
        return if (hasNext()) {
            val adapterPosition = source.physicalIndex(index++)
            source.buffer[adapterPosition]
        } else null
    }
}
