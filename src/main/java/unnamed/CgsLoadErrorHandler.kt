/*
 * Logs a CGS loading failure together with the thrown exception; returns nothing else.
 */
package unnamed

object CgsLoadErrorHandler : (Throwable) -> Unit {
    override fun invoke(exception: Throwable) = Logger.error(exception, "load Cpay Everywhere CGS failed")
}
