package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import fr.melvania.android.model.cards.Card

/** The lost PIN screen's argument: the card whose PIN is lost. */
data class LostPinArgs(val card: Card) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LostPinArgs {
            bundle.classLoader = LostPinArgs::class.java.classLoader
            val card = bundle.getParcelable<Card>("card")
                ?: throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
            return LostPinArgs(card)
        }
    }
}
