package unnamed;

/**
 * Helper of the wallet manager that made it.
 */
public final class WalletHelper {
    public final WalletManager manager;

    public WalletHelper(WalletManager manager) {
        this.manager = manager;
    }
}
