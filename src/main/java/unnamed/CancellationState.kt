package unnamed

/** Whether the customer cancelled the payment in course, under its own lock. */
object CancellationState {
    @JvmField val lock = Any()
    @JvmField var cancelled = false
}
