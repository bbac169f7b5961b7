/*
 * Error callback for online payment initialization. It logs the error together with the request's
 * transaction id, publishes a Failed state, and then calls the view model's failure().
 */
package fr.melvania.android.ui

import fr.melvania.android.model.OnlinePaymentInitializationRequest
import unnamed.Logger
import unnamed.PaymentViewModel

class InitializationFailureHandler(
    private val request: OnlinePaymentInitializationRequest,
    private val viewModel: PaymentViewModel
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        Logger.e(t, "Online payment initialization failed for ${request.transactionId}.")
        viewModel.statusSource.value = OnlinePaymentState.Failed()
        viewModel.failure()
    }
}
