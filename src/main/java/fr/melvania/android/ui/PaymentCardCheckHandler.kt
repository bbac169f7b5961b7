/*
 * Second step of the card check, run with the return code that the payment webview sends back. It
 * reads the data from the first step's response, runs the check off the main thread and passes the
 * outcome to a validation success or failure handler on the main thread. The subscription is added
 * to the view model's disposable so that it is tied to the view model.
 */
package fr.melvania.android.ui

import android.content.Context
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.CardCheckEmitter
import unnamed.WorldlineService

class PaymentCardCheckHandler(
    private val splashscreen: OnlinePaymentSplashscreen,
    private val paymentState: OnlinePaymentState
) : (String?) -> Unit {
    override fun invoke(returnCode: String?) {
        val viewModel = splashscreen.onlinePaymentViewModel

        val worldlineService: WorldlineService = viewModel.worldlineService
        val context: Context = splashscreen.requireContext()

        // Requires a CardCheckSuccess state; PaymentResponseHandler passes exactly the state from
        // its CardCheckSuccess branch.
        val (cardCheckResponse) = paymentState as OnlinePaymentState.CardCheckSuccess

        val transactionContextData: String = cardCheckResponse.transactionContextData
        val redirectionUrl: String = cardCheckResponse.redirectionUrl
        val transactionContextVersion: String = cardCheckResponse.transactionContextVersion

        // A non-null return code is required here, because of the !! below.
        val disposable = Observable.create(
            CardCheckEmitter(
                worldlineService, context, returnCode!!, transactionContextData, redirectionUrl, transactionContextVersion
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { ValidationSuccessHandler(viewModel, cardCheckResponse)(it) },
                { ValidationFailureHandler(viewModel)(it) }
            )

        viewModel.disposable.add(disposable)
    }
}
