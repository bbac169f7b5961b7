package unnamed

import android.content.Context
import fr.welvivik.sdk.exception.WalletValidationException

/**
 * Interface for items representing a wallet
 */
interface Wallet : BaseItem {
    /**
     * Whether this wallet is selected or not
     */
    fun isSelected(): Boolean

    /**
     * Whether this wallet is currently enabled
     */
    fun isEnabled(): Boolean

    /** The wallet SDK's manager behind this wallet. */
    val manager: WalletManager

    /** The wallet's active card under that id, or null when it holds none. */
    fun getCard(cardId: String): Card2? = manager.getActiveCards(false)[cardId] as Card2?

    /** Creates a card in the wallet from the request; the listener hears the result. */
    @Throws(WalletValidationException::class)
    fun create(context: Context?, settings: SettingsBuilder, listener: CardCreationListener)
}
