package unnamed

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
}
