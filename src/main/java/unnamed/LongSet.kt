/*
 * Stores distinct longs in the first size slots of values, and grows the array by at least
 * doubling when it is full.
 */
package unnamed

import java.util.Arrays
import kotlin.math.max

class LongSet {
    var size = 0
    var values = LongArray(0)

    fun add(value: Long) {
        for (i in 0 until size) {
            if (values[i] == value)
                return
        }
        if (size >= values.size) {
            values = Arrays.copyOf(values, max(size + 1, values.size * 2))
        }
        values[size] = value
        if (size >= this.size) {
            this.size = size + 1
        }
    }

    /**
     * Takes a position, not a value: later entries shift left by one and size drops, while
     * positions at or past size are ignored.
     */
    fun remove(value: Int) {
        if (value >= size)
            return
        for (i in value until size - 1) {
            values[i] = values[i + 1]
        }
        this.size--
    }
}
