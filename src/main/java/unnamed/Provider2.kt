package unnamed

/**
 * Covariant T, so a Provider2 of a subtype can be used where one of its supertype is expected.
 */
interface Provider2<out T> : BaseProvider {
    val value: T
}
