package unnamed

import fr.melvania.android.model.cards.Card
import io.reactivex.functions.Function

/**
 * After a card's update, picks that card out of the reloaded list by its uniqueID; the updated card
 * itself when the list no longer holds it.
 */
class UpdatedCardSelector(private val updatedCard: Card) : Function<List<Card>, Card> {
    override fun apply(cards: List<Card>): Card =
        cards.firstOrNull { it.uniqueID() == updatedCard.uniqueID() } ?: updatedCard
}
