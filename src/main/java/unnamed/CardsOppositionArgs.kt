package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import fr.melvania.android.model.cards.Card

/** The opposition screen's argument: the card to oppose, under "card" (OppositionAction writes it). */
data class CardsOppositionArgs(val card: Card) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardsOppositionArgs {
            bundle.classLoader = CardsOppositionArgs::class.java.classLoader
            val card = BundleReader.getParcelable(bundle, "card", Card::class.java)
                ?: throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
            return CardsOppositionArgs(card)
        }
    }
}
