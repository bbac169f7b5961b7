package unnamed

/**
 * A rule that a [Matcher3] gives for a request; it adds no members.
 */
interface UnresolvedRule2
