package unnamed

import fr.melvania.android.model.DigitalCard

/**
 * Finds the wallet's digital card of a bank card by its issuer card id (the bank card's unique id);
 * InvalidDigitalCard when the wallet holds no such card.
 */
object CardIdentifierResolver {
    @JvmStatic
    fun resolve(wallet: Wallet, cardId: String): DigitalCard {
        val manager = (wallet as WalletManager2).manager
        val defaultCardId = manager.getSelectedCardId()
        for ((key, value) in manager.getActiveCards(true) as Map<*, *>) {
            val card = DigitalCard.from(value as Card2, key == defaultCardId)
            if (card.issuerCardId == cardId) {
                return card
            }
        }
        return DigitalCard.InvalidDigitalCard
    }
}
