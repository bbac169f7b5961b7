package unnamed

/**
 * Finds the text unit after or before an offset with following/preceding over the current text, as
 * TextBoundaryFinder does under other names; its text's setter is renamed on the JVM, since the word
 * finder declares its own setText.
 */
abstract class BoundaryFinder {
    @set:JvmName("initText")
    lateinit var text: String

    abstract fun following(offset: Int): IntArray?

    abstract fun preceding(offset: Int): IntArray?

    fun currentText(): String = text

    /** The range from [start] to [end]; none when either is negative or the range is empty. */
    fun range(start: Int, end: Int): IntArray? = if (start < 0 || end < 0 || start == end) null else intArrayOf(start, end)
}
