/*
 * Ignores the timestamp it receives and reloads the fixed card from the wallet, passing true.
 */
package unnamed

class WalletSyncAction(
    private val manager: DigitalCardViewModel,
    private val wallet: Wallet,
    private val cardId: String
) : (Long) -> Unit {
    override fun invoke(timestamp: Long) {
        manager.loadCardById(wallet, cardId, true)
    }
}
