package unnamed

import fr.melvania.android.model.DigitalCard
import fr.melvania.android.model.WalletError

/** Finds a wallet's card by its id; a card that the wallet does not hold is error 5001. */
object DigitalCardLookup {
    fun find(wallet: Wallet, cardId: String): DigitalCard {
        val manager = wallet.manager
        val card = manager.getActiveCards(false)[cardId] as Card2? ?: throw WalletError(5001)
        return DigitalCard.from(card, manager.getSelectedCardId() == cardId)
    }
}
