package unnamed;

/**
 * What a customer authentication method produces for its callers: a handle on the method.
 */
public final class WalletCursor {
    public final AbstractWallet wallet;

    public WalletCursor(AbstractWallet wallet) {
        this.wallet = wallet;
    }
}
