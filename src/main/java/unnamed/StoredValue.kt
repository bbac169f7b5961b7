package unnamed

/**
 * A fixed value that StateUpdater hands out: it keeps what it was made with.
 */
class StoredValue<T>(override val value: T) : ValueProvider3<T>
