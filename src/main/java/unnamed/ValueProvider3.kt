package unnamed

/**
 * A holder's current value, which may be null where T allows it.
 */
interface ValueProvider3<T> {
    val value: T
}
