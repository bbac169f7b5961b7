/*
 * Forwards any throwable to callback.failure() and drops the error itself.
 */
package unnamed

class FailureCallback(private val callback: PaymentModulationViewModel) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        callback.failure()
    }
}
