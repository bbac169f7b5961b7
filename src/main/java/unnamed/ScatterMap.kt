/*
 * Looks up and compares entries of an open-addressing hash table whose slot states are packed
 * eight bytes per Long in metadata, beside parallel keys and values arrays. contains and get run
 * the same probe: a tag taken from the hash is matched against eight metadata bytes at once,
 * candidates are confirmed by key equality, and an empty byte ends the search. equals, hashCode
 * and toString visit only full slots and rely on size equalling their count.
 */
package unnamed

abstract class ScatterMap<K, V> {
   /**
    * Slot i holds a key, and values[i] holds its value; both fields start as the same empty array.
    */
   var keys: Array<Any?> = emptyArray()
   var values = keys

   /**
    * ANDed into every slot index, so probing wraps within the tables.
    */
   var capacityMask = 0

   var metadata = HashTableSizes.BIT_MASKS

   var size = 0

   operator fun contains(key: K): Boolean {
      var hash0 = key.hashCode()
      hash0 = hash0 * -862048943
      hash0 = hash0 xor hash0.shl(16)

      val h1 = hash0 ushr 7
      // h2 is a 7-bit tag, so a stored tag stays below 128, which is the full-slot test used by
      // equals, hashCode and toString.
      val h2 = hash0 and 0x7F

      var index = h1 and capacityMask
      var probeOffset = 0
      while (true) {
         // Read the 8 metadata bytes of the group starting at index
         val g = index ushr 3
         // Bit offset within the word; for example, index 11 gives g 1 and slotIndex 24.
         val slotIndex = (index and 0x7).shl(3)

         val m0 = metadata[g] ushr slotIndex
         // Adds the bytes from the next word; at slotIndex 0 the mask is zero, because a shift by
         // 64 wraps to 0 and would OR in that whole word.
         val m1 = (metadata[g + 1] shl (64 - slotIndex)) and (-slotIndex.toLong() shr 63)

         val m = m0 or m1

         val hash128 = h2 * 0x0101010101010101
         var matchMask = (m xor hash128)
         // Zero-byte test on m xor the broadcast tag: bytes equal to h2 get their high bit set,
         // and false hits fail the key check.
         matchMask = (matchMask - 0x0101010101010101) and matchMask.inv()
         matchMask = matchMask and -0x7f7f7f7f7f7f7f80
         while (matchMask != 0L) {
            val bitIndex = matchMask.countTrailingZeroBits() shr 3
            val keyIndex = (index + bitIndex) and capacityMask

            if (keys[keyIndex] == key) {
               return true
            }

            matchMask = matchMask and (matchMask - 1)
         }
         // A byte with the high bit set and bit 1 clear marks an empty slot; reaching one means
         // the key is absent.
         val maskEmpty = m and (m.inv() shl 6) and -0x7f7f7f7f7f7f7f80

         if (maskEmpty != 0L) {
            return false
         }

         probeOffset += 8
         // Offsets grow by 8 each round, so slots h1, h1+8, h1+24, h1+48 are visited, all masked.
         index = index + probeOffset and capacityMask
      }
   }

   operator fun get(key: K): V? {
      var hash0 = key.hashCode()
      hash0 = hash0 * -862048943
      hash0 = hash0 xor hash0.shl(16)

      val h1 = hash0 ushr 7
      val h2 = hash0 and 0x7F

      var index = h1 and capacityMask
      var probeOffset = 0
      while (true) {
         val g = index ushr 3
         val slotIndex = (index and 0x7).shl(3)

         val m0 = metadata[g] ushr slotIndex
         val m1 = (metadata[g + 1] shl (64 - slotIndex)) and (-slotIndex.toLong() shr 63)

         val m = m0 or m1

         val hash128 = h2 * 0x0101010101010101
         var matchMask = (m xor hash128)
         matchMask = (matchMask - 0x0101010101010101) and matchMask.inv()
         matchMask = matchMask and -0x7f7f7f7f7f7f7f80
         while (matchMask != 0L) {
            val bitIndex = matchMask.countTrailingZeroBits() shr 3
            val keyIndex = (index + bitIndex) and capacityMask
   
            if (keys[keyIndex] == key) {
               // A stored null value and a missing key both make get return null.
               return values[keyIndex] as V
            }

            matchMask = matchMask and (matchMask - 1)
         }

         val maskEmpty = m and (m.inv() shl 6) and -0x7f7f7f7f7f7f7f80

         if (maskEmpty != 0L) {
            return null
         }

         probeOffset += 8
         index = index + probeOffset and capacityMask
      }
   }

   override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ScatterMap<*, *>) return false
      if (other.size != size) return false

      @Suppress("UNCHECKED_CAST")
      val map = other as ScatterMap<Any?, Any?>
      val m = metadata
      val lastIndex = m.size - 2
      for (i in 0..lastIndex) {
         var slot = m[i]
         // Skip groups whose slots are all empty or deleted
         if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80 != -0x7f7f7f7f7f7f7f80) {
            // n is 8 except when i equals lastIndex, where it is 7 and the scan then stops; for
            // example, with 3 words lastIndex is 1, i 0 visits 8 slots and i 1 visits 7.
            val n = 8 - ((i - lastIndex).inv() ushr 31)
            for (j in 0 until n) {
               // A low byte below 128 marks a full slot; shifting right by 8 brings the next
               // slot's byte down.
               if (slot and 0xFFL < 128L) {
                  val index = (i shl 3) + j
                  val key = keys[index]
                  val v = values[index]
                  if (v == null) {
                     // A null value matches only if the other map also holds the key with a null
                     // value.
                     if (map[key] != null || !map.contains(key)) return false
                  } else {
                     if (v != map[key]) return false
                  }
               }
               slot = slot shr 8
            }
            if (n != 8) break
         }
      }

      return true
   }

   override fun hashCode(): Int {
      var result = 0
      val m = metadata
      val lastIndex = m.size - 2
      for (i in 0..lastIndex) {
         var slot = m[i]
         if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80 != -0x7f7f7f7f7f7f7f80) {
            val n = 8 - ((i - lastIndex).inv() ushr 31)
            for (j in 0 until n) {
               if (slot and 0xFFL < 128L) {
                  val index = (i shl 3) + j
                  val key = keys[index]
                  val value = values[index]
                  // Summing the key-xor-value hashes makes the result independent of slot order,
                  // as equals requires.
                  result += (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)
               }
               slot = slot shr 8
            }
            if (n != 8) break
         }
      }
      return result
   }

   override fun toString(): String {
      if (size == 0) {
         return "{}"
      }

      val s = StringBuilder().append('{')
      var index = 0
      val m = metadata
      val lastIndex = m.size - 2
      for (i in 0..lastIndex) {
         var slot = m[i]
         if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80 != -0x7f7f7f7f7f7f7f80) {
            val n = 8 - ((i - lastIndex).inv() ushr 31)
            for (j in 0 until n) {
               if (slot and 0xFFL < 128L) {
                  val keyIndex = (i shl 3) + j
                  val key = keys[keyIndex]
                  val value = values[keyIndex]
                  // Self-references print as (this) instead of recursing.
                  s.append(if (key === this) "(this)" else key)
                     .append("=")
                     .append(if (value === this) "(this)" else value ?: "null")
                  index++
                  if (index < size) {
                     s.append(", ")
                  }
               }
               slot = slot shr 8
            }
            if (n != 8) break
         }
      }

      s.append('}')
      return s.toString()
   }
}
