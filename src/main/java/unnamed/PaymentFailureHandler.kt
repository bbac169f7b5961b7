/*
 * Error callback that logs a failed payment-transaction load, then notifies the view model.
 */
package unnamed

internal class PaymentFailureHandler(private val callback: RevolvingPaymentsViewModel) :
    (Throwable) -> Unit {
  override fun invoke(error: Throwable) {
    Logger2.e(error, "failed to load online payment transaction")
    callback.failure()
  }
}
