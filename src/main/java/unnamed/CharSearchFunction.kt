package unnamed

class CharSearchFunction(
    private val chars: CharArray,
    private val ignoreCase: Boolean
) : (CharSequence, Int) -> ValuePair<Int, Int>? {

    override fun invoke(
        charSequence: CharSequence,
        i: Int
    ): ValuePair<Int, Int>? {
        val index = StringUtils2.indexOfAnyChar(
            i,
            charSequence,
            ignoreCase,
            chars
        )
        // A negative index means no match; a hit always spans one character.
        return if (index < 0) null else ValuePair(index, 1)
    }
}
