/*
 * Handles the result of the authentication step on the wallet activation splash screen. On success
 * it publishes a Success result carrying the wallet from the stored AuthenticationDone result.
 * Otherwise it navigates back, which throws if navController is null. The success path throws if
 * accessResult is not AuthenticationDone.
 */
package unnamed

import fr.melvania.android.model.WalletAccessResult
import fr.melvania.android.ui.wallet.WalletActivationSplashScreen
import androidx.navigation.NavController

internal class WalletActivationCallback2(
    private val screen: WalletActivationSplashScreen,
    private val accessResult: WalletAccessResult,
    private val navController: NavController?
) : Function1<Boolean, Unit> {
    override fun invoke(authenticated: Boolean) {
        if (authenticated) {
            screen.screenViewModel.walletAccessResult.value =
                WalletAccessResult.Success((accessResult as WalletAccessResult.AuthenticationDone).wallet)
        } else {
            screen.onNavigateBack(navController!!)
        }
    }
}
