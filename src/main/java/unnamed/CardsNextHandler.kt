package unnamed

import fr.melvania.android.model.cards.Card
import io.reactivex.functions.Consumer

/** The card list's subscriber: the list is already posted on the way, so it only logs its size. */
object CardsNextHandler : Consumer<List<Card>> {
    override fun accept(cards: List<Card>) {
        Logger2.instance.debug("Found ${cards.size} cards")
    }
}
