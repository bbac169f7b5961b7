/*
 * Turns any error into a plain failure() call on the transfer view model and discards the
 * Throwable.
 */
package unnamed

class FailureForwarder(private val callback: DtsTransferViewModel): (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        callback.failure()
    }
}
