/*
 * Keeps longs in a growable LongArray, where only the first size slots count.
 */
package unnamed

import java.util.Arrays

internal class LongList : ArrayBuffer<LongArray>() {
    lateinit var data: LongArray
    var size: Int = 0

    override fun toArray(): LongArray =
        Arrays.copyOf(data, size)

    /**
     * Grows to the larger of i and twice the current length, so 4 slots asked for 5 become 8.
     */
    override fun ensureCapacity(i: Int) {
        data.also {
            if (it.size < i)
                (i.coerceAtLeast(it.size * 2)).also { newData ->
                    Arrays.copyOf(it, newData).also { data = it }
                }
        }
    }

    override fun size(): Int = size
}
