/*
 * Logs a profile loading failure together with the thrown exception; returns nothing else.
 */
package unnamed

object ProfileLoadErrorHandler : (Throwable) -> Unit {
    override fun invoke(exception: Throwable) = Logger.error(exception, "Failed to load user profile...")
}
