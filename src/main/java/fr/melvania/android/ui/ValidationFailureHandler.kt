/*
 * Error callback for online payment validation: it logs the throwable as a warning and publishes a
 * Failed state to the view model.
 */
package fr.melvania.android.ui

import unnamed.Logger
import unnamed.PaymentViewModel

class ValidationFailureHandler(
    private val viewModel: PaymentViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Logger.w(throwable, "OnlinePayment validation failure")
        viewModel.statusSource.value = OnlinePaymentState.Failed()
    }
}
