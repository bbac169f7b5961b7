/*
 * Success callback for initialization. It wraps the response in an Initialized state on the view
 * model's status source, then marks the work finished.
 */
package fr.melvania.android.ui

import fr.melvania.android.model.OnlinePaymentInitializationResponse
import unnamed.PaymentViewModel

class InitializationSuccessHandler(
    private val viewModel: PaymentViewModel
) : (OnlinePaymentInitializationResponse) -> Unit {
    override fun invoke(initResponse: OnlinePaymentInitializationResponse) {
        viewModel.statusSource.value = OnlinePaymentState.Initialized(initResponse)
        viewModel.finished()
    }
}
