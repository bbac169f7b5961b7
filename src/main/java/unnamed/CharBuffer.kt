package unnamed

import java.util.Arrays

class CharBuffer : ty4<CharArray>() {
    lateinit var buffer: CharArray
    @JvmField
    var length = 0
    /**
     * Returns a copy trimmed to length.
     */
    override fun a(): CharArray = Arrays.copyOf(buffer, length)
    /**
     * Grows to at least capacity, doubling when enough: size 10 needing 15 gives 20; needing 25
     * gives 25.
     */
    override fun b(capacity: Int) {
        if (buffer.size < capacity) {
            buffer = Arrays.copyOf(
                buffer,
                if (capacity < buffer.size * 2) buffer.size * 2 else capacity
            )
        }
    }

    override fun d(): Int = length
}
