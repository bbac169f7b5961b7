package unnamed

/**
 * The empty long array that an empty set holds as its slots, shared by all of them.
 */
object EmptyLongArrays {
    @JvmField
    val EMPTY = LongArray(0)
}
