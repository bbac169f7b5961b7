/*
 * Stores keys, each with an Int value, in an open-addressing table with one control byte per slot,
 * packed eight to a Long. match scans eight control bytes per probe for the key's 7-bit tag. On a
 * miss it reserves a slot through findEmptySlot, and it rehashes into a larger table when
 * growthLeft is used up. Full slots hold a tag below 128, 128 marks an empty slot and 254 a
 * deleted one.
 */
package unnamed

private const val HIGH_BITS = -0x7f7f7f7f7f7f7f80L

private const val LOW_BITS = 0x0101010101010101L

internal class ControlHashTable<K> : KeyStorageBase<K> {
    /**
     * Set in allocate to shrinkCapacity(mask) minus size; once it reaches zero, the next insert
     * into a slot that is not deleted forces a rehash.
     */
    var growthLeft: Int = 0

    constructor() : this(null)

    constructor(marker: Any?) : this(6)

    constructor(capacity: Int) {
        require(capacity >= 0) { "Capacity must be a positive value." }
        val sizedForCapacity = HashTableSizes.expandCapacity(capacity)
        allocate(sizedForCapacity)
    }

    /**
     * Probes in steps that grow by eight each round (start 3 with mask 31 visits 3, 11, 27, 19)
     * and returns the first slot flagged as empty, without checking keys.
     */
    fun findEmptySlot(hash: Int): Int {
        val startIndex = hash and mask
        var probeStep = 0
        var probeIndex = startIndex
        while (true) {
            val control = control
            val groupIndex = probeIndex shr 3
            val indexInLong = probeIndex and 7
            val byteShift = indexInLong shl 3
            val representedControlBits = control[groupIndex].ushr(byteShift)
            // Reads eight bytes from probeIndex even when they span two Longs. A shift of a Long
            // by 64 acts as a shift by 0, so when byteShift is 0 the mask from -byteShift shr 63
            // zeroes the part taken from the next Long.
            val controlBits =
                representedControlBits or (
                    control[groupIndex + 1].shl((64 - byteShift)) and (-byteShift.toLong() shr 63)
                )
            val emptyInGroup = controlBits and ((controlBits.inv() shl 7) and HIGH_BITS)
            if (emptyInGroup != 0L) {
                return ((emptyInGroup.countTrailingZeroBits() shr 3) + probeIndex) and mask
            }
            probeStep += 8
            probeIndex = (probeIndex + probeStep) and mask
        }
    }

    /**
     * Returns the slot holding [key], or the inverted index of the slot reserved for it.
     */
    fun match(key: K): Int {
        val hashCode = (key?.hashCode() ?: 0) * -862048943
        val hash = hashCode xor (hashCode shl 16)
        // The high bits pick the start slot and the low 7 bits become the tag, so full bytes stay
        // below 128. A null key hashes to 0, giving index 0 and tag 0.
        val index = hash ushr 7
        val tag = hash and 0x7F
        val startIndex = index and mask
        var probeStep = 0
        var probeIndex = startIndex
        while (true) {
            val control = control
            val groupIndex = probeIndex shr 3
            val indexInLong = probeIndex and 7
            val byteShift = indexInLong shl 3
            val representedControlBits = control[groupIndex].ushr(byteShift)
            val controlBits =
                representedControlBits or (
                    control[groupIndex + 1].shl((64 - byteShift)) and (-byteShift.toLong() shr 63)
                )
            // Copies the tag into all eight bytes and XORs, so any byte equal to the tag becomes
            // zero and is flagged on the next line. Each flag is then confirmed by comparing keys.
            var flippedTagInGroup = controlBits xor tag.toLong() * LOW_BITS
            var matches = flippedTagInGroup.inv() and (flippedTagInGroup - LOW_BITS) and HIGH_BITS
            while (matches != 0L) {
                val bitIndex = matches.countTrailingZeroBits()
                val bitsIndex = ((bitIndex shr 3) + probeIndex) and mask
                val slotKey = slots[bitsIndex] as? K
                if (slotKey == key) return bitsIndex
                matches = matches and (matches - 1)
            }
            val emptyInGroup = controlBits and ((controlBits.inv() shl 6) and controlBits and HIGH_BITS)
            if (emptyInGroup != 0L) break
            probeStep += 8
            probeIndex = (probeIndex + probeStep) and mask
        }
        var insertionIndex = findEmptySlot(index)
        // 254 marks a deleted slot, which can be reused without consuming growth
        if (growthLeft == 0 &&
            ((control[insertionIndex shr 3] shr ((insertionIndex and 7) shl 3)) and 255L) != 254L
        ) {
            val newCapacity =
                if (mask > 8 &&
                    ((size * 32L).toULong() <= (mask * 25L).toULong())
                ) {
                    HashTableSizes.growCapacity(mask)
                } else {
                    HashTableSizes.growCapacity(mask)
                }
            rehash(newCapacity)
            insertionIndex = findEmptySlot(index)
        }
        size++
        val control = control
        val groupIndex = insertionIndex shr 3
        val previousGroup = control[groupIndex]
        val byteShift = (insertionIndex and 7) shl 3
        // only a slot that was empty (128) uses up growth
        growthLeft -= if (((previousGroup shr byteShift) and 255L) == 128L) 1 else 0
        control[groupIndex] = (previousGroup and (255L shl byteShift).inv()) or (tag.toLong() shl byteShift)
        // Mirrors the byte so that eight-byte reads running past the last slot still see it. With
        // mask 15, slot 2 is cloned to byte 18, while slot 10 maps to itself and is written twice.
        val cloneIndex = ((insertionIndex - 7) and mask) + (mask and 7)
        val cloneGroupIndex = cloneIndex shr 3
        val cloneByteShift = (cloneIndex and 7) shl 3
        control[cloneGroupIndex] =
            ((255L shl cloneByteShift).inv() and control[cloneGroupIndex]) or (tag.toLong() shl cloneByteShift)
        // A negative result tells the caller the key was absent. The key itself is not written to
        // slots here.
        return insertionIndex.inv()
    }

