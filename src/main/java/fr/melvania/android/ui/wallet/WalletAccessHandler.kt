/*
 * Sends each wallet access result to the matching next step of the activation splash screen.
 * AuthenticationDone opens a confirmation destination and observes its Boolean result.
 * NotProvisioned starts the activation flow once NFC is enabled. AuthenticationRequired starts a
 * cancellable PIN authentication. Success observes the card activation state and loads the card
 * when no state exists yet. Error activates the card without a wallet, and Loading only logs.
 */
package fr.melvania.android.ui.wallet

import android.os.CancellationSignal
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import fr.melvania.android.R
import fr.melvania.android.model.WalletAccessResult
import fr.melvania.android.ui.wallet.WalletActivationSplashScreen.Companion.runWhenNfcEnabled
import unnamed.AnalyticsScreen
import unnamed.CardActivationObserver
import unnamed.Logger
import unnamed.WalletActivationCallback2
import unnamed.WalletActivationFlow
import unnamed.WalletAuthenticationDelegate
import unnamed.navigateForResult

class WalletAccessHandler(
    private val lifecycleOwner: LifecycleOwner,
    private val navController: NavController,
    private val screen: WalletActivationSplashScreen,
) : (@JvmSuppressWildcards WalletAccessResult) -> Unit {
    override fun invoke(result: WalletAccessResult) {
        if (result is WalletAccessResult.AuthenticationDone) {
            Logger.d("Wallet authentication terminated $result")
            // The Boolean result is returned under the CONFIRM_WALLET_ACTIVATION key and is
            // observed for the owner's lifecycle.
            navController.navigateForResult<Boolean>("CONFIRM_WALLET_ACTIVATION", ActionOnlyNavDirections(R.id.confirmWalletActivation)).observe(lifecycleOwner, WalletActivationSplashScreen.ObserverAdapter(WalletActivationCallback2(screen, result, navController)))
        } else if (result is WalletAccessResult.NotProvisioned) {
            Logger.d("Wallet notifyEnrollmentRequired")
            screen.runWhenNfcEnabled(WalletActivationFlow(screen))
        } else if (result is WalletAccessResult.AuthenticationRequired) {
            Logger.d("Wallet AuthenticationRequired")
            // The signal is stored on the screen as well as passed to authenticate, so the screen
            // keeps a handle it can cancel.
            val cancellationSignal = CancellationSignal().also { screen.cancellationSignal = it }
            screen.screenViewModel
                .authenticate(
                    screen.requireContext(),
                    result.authenticationRequest,
                    result.authenticationCallback,
                    cancellationSignal,
                    AnalyticsScreen.PIN_CREATION_INPUT,
                    AnalyticsScreen.PIN_CREATION_CONFIRMATION,
                    WalletAuthenticationDelegate(screen, result, navController),
                )
        } else if (result is WalletAccessResult.Success) {
            Logger.d("Wallet access successful")
            val wallet = result.wallet
            val activationState = screen.activationViewModel.activationState
            // distinctUntilChanged passes only changed states to the observer.
            activationState.distinctUntilChanged()
                .observe(lifecycleOwner, CardActivationObserver(lifecycleOwner, navController, wallet, screen))
            // A null value means no state has been loaded yet, so the card is fetched once. A
            // state that already exists is reused and not reloaded.
            if (activationState.value == null) {
                screen.activationViewModel.loadCardById(wallet, screen.cardViewModel.card.uniqueID(), false)
            }
        } else if (result is WalletAccessResult.Error) {
            Logger.e(result.error, "Wallet Error")
            // On error, activation continues with no wallet passed.
            screen.activateCard(navController, null)
        } else if (result is WalletAccessResult.Loading) {
            Logger.d("Wallet access in progress")
        }
    }
}
