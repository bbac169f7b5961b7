/*
 * Rebuilds the required card argument of the wallet activation screen from a navigation Bundle. It
 * rejects a missing key, a Card type that can be neither parcelled nor serialized, and a null
 * value.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import fr.melvania.android.model.cards.Card
import java.io.Serializable

data class WalletActivationSplashScreenArgs(val card: Card) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): WalletActivationSplashScreenArgs {
            // The class loader is set first so that reading a parcelled Card can find its class.
            bundle.classLoader = WalletActivationSplashScreenArgs::class.java.classLoader
            if (!bundle.containsKey("card")) {
                throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(Card::class.java) &&
                !Serializable::class.java.isAssignableFrom(Card::class.java)
            ) {
                throw UnsupportedOperationException(
                    "${Card::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A stored value of some other type fails this cast with a ClassCastException rather
            // than with the messages above.
            val card = bundle["card"] as Card?
            if (card == null) {
                throw IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.")
            }
            return WalletActivationSplashScreenArgs(card)
        }
    }
}
