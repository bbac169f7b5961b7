/*
 * List view of a regex match's groups, where index 0 is the whole match, so the size is groupCount
 * plus one.
 */
package unnamed

internal class MatchGroupList(val result: RegexMatchResult) : AbstractList<String>() {
    override val size: Int
        get() = result.matcher.groupCount() + 1

    /**
     * A group that took no part in the match reads as an empty string, not null.
     */
    override fun get(index: Int): String = result.matcher.group(index) ?: ""

    override fun contains(element: String): Boolean = super.contains(element)

    override fun indexOf(element: String): Int = super.indexOf(element)

    override fun lastIndexOf(element: String): Int = super.lastIndexOf(element)
}
