/*
 * Error callback for the card check enrollment stream: it logs the throwable as a warning, then
 * publishes a Failed state to the view model.
 */
package fr.melvania.android.ui

import unnamed.Logger
import unnamed.PaymentViewModel

class CardCheckEnrollmentFailureHandler(
    private val viewModel: PaymentViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Logger.w(throwable, "OnlinePayment Card check enrollement failure")
        viewModel.statusSource.value = OnlinePaymentState.Failed()
    }
}
