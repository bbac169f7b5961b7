/*
 * Logs a fixed error message for any Throwable or null, without using the Throwable, and then
 * returns.
 */
package unnamed

object WeakTokenErrorHandler : UnaryFunction<Throwable?, Unit> {
    override fun invoke(p1: Throwable?) {
        Logger2.logger.error(null, "Cannot exchange weak token with fenlenix's backend")
        // No further action needed
    }
}
