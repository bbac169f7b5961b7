package unnamed

import androidx.navigation.NavController

/** The warning's button: opens the wallet's activation for the card, as WalletViewModel.openCard does. */
class ActivationDialogListener(private val navController: NavController, private val fragment: CardSettingsFragment) : () -> Unit {
    override fun invoke() {
        NavigationHelper.navigate(navController, NotActivatedCardAction(fragment.card))
    }
}
