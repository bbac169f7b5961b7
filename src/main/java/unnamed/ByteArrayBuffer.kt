/*
 * Byte-array ArrayBuffer whose lateinit bytes must be assigned before any call.
 */
package unnamed

internal class ByteArrayBuffer : ArrayBuffer<ByteArray>() {
    lateinit var bytes: ByteArray
    var size = 0

    override fun size() = size

    override fun ensureCapacity(minCapacity: Int) {
        if (bytes.size < minCapacity) {
            // Grows to the larger of the request and double the length, so a length of 8 with a
            // minimum of 9 becomes 16.
            val newSize = maxOf(minCapacity, bytes.size * 2)
            bytes = bytes.copyOf(newSize)
        }
    }

    override fun toArray() = bytes.copyOf(size)
}
