/*
 * Keeps a multimap in one scatter map whose value per key is either a lone value or, once a second
 * distinct value arrives, a scatter set of values, so single-valued keys need no set. add upgrades
 * a lone value to a set, but nothing turns a set back into a lone value; remove and removeValue
 * drop the key once its set empties or its lone value goes. remove matches by equality under one
 * key, while removeValue matches by identity across every key, scanning the raw slot tables
 * directly.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet

/**
 * Maps each key to a single value, or to a [MutableScatterSet] of values once a key holds more than one
 * (androidx.collection's scatter map and set, which it called `OpenHashMap` and `SwissHashSet`).
 */
class ObjectToSetMap<T> {
    val map = MutableScatterMap<Any?, Any?>()

    fun add(key: Any?, value: T) {
        // findInsertIndex gives a negative number when the key is absent; its bitwise inverse is
        // the slot to fill, e.g. -6 inverts to 5.
        val index = map.findInsertIndex(key)
        val removed = index < 0
        val current = if (removed) null else map.values[index]
        // A lone value that is the same instance as the new one is kept as is; an equal but
        // distinct instance still builds a set, whose add then keeps only one of the two.
        val newValue = if (current == null) {
            value
        } else if (current is MutableScatterSet<*>) {
            @Suppress("UNCHECKED_CAST")
            val set = current as MutableScatterSet<T>
            set.add(value)
            current
        } else if (current !== value) {
            val set = MutableScatterSet<T>()
            @Suppress("UNCHECKED_CAST")
            set.add(current as T)
            set.add(value)
            set
        } else {
            current
        }

        // Absent keys are written straight into the key and value arrays at the inverted index;
        // present keys only have their value replaced.
        if (removed) {
            val insertionIndex = index.inv()
            map.keys[insertionIndex] = key
            map.values[insertionIndex] = newValue
        } else {
            map.values[index] = newValue
        }
    }

    fun remove(key: Any?, value: T): Boolean {
        val current = map.get(key)
        // A missing key, or a key whose stored value is null, returns false.
        if (current == null) return false
        if (current is MutableScatterSet<*>) {
            val set = current
            // Probe the set's open-addressing table, one group of 8 slots at a time, for [value]
            val hash = (value?.hashCode() ?: 0) * -862048943
            val spreadHash = hash xor (hash shl 16)
            // h2, the low 7 bits of the spread hash, is compared against the metadata bytes, and
            // the remaining bits masked by capacity pick the first slot to probe.
            val h2 = spreadHash and 0x7f
            val capacity = set.capacity
            var probeOffset = (spreadHash ushr 7) and capacity
            var probeIndex = 0
            var foundIndex = -1
            probing@ while (true) {
                val metadata = set.metadata
                val slot = probeOffset shr 3
                val shift = (probeOffset and 7) shl 3
                val low = metadata[slot] ushr shift
                // A group of 8 may straddle two metadata longs: low holds the bytes from the
                // current long and the next long supplies the rest; when shift is 0 the sign trick
                // zeroes that second part, because a shift by 64 would act as a shift by 0.
                val group = (((-shift.toLong()) shr 63) and (metadata[slot + 1] shl (64 - shift))) or low
                val matches = (h2.toLong() * 72340172838076673L) xor group
                // Bits left in candidates mark slots whose metadata may match h2, and each is
                // confirmed by comparing the element with ==; countTrailingZeroBits shr 3 turns
                // the lowest one into a byte offset, e.g. 15 trailing zeros gives offset 1, and
                // candidates and (candidates - 1) clears it.
                var candidates = (matches.inv() and (matches - 72340172838076673L)) and -0x7f7f7f7f7f7f7f80L
                while (candidates != 0L) {
                    val index = ((candidates.countTrailingZeroBits() shr 3) + probeOffset) and capacity
                    if (set.elements[index] == value) {
                        foundIndex = index
                        break@probing
                    }
                    candidates = candidates and (candidates - 1L)
                }
                // Without a match, probing ends once this test passes for the group; otherwise
                // each round jumps further than the last, by 8, then 16, then 24 slots, wrapped by
                // capacity.
                if (((group and (group.inv() shl 6)) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                    break
                }
                probeIndex += 8
                probeOffset = (probeOffset + probeIndex) and capacity
            }

            val result = foundIndex >= 0
            if (result) {
                set.removeElementAt(foundIndex)
            }

            // A set emptied by this call removes its key, but a set left with one element stays a
            // set.
            if (result && set.isEmpty()) {
                map.remove(key)
            }

            return result
        }
        // A lone value is matched by equality, not identity.
        return if (current == value) {
            map.remove(key)
            true
        } else false
    }

    fun removeValue(value: T) {
        val metadata = map.metadata
        val lastGroup = metadata.size - 2
        // lastGroup is the index of the last metadata long holding slots; a metadata array shorter
        // than 2 has no slots to scan.
        if (lastGroup < 0) return
        var groupIndex = 0
        while (true) {
            var slots = metadata[groupIndex]
            // Groups failing this test are skipped whole; in the rest, each metadata byte below
            // 128 marks an occupied slot, read one byte at a time by shifting slots right by 8.
            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // The last group may hold fewer than 8 slots
                val slotCount = 8 - ((groupIndex - lastGroup).inv() ushr 31)
                // With lastGroup 3: at groupIndex 2 the inverse of -1 is 0, so slotCount is 8; at
                // 3 the inverse of 0 is -1, whose top bit makes slotCount 7.
                for (slotOffset in 0 until slotCount) {
                    if ((slots and 0xffL) < 128L) {
                        val index = (groupIndex shl 3) + slotOffset
                        val set = map.values[index]
                        // Elements inside a set are matched by identity, unlike remove's equality;
                        // a set emptied by the scan drops its whole entry through removeValueAt,
                        // and so does an identical lone value.
                        if (set is MutableScatterSet<*>) {
                            val elements = set.elements
                            val setMetadata = set.metadata
                            val setLastGroup = setMetadata.size - 2
                            if (setLastGroup >= 0) {
                                var setGroupIndex = 0
                                while (true) {
                                    var setSlots = setMetadata[setGroupIndex]
                                    if (((setSlots.inv() shl 7) and setSlots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        val setSlotCount = 8 - ((setGroupIndex - setLastGroup).inv() ushr 31)
                                        for (setSlotOffset in 0 until setSlotCount) {
                                            if ((setSlots and 0xffL) < 128L) {
                                                val setIndex = (setGroupIndex shl 3) + setSlotOffset
                                                if (elements[setIndex] === value) {
                                                    set.removeElementAt(setIndex)
                                                }
                                            }
                                            setSlots = setSlots shr 8
                                        }
                                        if (setSlotCount != 8) {
                                            break
                                        }
                                    }
                                    if (setGroupIndex == setLastGroup) {
                                        break
                                    }
                                    setGroupIndex++
                                }
                            }
                            if (set.isEmpty()) {
                                map.removeValueAt(index)
                            }
                        } else if (set === value) {
                            map.removeValueAt(index)
                        }
                    }
                    slots = slots shr 8
                }
                // A group with fewer than 8 slots is the last one, so the scan ends there.
                if (slotCount != 8) {
                    return
                }
            }
            if (groupIndex == lastGroup) {
                return
            }
            groupIndex++
        }
    }
}
