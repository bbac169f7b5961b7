/*
 * Growable int buffer whose data must be assigned before use.
 */
package unnamed

import kotlin.math.max

internal class IntArrayList : ArrayBuffer<IntArray>() {

    lateinit var data: IntArray

    var size = 0

    override fun toArray() = data.copyOf(size)

    override fun ensureCapacity(capacity: Int) {
        val dl = data.size

        if (dl < capacity) {
            // Grows to at least double the length, so a length of 4 asked for 5 becomes 8.
            val new = max(dl * 2, capacity)
            data = data.copyOf(new)
        }
    }

    override fun size() = size
}
