/*
 * Navigation action for a wallet access result that needs authentication. It opens the standard
 * options screen for the wallet authentication definition, and otherwise the variant without
 * strong authentication.
 */
package unnamed

import fr.melvania.android.model.AuthenticationContext
import fr.melvania.android.model.WalletAccessResult

class WalletAuthenticationAction(
    private val result: WalletAccessResult,
    private val navController: androidx.navigation.d
) : Function0<Unit> {

    override fun invoke() {
        // result must be AuthenticationRequired; any other subtype makes this cast throw
        // ClassCastException.
        val authenticationContext =
            (result as WalletAccessResult.AuthenticationRequired).authenticationRequest.authenticationContext
        if (authenticationContext == AuthenticationContext.WalletAuthenticationDefinition) {
            AppUtils2.navigateWithArg(R.id.screen_authentication_options, navController)
        } else {
            AppUtils2.navigateWithArg(R.id.screen_authentication_options_wallet_without_strong, navController)
        }
    }

}
