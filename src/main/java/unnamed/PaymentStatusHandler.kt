package unnamed

import androidx.lifecycle.Observer
import fr.melvania.android.model.OnlinePaymentInitializationRequest
import fr.melvania.android.model.OnlinePaymentInitializationResponse
import fr.melvania.android.model.OnlinePaymentsToSettle
import fr.melvania.android.model.TransactionDetails
import fr.melvania.android.ui.InitializationFailureHandler
import fr.melvania.android.ui.OnlinePaymentSplashscreen
import fr.melvania.android.ui.OnlinePaymentState
import fr.melvania.android.ui.onlinePaymentViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Once the bank's transaction and the payments to settle are both known, asks the bank to
 * initialize the payment; its parameters start the card check ([OnlinePaymentState.Initialized]).
 */
class PaymentStatusHandler(private val splashscreen: OnlinePaymentSplashscreen) : Observer<Pair<TransactionDetails?, Any?>> {
    override fun onChanged(value: Pair<TransactionDetails?, Any?>) {
        val details = value.first ?: return
        @Suppress("UNCHECKED_CAST")
        val payments = value.second as? List<OnlinePaymentsToSettle> ?: return
        val viewModel = splashscreen.onlinePaymentViewModel
        // A payment is initialized once per splash.
        if (viewModel.statusSource.value != null) return
        viewModel.statusSource.value = OnlinePaymentState.Loading
        val request = OnlinePaymentInitializationRequest(payments, details.transactionId)
        viewModel.disposable.add(viewModel.onlinePaymentService.initialize(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: OnlinePaymentInitializationResponse -> viewModel.statusSource.value = OnlinePaymentState.Initialized(response) },
                { error: Throwable -> InitializationFailureHandler(request, viewModel)(error) }))
    }
}
