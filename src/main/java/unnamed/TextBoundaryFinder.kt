package unnamed

class Filter : TextBoundaryFinder() {
    /**
     * Layout of the text; must be set before a range is requested.
     */
    lateinit var layoutResult: TextLayoutResultStub

    /**
     * Null for empty text or an offset at or past the end; any other offset throws.
     */
    override fun getNextWordRange(offset: Int): IntArray? {
        if (text.length <= 0) {
            return null
        }
        if (offset >= text.length) {
            return null
        }
        // Reading layoutResult fails while it is unset; the lookup itself always throws.
        if (offset < 0) {
            layoutResult
            throw NullPointerException()
        }
        layoutResult
        throw NullPointerException()
    }

    /**
     * Null for empty text or an offset of zero or less; any other offset throws.
     */
    override fun getPrecedingWordRange(offset: Int): IntArray? {
        if (text.length <= 0) {
            return null
        }
        if (offset <= 0) {
            return null
        }
        // Reading layoutResult fails while it is unset; the lookup itself always throws.
        if (offset > text.length) {
            layoutResult
            text
            throw NullPointerException()
        }
        layoutResult
        throw NullPointerException()
    }

    companion object{
        var Instance: Filter? = null

        /**
         * Reading Ltr makes TextFlowDirection initialize together with this companion.
         */
        init {
            TextFlowDirection.Ltr
            TextFlowDirection.Ltr
        }
    }
}
