package unnamed

/** Font styles as values: 0 normal, 1 italic. */
object FontStyleSpec {
    @JvmStatic
    fun matches(style: Int, other: Int): Boolean = style == other
}
