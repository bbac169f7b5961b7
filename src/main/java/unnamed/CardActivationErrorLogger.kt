package unnamed

/**
 * Logs the error that cancelled the card activation.
 */
object CardActivationErrorLogger : Function1<Throwable, Unit> {
    /**
     * This only logs; the error is not rethrown.
     */
    override fun invoke(p1: Throwable) {
        Logger2.error(p1, "Card activation cancelled due to error")
    }
}
