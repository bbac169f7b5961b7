/*
 * Subscribe callback for initialization: it marks the view model in progress and publishes the
 * Loading state.
 */
package fr.melvania.android.ui

import io.reactivex.disposables.Disposable
import unnamed.PaymentViewModel

class InitializationStartHandler(
    private val viewModel: PaymentViewModel
) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        viewModel.inProgress()
        viewModel.statusSource.value = OnlinePaymentState.Loading
    }
}
