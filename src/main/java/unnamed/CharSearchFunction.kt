/*
 * Finds the first of the given characters at or after the start index and returns its position
 * with a match length of 1, or null if none is found; for example, chars ['b'] in "aab" from 0
 * gives (2, 1).
 */
package unnamed

class CharSearchFunction(
    private val chars: CharArray,
    private val ignoreCase: Boolean
) : (CharSequence, Int) -> Pair<Int, Int>? {

    override fun invoke(
        charSequence: CharSequence,
        i: Int
    ): Pair<Int, Int>? {
        val index = charSequence.indexOfAny(chars, i, ignoreCase)
        return if (index < 0) null else Pair(index, 1)
    }
}
