@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.collection.AllEmpty
import androidx.collection.EmptyGroup
import androidx.collection.IntSet
import androidx.collection.MutableIntSet
import androidx.collection.loadedCapacity
import androidx.collection.normalizeCapacity
import androidx.collection.unloadedCapacity

/**
 * Holds a shared empty IntArray; loading the class also sets up an empty hash set table.
 */
class IntArrayHolder {
    companion object {
        @JvmField
        val EMPTY: IntArray

        init {
            val set: IntSet = MutableIntSet(0)
            val required = unloadedCapacity(0)
            // Only a nonzero requirement allocates slots, never fewer than 7.
            val capacity = if (required > 0) {
                Math.max(7, normalizeCapacity(required))
            } else {
                0
            }
            set._capacity = capacity
            val metadata: LongArray
            if (capacity == 0) {
                metadata = EmptyGroup
            } else {
                // One long per 8 slots, with room for the end marker. Capacity 7 gives (7 + 15) &
                // ~7 = 16, so 2 longs.
                metadata = LongArray((capacity + 15 and 7.inv()) shr 3)
                metadata.fill(AllEmpty)
            }
            set.metadata = metadata
            // Mark the slot just past the last one as the end of the table.
            val index = capacity shr 3
            val current = metadata[index]
            // For capacity 7 this selects byte 7 of long 0.
            val mask = 255L shl ((capacity and 7) shl 3)
            metadata[index] = current and mask.inv() or mask
            loadedCapacity(set.capacity)
            set.elements = IntArray(capacity)
            EMPTY = IntArray(0)
        }
    }
}
