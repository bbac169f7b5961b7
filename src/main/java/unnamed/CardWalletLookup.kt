package unnamed

import fr.melvania.android.model.DigitalCard
import fr.melvania.android.model.cards.Card

// Looks up the wallet entry matching the card's unique id.
class CardWalletLookup(val card: Card) : (Wallet) -> DigitalCard {
    override fun invoke(wallet: Wallet): DigitalCard {
        // The card's uniqueID is read on each call, not at construction.
        return WalletLookup.lookup(
            wallet,
            card.uniqueID()
        )
    }
}
