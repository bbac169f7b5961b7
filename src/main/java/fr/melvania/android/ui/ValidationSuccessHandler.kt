/*
 * Success callback for the payment transaction step. It publishes Validated at once, then sends a
 * validation request to the online payment service. The request combines the transaction
 * response's return context, acquirer response code and reference with the card check's tokenPan.
 * The call runs on the IO scheduler, and its outcome is delivered on the main thread to
 * ValidationResultHandler or ValidationErrorHandler.
 */
package fr.melvania.android.ui

import fr.melvania.android.model.OnlinePaymentCardCheckResponse
import fr.melvania.android.model.OnlinePaymentValidationRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.Logger
import unnamed.PaymentViewModel
import unnamed.TransactionResponse
import unnamed.ValidationErrorHandler
import unnamed.ValidationResultHandler

class ValidationSuccessHandler(
    private val viewModel: PaymentViewModel,
    private val cardCheckResponse: OnlinePaymentCardCheckResponse
) : (TransactionResponse) -> Unit {
    override fun invoke(paymentResponse: TransactionResponse) {
        Logger.i("OnlinePayment validation successful")
        // Validated is set before the server call runs, so observers already see it while that
        // request is still pending.
        viewModel.statusSource.value = OnlinePaymentState.Validated
        viewModel.onlinePaymentService.validate(OnlinePaymentValidationRequest(
            paymentResponse.returnContext,
            cardCheckResponse.tokenPan,
            paymentResponse.acquirerResponseCode,
            paymentResponse.transactionReference
        ))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ValidationResultHandler(),
                ValidationErrorHandler()
            )
    }
}
