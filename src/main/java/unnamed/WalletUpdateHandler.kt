package unnamed

import android.content.Context
import fr.melvania.android.model.cards.Card

/**
 * Passes the updated wallet, together with the context and the card, to [walletRepository].
 */
class WalletUpdateHandler(
    val walletRepository: DigitalCardViewModel,
    val context: Context,
    val card: Card
) : (Wallet) -> Any? {
    /**
     * The repository's return value is passed through unchanged as the result.
     */
    override fun invoke(updatedWallet: Wallet) = walletRepository.createCard(context, updatedWallet, card)
}
