/*
 * Error callback that logs a failed online-payments load through Timber, then calls failure() on
 * the view model.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import timber.log.Timber

class PaymentLoadFailureHandler(@JvmField val listener: RevolvingPaymentsViewModel) :
    Lambda<Unit>(1), UnaryFunction<Throwable?, Unit> {
    override fun invoke(error: Throwable?) {
        Timber.e(error, "failed to load online payments")
        listener.failure()
    }
}
