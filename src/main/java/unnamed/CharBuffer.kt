/*
 * Growable char buffer whose logical length can be shorter than its backing array; toArray copies
 * only the first length chars.
 */
package unnamed

import java.util.Arrays

internal class CharBuffer : ArrayBuffer<CharArray>() {
    lateinit var buffer: CharArray
    @JvmField
    var length = 0
    override fun toArray(): CharArray = Arrays.copyOf(buffer, length)
    override fun ensureCapacity(capacity: Int) {
        if (buffer.size < capacity) {
            // Growth at least doubles: a 10-char array asked for 12 grows to 20, and asked for 25
            // grows to 25.
            buffer = Arrays.copyOf(
                buffer,
                if (capacity < buffer.size * 2) buffer.size * 2 else capacity
            )
        }
    }

    override fun size(): Int = length
}
