package unnamed

/**
 * A circular buffer: the logical index i sits at (startIndex + i) modulo the buffer's size.
 */
class RingBuffer(@JvmField val buffer: Array<Any?>, @JvmField var startIndex: Int) {
    fun physicalIndex(index: Int): Int = (startIndex + index) % buffer.size
}
