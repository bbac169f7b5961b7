package unnamed

/**
 * Represents an element's visibility level. Levels can be compared to each other through their ranks.
 */
abstract class VisibilityLevel(val name: String, val enabled: Boolean) {

    // Difference between the ranks of both levels, or null when they can't be compared
    open fun rankDifference(visibility: VisibilityLevel): Int? {
        // Levels absent from the registry have no rank and are never comparable.
        val registry = VisibilityRegistry.levels
        return when {
            this === visibility -> 0
            else -> {
                val localLevel = registry[this]
                val otherLevel = registry[visibility]
                // Distinct levels sharing a rank give null, not 0; only the same instance gives 0.
                if (localLevel == null || otherLevel == null || localLevel == otherLevel) {
                    null
                } else {
                    // Positive when this level ranks higher, e.g. ranks 3 and 1 give 2.
                    localLevel - otherLevel
                }
            }
        }
    }

    open fun displayName(): String = name

    open fun unwrap(): VisibilityLevel = this

    final override fun toString() = displayName()
}
