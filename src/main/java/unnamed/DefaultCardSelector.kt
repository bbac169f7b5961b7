/*
 * Logs the wallet manager's current card id, then looks that card up in the wallet; with no id set
 * the result is null.
 */
package unnamed

object DefaultCardSelector : (Wallet) -> Card2? {
    override fun invoke(wallet: Wallet): Card2? =
        Logger.log("Default card id to use ${wallet.manager.currentCardId}")
            .let {
                wallet.manager.currentCardId?.let(wallet::getCard)
            }
}
