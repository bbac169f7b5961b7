package unnamed

import java.text.BreakIterator

/**
 * Finds the boundaries of words in a text given an offset.
 */
class WordBoundaryFinder : BoundaryFinder() {
    /**
     * BreakIterator from the Java framework that does the
     * heavy lifting.
     */
    lateinit var impl: BreakIterator

    /**
     * Both must be updated together, because isWordChar reads currentText() while boundaries come
     * from impl. impl must be assigned before the first call.
     */
    fun setText(newText: String) {
        text = newText
        impl.setText(newText)
    }

    /**
     * Find the beginning and end of the next word.
     *
     * @param offset the initial position to search from
     * @return the (begin, end) of the next word, or `null` if there is no more
     */
    override fun following(offset: Int): IntArray? {
        if (currentText().length <= 0) {
            return null
        }

        // Example: in "ab cd", following(2) moves from the space to 3, ends at 5 and returns (3,
        // 5).
        var start = offset
        if (start >= currentText().length) {
            return null
        }
        // A negative offset is clamped to the start of the text rather than rejected.
        if (start < 0) {
            start = 0
        }
        // If following [offset] there is no word character, then we should start
        // the next word after the first following word character, not immediately
        // following `offset`.
        while ( !isWordChar(start) &&
                (!isWordChar(start) || start != 0 && isWordChar(start - 1))) {
            // The loop continues while start is not on a word character, stepping to each next
            // boundary.
            start = impl.following(start)
            if (start == BreakIterator.DONE) {
                return null
            }
        }
        // We know [start] is at a word character. Fast-forward past the word.
        val end = impl.following(start)
        // But make sure that we actually ended at the end of a word.
        return if (end == BreakIterator.DONE || !isWordEnd(end)) {
            null
        } else {
            range(start, end)
        }
    }

    /**
     * Find the start and end of the next word, moving backwards.
     *
     * @param offset the location to start searching from
     * @return the `(begin, end)` of the word, or `null` if no more words
     * were found
     */
    override fun preceding(offset: Int): IntArray? {
        val length: Int = currentText().length
        if (length <= 0) {
            return null
        }
        if (offset <= 0) {
            return null
        }
        // An offset past the end is clamped to the text length.
        var start = offset
        if (start > length) {
            start = length
        }
        // If preceding [offset] there is no word character, then we should start
        // the next word before the last preceding word character, not immediately
        // preceding `start`.
        while (start > 0 && !isWordChar(start - 1) && !isWordEnd(start)) {
            start = impl.preceding(start)
            if (start == BreakIterator.DONE) {
                return null
            }
        }
        // Rewind past the word.
        val end = impl.preceding(start)
        // But make sure that we actually stopped at the start of a word.
        return if (end == BreakIterator.DONE || !isWordChar(end) || end != 0 && isWordChar(end - 1)) {
            null
        } else {
            range(end, start)
        }
    }

    /**
     * Returns whether the provided position is the end of a word.
     *
     * @param position the location in the text to inspect
     */
    fun isWordEnd(position: Int): Boolean {
        // The end of the text counts as a word end when the last character is a word character.
        return position > 0 && isWordChar(position - 1) && (position == currentText().length || !isWordChar(position))
    }

    /**
     * Returns whether the provided offset is inside a word.
     *
     * @param idx the offset to inspect
     */
    fun isWordChar(idx: Int): Boolean {
        return if (idx < 0 || idx >= currentText().length) {
            false
        } else Character.isLetterOrDigit(currentText().codePointAt(idx))
    }

    companion object {
        var instance: WordBoundaryFinder? = null
    }
}
