/*
 * Handles a tap on a card's online payment option by asking the card view model to update the card
 * with that option flipped. A ReloadAction on the owning fragment is passed as the update
 * callback.
 */
package unnamed

import android.view.View
import fr.melvania.android.model.cards.Card
import fr.melvania.android.model.cards.CardOptions

class CardOptionsAction(
    val owner: CardSettingsFragment,
    val card: Card,
    val enabled: Boolean
) : Function2<View?, androidx.navigation.d, Unit> {
    override fun invoke(view: View?, navigation: androidx.navigation.d) {
        val cardViewModel = owner.cardViewModel
        val onUpdated = ReloadAction(owner)
        val cardOptions: CardOptions? = card.cardOptions
        // A card without options sends no update. For example, enabled true sends
        // onlinePaymentEnabled false.
        if (cardOptions != null) {
            cardViewModel.updateCard(
                card.accountId,
                card.status,
                cardOptions.copy(onlinePaymentEnabled = !enabled),
                onUpdated
            )
        }
    }
}
