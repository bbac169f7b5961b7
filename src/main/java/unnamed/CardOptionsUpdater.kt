/*
 * Callback that takes a View and a NavController and uses neither of them. It asks the owner
 * fragment's card view model to update the card with a copy of its options built from !frozen,
 * passing a ReloadAction for the owner. A card with no options is left untouched.
 */
package unnamed

import android.view.View
import androidx.navigation.NavController
import fr.melvania.android.model.cards.Card
import kotlin.jvm.internal.Lambda

class CardOptionsUpdater(val owner: CardSettingsFragment, val card: Card, val frozen: Boolean) : Lambda<Unit>(2), Function2<View, NavController, Unit> {
    override fun invoke(v1: View, v2: NavController) {
        val appointment = CardSettingsFragment.DEFAULT_INDEX
        val cardViewModel = owner.cardViewModel
        val enabled = !frozen
        val cardOptions = card.cardOptions
        if (cardOptions != null) {
            cardViewModel.updateCard(card.accountId, card.status, cardOptions.copy(enabled), ReloadAction(owner))
        }
    }
}
