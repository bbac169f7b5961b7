package unnamed

/**
 * Sizing of a Swiss table (SwissHashSet): 7 of every 8 slots may be filled before it grows.
 */
object HashTableUtils {
    /** The metadata of an empty table: the sentinel after no slots, then empty bytes. */
    @JvmField
    val emptyGroup = longArrayOf(-0x7fffffffffffff01L, -1L)

    /** A capacity rounded up to one less than a power of two (0 stays 0). */
    fun normalizeCapacity(n: Int): Int = if (n > 0) (-1 ushr n.countLeadingZeroBits()) else 0

    /** How many elements a table of this capacity holds before it grows. */
    fun loadedCapacity(capacity: Int): Int = if (capacity == 7) 6 else capacity - capacity / 8

    /** The capacity that holds this many elements under the load factor. */
    fun unloadedCapacity(count: Int): Int = if (count == 7) 8 else count + (count - 1) / 7

    /** The capacity after growing: 6 from an empty table, else twice plus one. */
    fun nextCapacity(capacity: Int): Int = if (capacity == 0) 6 else capacity * 2 + 1
}
