package unnamed

abstract class ValueBinding<T>(lq: () -> T) : AbstractValueMerger<T>(lq) {

    // This constructor always fails before the superclass is initialized.
    constructor() : this(throw NullPointerException())

    /**
     * Wraps the value with this binding as owner; the flag is always passed as true.
     */
    fun wrap(value: T): BoundValue<T> =
        BoundValue(this, value, true)
}
