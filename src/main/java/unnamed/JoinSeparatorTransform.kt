package unnamed

/**
 * Maps an index range to the matching part of the given character sequence.
 */
class JoinSeparatorTransform(private val separator: CharSequence) : (IntRange) -> CharSequence {
    /**
     * Returns only the slice of separator that the range covers.
     */
    override operator fun invoke(it: IntRange): CharSequence = separator.subSequence(it)
}
