package fr.melvania.android.ui.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import fr.melvania.android.R
import unnamed.navigateSafe

/**
 * Run by WalletViewModel.authenticate on each result of the PIN modification's authentication: the
 * delegated request is typed on the wallet's secure keyboard, opened where the graph holds it.
 */
class PinModificationAuthDelegate(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        if (navController.currentDestination?.id != R.id.walletSecureKeyboard) {
            navController.navigateSafe(ActionOnlyNavDirections(R.id.walletSecureKeyboard))
        }
    }
}
