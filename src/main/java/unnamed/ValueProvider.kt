package unnamed

/**
 * Source that may or may not hold a StoredValue; hasValue reports which.
 */
interface ValueProvider {
    fun hasValue(): Boolean

    fun value(): StoredValue
}
