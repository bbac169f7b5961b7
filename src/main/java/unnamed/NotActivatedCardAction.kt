package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import fr.melvania.android.model.cards.Card

/**
 * Opens the wallet's activation for a bank card whose digital card is not active yet; the screen
 * reads the card as WalletActivationSplashScreenArgs.
 */
class NotActivatedCardAction(val card: Card) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_walletActivationSplashScreen

    override fun getArguments(): Bundle = Bundle().apply { putParcelable("card", card) }
}
