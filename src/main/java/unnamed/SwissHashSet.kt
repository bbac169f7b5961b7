package unnamed

/**
 * A hash set using a Swiss Table for maximum memory and performance efficiency.
 *
 * It does not do any kind of heap allocation while inserting or querying the set as long as
 * there's enough capacity.
 *
 * This container is not intended to be used in concurrent access.
 *
 * @param E the type of elements maintained by the set
 * @param initialCapacity the initial capacity of the set
 */
class SwissHashSet<E>(
    initialCapacity: Int = 6
) : ObjectSet<E>() {

    /**
     * Counts empty slots that may still be filled before a resize. Reusing a deleted slot does not
     * spend it.
     */
    var growthLeft = 0 // the SIGNED number of growth left before we need to grow

    // We write our own init logic since we must not over allocate, but we still want to make sure
    // that the initialCapacity is still occupiable given the load factor.
    init {
        require(initialCapacity >= 0) { "Capacity must be a positive value." }

        // Scales the request up so that initialCapacity elements still fit under the load factor
        // without a resize.
        val desiredCapacity = HashTableUtils.unloadedCapacity(initialCapacity)

        allocate(desiredCapacity)
    }

    /**
     * Adds the specified [element] to the set, replacing an equal element that is already present.
     *
     * @param element The element to be added to the set.
     */
    fun insert(element: E) {
        // findInsertSlot has already counted and tagged a new slot, so this write must always
        // follow. For an equal element it replaces the stored one.
        val entrySlot: Int = findInsertSlot(element)
        elements[entrySlot] = element
    }

    /**
     * Returns the index of the slot holding [element], or of the slot that has been taken for it
     * when it is not in the set yet. A newly taken slot is counted in the size and tagged in the
     * metadata, but the element itself is not written.
     *
     * @param element the element for which we're finding a slot index
     */
    fun findInsertSlot(element: E): Int {
        // M3 finalizer step, used to get a better distribution of bits
        val hash = element.hashCode() * -0x3361d2af
        // Folds the low 16 bits into the high half, so h1, taken from the upper bits, depends on
        // them too.
        val mixed = hash xor (hash shl 16)

        // H1 selects where probing starts, H2 is the 7-bit tag kept in the metadata array
        val h1 = mixed ushr 7
        // Tags are always below 0x80, so they never match the empty (0x80), deleted (0xFE) or
        // sentinel (0xFF) bytes.
        val h2 = mixed and 0x7f
        val entries = this.capacity
        // capacity serves as a bit mask, so it must be one less than a power of two. With 15,
        // index stays in 0..15.
        var index = h1 and entries
        var offset = 0

        // This loop is the main logic of the hash table. In each iteration we do the following:
        // - Read all the meta bytes from the group referenced by index.
        // - If we find an existing slot that matches, we simply return it
        // - If the group contains an empty slot, it means we must stop searching as the element
        //   is not inside the table.

        while (true) {
            val metadata = this.metadata
            // Load the group of 8 meta bytes starting at index, which may span two longs
            val slot = index shr 3
            val shift = (index and 7) shl 3
            // The mask is zero when shift is 0, because shl 64 on a Long shifts by 0 and would OR
            // in the whole next long. Example: index 11 gives slot 1 and shift 24, which reads
            // bytes 3..7 of long 1 and bytes 0..2 of long 2.
            val group = ((metadata[slot + 1] shl (64 - shift)) and ((-shift.toLong()) shr 63)) or
                (metadata[slot] ushr shift)
            val tag = h2.toLong()

            // Bytes of the group that hold the same tag
            val diff = group xor (tag * 0x0101010101010101L)
            // Sets the high bit of each byte where diff is zero. It can flag extra bytes, so
            // equals confirms every hit.
            var match = diff.inv() and (diff - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (match != 0L) {
                // Turns the lowest flagged bit into a byte offset. For example, bit 23 gives
                // offset 2.
                val entryIndex = (index + (match.countTrailingZeroBits() shr 3)) and entries
                if (elements[entryIndex] == element)
                    return entryIndex
                match = match and (match - 1L) // Remove the least significant set bit
            }

            // Only empty bytes have the high bit set and bit 1 clear. Deleted and sentinel bytes
            // let probing continue.
            if (((group.inv() shl 6) and group and -0x7f7f7f7f7f7f7f80L) != 0L) {
                // Takes the first empty or deleted slot on the same probe path, which may lie
                // before the empty byte found here.
                var entryIndex = findEmptySlot(h1)
                // Grow when no room is left, unless the free slot found is a deleted one
                if (growthLeft == 0 &&
                    ((this.metadata[entryIndex shr 3] shr ((entryIndex and 7) shl 3)) and 0xffL) != 0xFEL
                ) {
                    val currentCapacity = this.capacity
                    if (currentCapacity > 8 &&
                        java.lang.Long.compareUnsigned(size * 32L, currentCapacity * 25L) <= 0
                    ) {
                        resize(HashTableUtils.nextCapacity(this.capacity))
                    } else {
                        resize(HashTableUtils.nextCapacity(this.capacity))
                    }
                    // After a resize the old index refers to the old arrays, so the slot is
                    // searched again.
                    entryIndex = findEmptySlot(h1)
                }

                // Counted before the caller writes the element.
                size++

                val meta = this.metadata
                val entrySlot = entryIndex shr 3
                val entryWord = meta[entrySlot]
                val entryShift = (entryIndex and 7) shl 3
                // We decrease the number of growth left only when we are writing over
                // an empty slot.
                growthLeft -= if (((entryWord shr entryShift) and 0xffL) == 0x80L) 1 else 0
                meta[entrySlot] = (entryWord and (0xffL shl entryShift).inv()) or (tag shl entryShift)
                // write the H2 to the mirrored group, i.e. the meta array entry that is replicated
                // for faster group loads.
                val capacity = this.capacity
                // For i below 7 this is capacity + 1 + i, otherwise i itself. With capacity 15,
                // slot 3 maps to 19 and slot 10 maps to 10.
                val mirroredIndex = ((entryIndex - 7) and capacity) + (capacity and 7)
                val mirroredSlot = mirroredIndex shr 3
                val mirroredShift = (mirroredIndex and 7) shl 3
                meta[mirroredSlot] =
                    ((0xffL shl mirroredShift).inv() and meta[mirroredSlot]) or (tag shl mirroredShift)
                return entryIndex
            }

            offset += 8
            index = (index + offset) and entries
        }
    }

    /**
     * Finds the first free slot to be written to by searching from the index
     * [startingIndex].
     *
     * @param startingIndex from where we're starting going to descend until
     * we find a free slot, which usually comes from the H1 part of the hash
     * @return the first free slot index to be written to.
     */
    fun findEmptySlot(startingIndex: Int): Int {
        val entries = this.capacity
        var index = startingIndex and entries
        var offset = 0
        while (true) {
            val metadata = this.metadata
            val slot = index shr 3
            val shift = (index and 7) shl 3
            val group = ((metadata[slot + 1] shl (64 - shift)) and ((-shift.toLong()) shr 63)) or
                (metadata[slot] ushr shift)
            // Empty or deleted bytes of the group
            val freeMatch = group and (group.inv() shl 7) and -0x7f7f7f7f7f7f7f80L
            if (freeMatch != 0L) {
                return (index + (freeMatch.countTrailingZeroBits() shr 3)) and entries
            }
            offset += 8
            index = (index + offset) and entries
        }
    }

    /**
     * Allocates the meta and entries arrays, given the provided [capacity].
     *
     * This does NOT account for groupSize / load factor, so do not use this to allocate
     * for an already tuned capacity.
     */
    fun allocate(capacity: Int) {
        // A non-zero capacity is at least one group of 7. Zero reuses emptyGroup without
        // allocating.
        val newCapacity = if (capacity > 0) maxOf(7, HashTableUtils.normalizeCapacity(capacity)) else 0
        this.capacity = newCapacity
        val metadata = if (newCapacity == 0) {
            HashTableUtils.emptyGroup
        } else {
            // Holds capacity slots, one sentinel and 7 mirrored bytes, rounded up to whole longs.
            // For 15 that is 24 bytes in 3 longs.
            LongArray(((newCapacity + 15) and 7.inv()) shr 3).also { ArrayUtils.fill(it) }
        }
        this.metadata = metadata
        // Write the sentinel byte that ends the table
        val sentinelSlot = newCapacity shr 3
        val sentinel = 0xffL shl ((newCapacity and 7) shl 3)
        metadata[sentinelSlot] = (metadata[sentinelSlot] and sentinel.inv()) or sentinel
        // since we did not account for groupSize / load factor, we must account for it in growthLeft here.
        growthLeft = HashTableUtils.loadedCapacity(this.capacity) - size
        elements = arrayOfNulls<Any>(newCapacity)
    }

    /**
     * Erases the entry that is present in the slot referenced by the provided index [i].
     *
     * @param i the index of the slot to be erased
     */
    fun erase(i: Int) {
        size--

        val metadata = this.metadata
        val slot = i shr 3
        val shift = (i and 7) shl 3
        // Marked deleted, not empty, so probes for other elements continue past this slot.
        // growthLeft is not given back.
        metadata[slot] = (metadata[slot] and (0xffL shl shift).inv()) or (0xFEL shl shift) // Deleted
        val capacity = this.capacity
        val mirroredIndex = ((i - 7) and capacity) + (capacity and 7)
        val mirroredSlot = mirroredIndex shr 3
        val mirroredShift = (mirroredIndex and 7) shl 3
        metadata[mirroredSlot] =
            (metadata[mirroredSlot] and (0xffL shl mirroredShift).inv()) or (0xFEL shl mirroredShift) // Deleted

        elements[i] = null
    }

    /**
     * Reallocates the meta and entries arrays with the provided [newCapacity] and moves
     * every element into them.
     */
    fun resize(newCapacity: Int) {
        // Old arrays are kept here because allocate replaces them.
        val oldMeta = metadata
        val oldEntries = elements
        val oldCapacity = this.capacity
        allocate(newCapacity)

        val entries = this.elements
        var i = 0
        while (i < oldCapacity) {
            // Slots in use carry a tag below 0x80
            if (((oldMeta[i shr 3] shr ((i and 7) shl 3)) and 0xffL) < 0x80L) {
                val element = oldEntries[i]
                val hash = element.hashCode() * -0x3361d2af
                val mixed = hash xor (hash shl 16)
                // Elements are already unique, so no equality probe is needed, and size and
                // growthLeft were settled by allocate.
                val newEntryIndex = findEmptySlot(mixed ushr 7)
                val tag = (mixed and 0x7f).toLong()

                // Copy the meta into the new meta array
                // This is possible since all the entries in this loop are guaranteed to be
                // unique already.
                val metadata = this.metadata
                val slot = newEntryIndex shr 3
                val shift = (newEntryIndex and 7) shl 3
                metadata[slot] = (metadata[slot] and (0xffL shl shift).inv()) or (tag shl shift)
                val capacity = this.capacity
                val mirroredIndex = ((newEntryIndex - 7) and capacity) + (capacity and 7)
                val mirroredSlot = mirroredIndex shr 3
                val mirroredShift = (mirroredIndex and 7) shl 3
                metadata[mirroredSlot] =
                    ((0xffL shl mirroredShift).inv() and metadata[mirroredSlot]) or (tag shl mirroredShift)

                // Move the element from the old array into the new one
                entries[newEntryIndex] = element
            }
            i++
        }
    }
}
