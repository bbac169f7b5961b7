/*
 * When the user accepts on the activation splash screen, this builds one Observable chain. It
 * starts from CardDeleteSubscriber for cardToReplaceId, then goes through PrepareNewCardStep and
 * AddNewDigitalCardStep. Success goes to CardReplacementSuccess and errors go to
 * CardReplacementErrorHandler. A refusal navigates back instead.
 */
package unnamed

import androidx.navigation.NavController
import fr.melvania.android.ui.wallet.WalletActivationSplashScreen
import io.reactivex.Observable

/**
 * Handles the answer given on the wallet activation splash screen.
 */
class WalletActivationCallback(
    val screen: WalletActivationSplashScreen,
    val wallet: Wallet,
    val cardToReplaceId: String,
    val navController: NavController
) : (Boolean) -> Unit {
    /**
     * Invoked with the user's answer.
     *
     * @param state The answer
     */
    override fun invoke(state: Boolean) {
        if (state) {
            val viewModel = screen.activationViewModel
            val context = screen.requireContext()
            val walletManager = screen.screenViewModel
            val newDigitalCardInfos = screen.cardViewModel.card
            val observable = Observable.create(
                CardDeleteSubscriber(cardToReplaceId, wallet, context, viewModel)
            )
            // With switchMap, each emission of the previous step starts the next step and drops
            // any inner stream still running from an earlier emission.
            val preparedObservable = observable.switchMap(PrepareNewCardStep(walletManager, context))
            val addedObservable = preparedObservable.switchMap(
                AddNewDigitalCardStep(viewModel, context, newDigitalCardInfos)
            )
            val disposable = addedObservable.subscribe(
                CardReplacementSuccess,
                CardReplacementErrorHandler(viewModel)
            )
            // The subscription is added to the view model's disposable container, so disposing
            // that container cancels the whole chain.
            viewModel.disposable.add(disposable)
        } else {
            screen.onNavigateBack(navController)
        }
    }
}
