package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import fr.melvania.android.model.cards.Card

/** The digital card block's way to the wallet's card settings. */
object CardSettingsFragmentDirections {
    fun actionNavigateToCardSettings(card: Card): NavDirections = object : NavDirections {
        override fun getActionId(): Int = R.id.navigation_wallet_card_settings

        override fun getArguments(): Bundle = Bundle().apply { putParcelable("card", card) }
    }
}
