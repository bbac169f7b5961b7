/*
 * Read-only core of an open-addressing set of primitive longs. groups packs one control byte per
 * slot, eight to a Long, and slots holds the keys at matching indices. contains probes eight
 * control bytes at a time, while equals, hashCode and toString walk the control bytes to visit
 * each full slot. These methods only read size, mask, groups and slots, which must agree with one
 * another.
 */
package unnamed

/**
 * The set base implementation.
 */
abstract class LongSetBase {

  @JvmField
  var size = 0
  @JvmField
  var mask = 0
  @JvmField
  var groups = HashTableSizes.BIT_MASKS
  @JvmField
  var slots = EmptyLongArrays.EMPTY

  operator fun contains(key : Long) : Boolean {
    // The low 7 bits of the scrambled hash become the tag kept in a control byte, and the higher
    // bits, masked, pick the first slot to probe.
    val hash = key.hashCode() * -862048943
    val hash1 = hash xor (hash shl 16)
    val hash2 = hash1 and 0x7F
    val mask = mask
    var index1 = (hash1 ushr 7) and mask
    var step = 0
    while (true) {
      val groups = groups
      val offset = index1 shr 3
      val shift = (index1 and 0x7) shl 3
      val word1 = groups[offset] ushr shift
      // Joins the start of the next Long so word2 holds the eight control bytes from index1 on;
      // when shift is 0, the sign term zeroes that part, which avoids a shift by 64.
      val word2 = ((groups[offset + 1] shl (64 - shift)) and ((-shift.toLong()) shr 63)) or word1
      val word3 = word2 xor (hash2 * 0x0101010101010101L)
      // Sets the high bit of each byte that may equal the tag, and each candidate is then checked
      // against the stored key.
      var result = word3.inv() and (word3 - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
      while (result != 0L) {
        val index = (result.countTrailingZeroBits() shr 3) + index1 and mask
        if (slots[index] == key) {
          if (index >= 0) return true
          return false
        }
        result = result and result - 0x0000000000000001L
      }
      // A byte with its high bit set and bit 1 clear ends the probe with no match; otherwise step
      // grows by 8 each round, so offsets from the start run 8, 24, 48.
      result = word2 and (word2.inv() shl 6) and -0x7f7f7f7f7f7f7f80L
      if (result != 0L) return false
      step += 8
      index1 = (index1 + step) and mask
    }
  }

  override fun equals(other : Any?) : Boolean {
    if (other === this) return true
    if (other is LongSetBase == false) return false
    val that = other as LongSetBase
    // With equal sizes, finding every element of this set in the other one proves the two sets are
    // equal.
    if (that.size != size) return false
    val slots = slots
    val groups = groups
    val lastIndex = groups.size - 2
    var group_index = 0
    var groups_w: Long
    var groups_mask: Long
    var groups_size: Int
    if (lastIndex >= 0) {
      while (true) {
	  groups_w = groups[group_index]
	  // A byte with its high bit set and bit 0 clear holds no key; a group where all eight bytes
	  // are like this is skipped.
	  groups_mask = (groups_w.inv() shl 7) and groups_w and -0x7f7f7f7f7f7f7f80L
	  if (groups_mask != -0x7f7f7f7f7f7f7f80L) {
	    groups_size = 1 shl 3
	    // This is 1 only once group_index reaches lastIndex, so the last group reads seven bytes
	    // and the walk then stops.
	    val missing_size = ((group_index - lastIndex).inv() ushr 31)
	    if (missing_size > 0) groups_size -= missing_size
	    for (i in 0 until groups_size) {
	      if ((groups_w and 0xFFL) < 0x80L) {
		if (!that.contains(
		      slots[(group_index shl 3) + i]
		    )
		) return false
	      }
	      groups_w = groups_w shr 8
	    }
	    if (groups_size != 1 shl 3) break
	  }
	  if (group_index == lastIndex) break
	  group_index++
      }
    }
    return true
  }

  override fun hashCode() : Int {
    var new_hash_code = 0
    val slots = slots
    val groups = groups
    val lastIndex = groups.size - 2
    var group_index = 0
    var groups_w: Long
    var groups_mask: Long
    var groups_size: Int
    if (lastIndex >= 0) {
      while (true) {
	  groups_w = groups[group_index]
	  groups_mask = (groups_w.inv() shl 7) and groups_w and -0x7f7f7f7f7f7f7f80L
	  if (groups_mask != -0x7f7f7f7f7f7f7f80L) {
	    groups_size = 1 shl 3
	    val missing_size = ((group_index - lastIndex).inv() ushr 31)
	    if (missing_size > 0) groups_size -= missing_size
	    for (i in 0 until groups_size) {
	      if ((groups_w and 0xFFL) < 0x80L) {
		          // Summing element hashes makes the result independent of slot order.
		          new_hash_code += (slots[(group_index shl 3) + i].hashCode())
		}
	      groups_w = groups_w shr 8
	    }
	    if (groups_size != 1 shl 3) break
	  }
	  if (group_index == lastIndex) break
	  group_index++
      }
    }
    return new_hash_code
  }

  override fun toString() : String {
    val str = StringBuilder()
    str.append("[")
    val slots = slots
    val groups = groups
    val lastIndex = groups.size - 2
    var elements_counter = 0
    var group_index = 0
    var groups_w: Long
    var groups_mask: Long
    var groups_size: Int
    if (lastIndex >= 0) {
      while (true) {
	  groups_w = groups[group_index]
	  groups_mask = (groups_w.inv() shl 7) and groups_w and -0x7f7f7f7f7f7f7f80L
	  if (groups_mask != -0x7f7f7f7f7f7f7f80L) {
	    groups_size = 1 shl 3
	    val missing_size = ((group_index - lastIndex).inv() ushr 31)
	    if (missing_size > 0) groups_size -= missing_size
	    for (i in 0 until groups_size) {
	      if ((groups_w and 0xFFL) < 0x80L) {
		          val element = slots[(group_index shl 3) + i]
		          if (elements_counter == -1) {
		            str.append("...")
		            return str.toString()
		          }
		          if (elements_counter != 0) str.append(", ")
		          str.append(element)
		          elements_counter += 1
		}
	      groups_w = groups_w shr 8
	    }
	    if (groups_size != 1 shl 3) break
	  }
	  if (group_index == lastIndex) break
	  group_index++
      }
    }
    str.append("]")
    return str.toString()
  }
}
