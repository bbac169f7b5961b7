/*
 * Handles a delegated authentication result for the wallet screen. When invoked, it logs the event
 * and passes a WalletAuthenticationAction, built from the result and the navigation controller, to
 * the splash screen's runWhenNfcEnabled.
 */
package unnamed

import fr.melvania.android.model.WalletAccessResult
import fr.melvania.android.ui.wallet.WalletActivationSplashScreen
import fr.melvania.android.ui.wallet.WalletActivationSplashScreen.Companion.runWhenNfcEnabled

class WalletAuthenticationDelegate(
        private val screen: WalletActivationSplashScreen,
        private val result: WalletAccessResult,
        private val navController: androidx.navigation.d,
) : () -> Unit {
    override fun invoke() {
        Logger.d("AuthenticationResult - Delegated")
        screen.runWhenNfcEnabled(WalletAuthenticationAction(result, navController))
    }
}
