package unnamed

@TypeMarker
object PackedIds {
	const val NO_FLAGS = 0

	// High 32 bits hold the first part, low 32 bits the second.
	val PACKED_ZERO = (3L shl 32) or (0L and 0xffffffffL)
	/**
	 * Example: PACKED_ONE = 3 * 2^32 + 1 = 12884901889.
	 */
	val PACKED_ONE = (3L shl 32) or (1L and 0xffffffffL)
	val PACKED_TWO = (3L shl 32) or (2L and 0xffffffffL)
	val PACKED_FOUR = (3L shl 32) or (4L and 0xffffffffL)

	/**
	 * Both parts match only when the whole Long matches.
	 */
	fun packedEquals(a: Long, b: Long): Boolean {
		return a == b
	}
}
