/*
 * Integer buffer that exposes its newest entry. Reads and add-to-newest updates both lock the
 * instance, so no write slips between them.
 */
package unnamed

class IntRingBuffer(
    replay: Int,
    extraBufferCapacity: Int,
    onBufferOverflow: sy
) : gs5<Int>(replay, extraBufferCapacity, onBufferOverflow), rz5 {

    override val value: Int
        get() = synchronized(this) {
            val buffer = h!!
            // Masking by length minus one wraps the index correctly only when the length is a
            // power of two.
            buffer[(i + (o() + k - i).toInt() - 1L).toInt() and (buffer.size - 1)] as Int
        }

    /**
     * Adds [value] to the most recently buffered value and emits the sum.
     */
    fun incrementLast(value: Int) {
        synchronized(this) {
            val buffer = h!!
            this@IntRingBuffer.c(value + buffer[(i + (o() + k - i).toInt() - 1L).toInt() and (buffer.size - 1)] as Int)
        }
    }

}
