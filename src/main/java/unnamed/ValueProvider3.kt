package unnamed

/**
 * T is bounded by Any, so value is never null.
 */
interface ValueProvider3<T : Any> {
    val value: T
}
