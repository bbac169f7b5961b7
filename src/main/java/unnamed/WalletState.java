package unnamed;

/**
 * The state of a customer authentication method of the wallet.
 */
public enum WalletState {
    ACTIVE,
    INACTIVE,
    ENABLED,
    DISABLED,
    READY,
    UNAVAILABLE,
    UNSUPPORTED
}
