/*
 * Navigation directions for a card modification screen, carrying the new and the old card as
 * arguments. getArguments packs both cards into a Bundle, choosing between Parcelable and
 * Serializable by checking Card's class at run time.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections

import fr.melvania.android.model.cards.Card

import java.io.Serializable

data class ModifyCardAction(val newCard: Card,
                            val oldCard: Card) : NavDirections {
    /**
     * Destination action id; the destination reads the arguments under the keys "newCard" and
     * "oldCard".
     */
    override fun getActionId() = R.id.action_walletActivationSplashScreenToDigitalCardModification

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Card that implements both interfaces is stored as a
        // parcelable.
        if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
            result.putParcelable("newCard", this.newCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
            result.putSerializable("newCard", this.newCard as Serializable)
        } else {
            // Thrown when Card implements neither interface, before any card has been added to the
            // Bundle.
            throw UnsupportedOperationException(Card::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Card's type never changes, so this always takes the same branch as the newCard check.
        if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
            result.putParcelable("oldCard", this.oldCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
            result.putSerializable("oldCard", this.oldCard as Serializable)
        } else {
            throw UnsupportedOperationException(Card::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Reports the action's name rather than the class name.
     */
    override fun toString() =
            "ActionWalletActivationSplashScreenToDigitalCardModification(newCard=$newCard, oldCard=$oldCard)"
}
