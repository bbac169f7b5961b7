/*
 * Reads the navigation argument card from a Bundle into an args object, throwing when it is
 * absent, null, or when Card is neither Parcelable nor Serializable.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs

import fr.melvania.android.model.cards.Card

import java.io.Serializable

data class WalletActivationFailureArgs(val card: Card) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WalletActivationFailureArgs {
            if (NavArgsBundleHelper.hasArgument(bundle, "bundle", WalletActivationFailureArgs::class.java, "card")) {
                // This check depends only on the Card class, so for a given build it either always
                // passes or always fails.
                val isParcelableClass = Parcelable::class.java.isAssignableFrom(Card::class.java) ||
                        Serializable::class.java.isAssignableFrom(Card::class.java)
                if (!isParcelableClass) {
                    throw UnsupportedOperationException("${Card::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is rejected, since the argument is
                // declared non-null.
                val card = bundle.get("card") as Card?
                    ?: throw IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.")
                return WalletActivationFailureArgs(card)
            }
            // Reached when the bundle lacks the card argument; there is no default value to fall
            // back on.
            throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
        }
    }

}
