/*
 * Static sizing helpers for a hash table: expandCapacity and shrinkCapacity convert between a size
 * and a seven-eighths limit, and growCapacity doubles plus one.
 */
package unnamed

import androidx.collection.MutableScatterMap

object HashTableSizes {
    @JvmField
    val BIT_MASKS: LongArray = longArrayOf(-9187201950435737345L, -1L)

    init {
        // An empty map is created once when this class is initialized
        MutableScatterMap<Any?, Any?>(0)
    }

    @JvmStatic
    fun expandCapacity(capacity: Int): Int =
        if (capacity == 7) 8 else (capacity - 1) / 7 + capacity

    @JvmStatic
    fun growCapacity(capacity: Int): Int =
        if (capacity == 0) 6 else capacity * 2 + 1

    /**
     * Sets every bit up to the highest set bit; for example 5 has 29 leading zeros, so -1 ushr 29
     * gives 7.
     */
    @JvmStatic
    fun lowerBitMask(capacity: Int): Int =
        if (capacity > 0) -1 ushr Integer.numberOfLeadingZeros(capacity) else 0

    @JvmStatic
    fun shrinkCapacity(value: Int): Int =
        if (value == 7) 6 else value - (value / 8)
}
