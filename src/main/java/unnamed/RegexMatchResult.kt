/*
 * Wraps a Matcher positioned on one match in input. value and range read that match, and kind
 * lists group 0 and then each capturing group. next finds the following match with a fresh matcher
 * on the same pattern.
 */
package unnamed

import java.util.regex.Matcher

internal class RegexMatchResult(
    val matcher: Matcher,
    val input: CharSequence,
) : ChainedDescriptor {
    override val kind: MatchGroups = MatchGroups()

    /**
     * end is exclusive, so "abc" matched at index 2 gives 2..4.
     */
    val range: IntRange
        get() = matcher.start() until matcher.end()

    override val value: String
        get() = matcher.group()

    var cachedResult: MatchGroupList? =
        null

    override fun next(): RegexMatchResult? {
        // An empty match moves one character further so the search cannot stall.
        val nextIndex = matcher.end() + if (matcher.end() == matcher.start()) 1 else 0
        // An index equal to the length is still searched, so an empty match at the end can be
        // found; anything past the length returns null. For example, an empty match at 3 searches
        // from 4.
        if (nextIndex <= input.length) {
            // A new matcher leaves this result's matcher on its own match.
            val nextMatcher = matcher.pattern().matcher(input)
            if (nextMatcher.find(nextIndex)) {
                return RegexMatchResult(nextMatcher, input)
            }
        }
        return null
    }

    inner class MatchGroups : AbstractCollection<MatchGroup?>() {
        /**
         * Counts group 0, the whole match, plus every capturing group.
         */
        override val size: Int
            get() = matcher.groupCount() + 1

        override fun isEmpty(): Boolean = false

        override fun contains(element: MatchGroup?): Boolean = super.contains(element)

        override fun iterator(): Iterator<MatchGroup?> {
            return (0 until size).asSequence().map(this::get).iterator()
        }

        fun get(index: Int): MatchGroup? {
            // A group that took no part in the match has start -1, so it yields null.
            val range = matcher.start(index) until matcher.end(index)
            return when {
                range.first >= 0 -> MatchGroup(matcher.group(index), range)
                else -> null
            }
        }
    }
}
