// cycle: round2
package unnamed;

/** The wallet as the NFC controller hands it to the app once it is ready: its manager. */
public final class WalletManager2 {
    public final WalletManager manager;

    public WalletManager2(WalletManager manager) {
        this.manager = manager;
    }

    public final WalletManager getManager() {
        return manager;
    }
}
