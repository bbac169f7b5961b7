package unnamed

/**
 * Returns null when no current card id is set, otherwise whatever getCard returns.
 */
object DefaultCardSelector : (Wallet) -> Card? {
    override fun invoke(wallet: Wallet): Card? =
        Logger.log("Default card id to use ${wallet.manager.currentCardId}")
            .let {
                wallet.manager.currentCardId?.let(wallet::getCard)
            }
}
