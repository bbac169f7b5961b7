package unnamed

/** The card that a payment went through: the connected wallet's selected card, or null. */
object CardPayloadMapper : (Wallet) -> Card2? {
    override fun invoke(wallet: Wallet): Card2? {
        val manager = (wallet as WalletManager2).manager
        return manager.selectedCardId?.let { manager.getActiveCards(false)[it] as Card2? }
    }
}
