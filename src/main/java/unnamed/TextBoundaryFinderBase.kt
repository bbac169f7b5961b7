package unnamed

/**
 * Finds the range of the text unit (word, line, page) after or before an offset in a text, as
 * accessibility moves through it; null when there is none.
 */
abstract class TextBoundaryFinder {
    lateinit var text: String

    abstract fun getNextWordRange(offset: Int): IntArray?

    abstract fun getPrecedingWordRange(offset: Int): IntArray?
}
