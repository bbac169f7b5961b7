/*
 * Maps a wallet to the digital card that matches this card's unique ID. If the lookup throws
 * anything, it returns InvalidDigitalCard instead.
 */
package unnamed

import fr.melvania.android.model.DigitalCard
import fr.melvania.android.model.cards.Card

class CardLookupFunction(private val card: Card) : (Wallet) -> DigitalCard {
    override fun invoke(wallet: Wallet): DigitalCard {
        return try {
            DigitalCardLookup.find(wallet, card.uniqueID())
        }
        catch (e: Throwable) {
            DigitalCard.InvalidDigitalCard
        }
    }
}
