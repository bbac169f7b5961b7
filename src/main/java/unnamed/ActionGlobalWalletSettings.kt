/*
 * Navigation directions to the action_global_walletSettings action carrying a single Card, which
 * is packed into a Bundle under the key card. equals and hashCode depend on that card alone.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections

import fr.melvania.android.model.cards.Card

import java.io.Serializable

class ActionGlobalWalletSettings(
    val card: Card,
) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_walletSettings

    @SuppressWarnings("CyclomaticComplexMethod")
    override fun getArguments(): Bundle {
            val result = Bundle()
            // The slot is chosen from the declared Card class: Parcelable first, then
            // Serializable. Any other case throws UnsupportedOperationException, so the arguments
            // never go out without the card.
            if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
                result.putParcelable("card", this.card)
            } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
                result.putSerializable("card", this.card as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Card::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionGlobalWalletSettings) return false

        if (card != other.card) return false

        return true
    }

    /**
     * Delegates to Card.hashCode, which matches equals since equals compares only the card.
     */
    override fun hashCode(): Int = card.hashCode()

    override fun toString(): String = "ActionGlobalWalletSettings(card=$card)"
}
