package unnamed

/** The wallet SDK's operation in course for a payment; cancelling it marks it cancelled. */
class PendingOperations {
    @Volatile var cancelled = false

    fun cancel() {
        cancelled = true
    }

    companion object {
        @JvmField val current = PendingOperations()
    }
}
