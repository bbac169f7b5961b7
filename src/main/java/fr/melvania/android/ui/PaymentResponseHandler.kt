/*
 * Drives the online payment flow from its state. Initialized starts the card check in the
 * background and writes the outcome back into the view model's state. CardCheckSuccess opens the
 * payment webview and waits for a string result, which it hands to PaymentCardCheckHandler. Failed
 * leads to the contact screen, Validated leads to contract payment management, and any other state
 * is ignored.
 */
package fr.melvania.android.ui

import android.content.Context
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import fr.melvania.android.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.CardCheckSubscriber
import unnamed.Logger2
import unnamed.OnlinePaymentSplashscreenToWebviewAction
import unnamed.WorldlineService
import unnamed.navigateForResult
import unnamed.navigateWithAnimations

class PaymentResponseHandler(
    private val splashscreen: OnlinePaymentSplashscreen,
    private val navController: NavController,
    private val navGraph: NavBackStackEntry
) : (OnlinePaymentState) -> Unit {

    override fun invoke(state: OnlinePaymentState) {
        // Logs each state before branching, so every transition is traced.
        Logger2.log("OnlinePayment $state")

        when (state) {
            is OnlinePaymentState.Initialized -> {
                val viewModel = splashscreen.onlinePaymentViewModel

                val worldlineService: WorldlineService = viewModel.worldlineService
                val context: Context = splashscreen.requireContext()

                // The check runs on the io scheduler and delivers on the main thread, because it
                // writes LiveData-style state with value, which must be done on the main thread.
                val disposable = Observable.create(
                    CardCheckSubscriber(
                        viewModel.cardExpiryDate,
                        worldlineService,
                        context,
                        viewModel.cardNumber,
                        viewModel.cardCVV,
                        viewModel.cardType,
                        state.initResponse
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { cardCheckResponse ->
                            viewModel._state.value =
                                OnlinePaymentState.CardCheckSuccess(cardCheckResponse)
                        },
                        {
                            // Any error in the check becomes Failed, which routes the user to the
                            // contact screen.
                            viewModel._state.value = OnlinePaymentState.Failed()
                        }
                    )

                // Tracking the subscription in the view model keeps it from outliving the view
                // model.
                viewModel.disposable.add(disposable)
            }

            is OnlinePaymentState.CardCheckSuccess -> {
                val (cardCheck) = state

                val action = OnlinePaymentSplashscreenToWebviewAction(cardCheck)

                // The webview returns its result under the "PAYMENT_RESPONSE" key; that key must
                // match the one the webview screen sets.
                val result =
                    navController.navigateForResult<String>("PAYMENT_RESPONSE", action)

                // Observing with the back stack entry as owner ties delivery to that entry's
                // lifecycle; each result starts PaymentCardCheckHandler with this same success
                // state.
                result.observe(navGraph, FunctionObserver(PaymentCardCheckHandler(splashscreen, state)))
            }

            is OnlinePaymentState.Failed -> {
                navController.navigateWithAnimations(R.id.contactUs)
            }

            is OnlinePaymentState.Validated -> {
                navController.navigateWithAnimations(R.id.to_ManageMyContractPayment)
            }

            else -> {}
        }
    }
}

/** The splash's observer of the payment's state. */
typealias AcceptedFunction = PaymentResponseHandler

/** The splash's own payment view model, under the name that its handlers read. */
val OnlinePaymentSplashscreen.onlinePaymentViewModel: unnamed.PaymentViewModel get() = getOnlinePaymentViewModel()
