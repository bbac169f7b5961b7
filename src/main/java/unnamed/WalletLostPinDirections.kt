/*
 * Navigation directions for the wallet-settings-to-lost-PIN action, carrying one card under the
 * "card" key.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.melvania.android.model.cards.Card
import java.io.Serializable

data class WalletLostPinDirections(
    val card: Card
) : NavDirections {
    override fun getActionId(): Int = R.id.actionWalletSettingsToWalletLostPin

    override fun getArguments(): Bundle = Bundle().apply {
            // Parcelable is checked before Serializable; if Card implements neither, building the
            // arguments throws UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
                putParcelable("card", this@WalletLostPinDirections.card)
            } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
                putSerializable("card", this@WalletLostPinDirections.card as Serializable)
            } else {
                throw UnsupportedOperationException(Card::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
    }

    override fun toString(): String {
        return "ActionWalletSettingsToWalletLostPin(card=$card)"
    }
}
