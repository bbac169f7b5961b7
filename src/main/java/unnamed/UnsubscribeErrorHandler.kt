/*
 * Error handler that logs the throwable and then invokes the supplied callback.
 */
package unnamed

class UnsubscribeErrorHandler(private val callback: () -> Unit) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger2.e(error, "Cpay Advantage unsubscription failed")
        callback()
    }
}