    fun allocate(capacity: Int) {
        val newMask: Int = if (capacity > 0) maxOf(7, HashTableSizes.lowerBitMask(capacity)) else 0
        mask = newMask
        control =
            if (newMask == 0) {
                HashTableSizes.BIT_MASKS
            } else {
                // Sizes control as mask + 1 bytes plus eight clone bytes, rounded up to whole
                // Longs: mask 15 gives 24 bytes, which is three Longs.
                LongArray(newMask + 15 and 7.inv() shr 3).also { ControlArrays.markAllEmpty(it) }
            }
        val startControlBits = 255L shl ((newMask and 7) shl 3)
        control[newMask shr 3] = control[newMask shr 3] and startControlBits.inv() or startControlBits
        // Uses the current size, so a rehash, which keeps size, already loses the room taken by
        // the entries it is about to copy.
        growthLeft = HashTableSizes.shrinkCapacity(mask) - size
        slots = arrayOfNulls(newMask)
        values = IntArray(newMask)
    }

    /**
     * Marks the slot and its clone as deleted, not empty, because the empty test in match does not
     * flag 254 and so does not stop probing there. growthLeft and values are left unchanged.
     */
    fun erase(index: Int) {
        size--
        val control = control
        val groupIndex = index shr 3
        val byteShift = (index and 7) shl 3
        control[groupIndex] = (control[groupIndex] and (255L shl byteShift).inv()) or (254L shl byteShift)
        val cloneIndex = ((index - 7) and mask) + (mask and 7)
        val cloneGroupIndex = cloneIndex shr 3
        val cloneByteShift = (cloneIndex and 7) shl 3
        control[cloneGroupIndex] =
            (control[cloneGroupIndex] and (255L shl cloneByteShift).inv()) or (254L shl cloneByteShift)
        slots[index] = null
    }

    fun rehash(newAllocationSize: Int) {
        val oldControl = control
        val oldSlots = slots
        val oldValues = values
        val oldMask = mask
        allocate(newAllocationSize)
        val newSlots = slots
        val newValues = values
        for (index in 0 until oldMask) {
            // Only full slots, whose bytes are tags below 128, are moved.
            if (((oldControl[index shr 3] shr ((index and 7) shl 3)) and 255L) >= 128L) continue
            val key = oldSlots[index] as? K
            val hashCode = (key?.hashCode() ?: 0) * -862048943
            val hash = hashCode xor (hashCode shl 16)
            // Uses the same hash as match and places the entry straight into the first empty slot,
            // without comparing keys or changing size or growthLeft.
            val insertionIndex = findEmptySlot(hash ushr 7)
            val low7Bits = (hash and 0x7F).toLong()
            val control = control
            val groupIndex = insertionIndex shr 3
            val byteShift = (insertionIndex and 7) shl 3
            control[groupIndex] = (control[groupIndex] and (255L shl byteShift).inv()) or (low7Bits shl byteShift)
            val cloneIndex = ((insertionIndex - 7) and mask) + (mask and 7)
            val cloneGroupIndex = cloneIndex shr 3
            val cloneByteShift = (cloneIndex and 7) shl 3
            control[cloneGroupIndex] =
                (control[cloneGroupIndex] and (255L shl cloneByteShift).inv()) or (low7Bits shl cloneByteShift)
            newSlots[insertionIndex] = key
            newValues[insertionIndex] = oldValues[index]
        }
    }
}
