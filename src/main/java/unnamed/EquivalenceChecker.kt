package unnamed

/**
 * Checks whether two [MarkerInterface2] values are equivalent.
 */
interface EquivalenceChecker {
    /**
     * Both arguments are non-null; implementations define what equivalent means.
     */
    fun equivalent(a: MarkerInterface2, b: MarkerInterface2): Boolean
}
