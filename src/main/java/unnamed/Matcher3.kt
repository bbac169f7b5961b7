package unnamed

abstract class Matcher3<F> {
    /**
     * Gives the rules for a request; matches decides whether it applies.
     */
    abstract fun getRules(request: F): Array<UnresolvedRule2>

    abstract fun matches(request: F): Boolean
}
