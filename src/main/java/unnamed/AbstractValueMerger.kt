package unnamed

abstract class AbstractValueMerger<T>(initializer: () -> T) {
    @JvmField val cache = lazy(initializer)

    // Always fails; instances are created through the primary constructor.
    constructor() : this(throw NullPointerException())

    /**
     * Combines value with config; the result may be null.
     */
    abstract fun merge(value: T, config: ValueProvider3<out T>): ValueProvider3<T>?
}
