package unnamed

import fr.melvania.android.model.DigitalCard

/** The wallet's digital card for a bank card: its active card of that issuer id, else InvalidDigitalCard. */
object WalletLookup {
    fun lookup(wallet: Wallet, cardId: String): DigitalCard {
        val manager = (wallet as WalletManager2).manager
        val entry = @Suppress("UNCHECKED_CAST") (manager.getActiveCards(false) as Map<String, Card2>).entries.firstOrNull { it.value.issuerCardId == cardId }
        return entry?.let { DigitalCard.from(it.value, it.key == manager.selectedCardId) } ?: DigitalCard.InvalidDigitalCard
    }
}
