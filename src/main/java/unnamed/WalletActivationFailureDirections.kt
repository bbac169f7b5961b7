package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import fr.melvania.android.R
import fr.melvania.android.model.cards.Card

/** The wallet activation's way to its failure page, with the card that failed. */
data class WalletActivationFailureDirections(val card: Card) : NavDirections {
    override fun getActionId(): Int = R.id.action_walletActivationSplashScreen_to_walletActivationFailure

    override fun getArguments(): Bundle = Bundle().apply { putParcelable("card", card) }

    companion object {
        @JvmStatic
        fun walletActivationFailure(card: Card): NavDirections = WalletActivationFailureDirections(card)
    }
}
