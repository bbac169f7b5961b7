package unnamed;

/** The wallet as the NFC controller hands it to the app once it is ready: its manager. */
public final class WalletManager2 implements Wallet {
    public final WalletManager manager;

    public WalletManager2(WalletManager manager) {
        this.manager = manager;
    }

    public final WalletManager getManager() {
        return manager;
    }

    // (appended) - the app's connectors hand this wallet on as a Wallet.
    /** The wallet is the selected one while it is the SDK's current manager. */
    @Override
    public final boolean isSelected() {
        return manager == WalletManager.getInstance();
    }

    @Override
    public final boolean isEnabled() {
        return manager.enabled;
    }

    /** The SDK's manager holds no card creation (an issuer push goes through the card cloud): it refuses. */
    @Override
    public final void create(android.content.Context context, SettingsBuilder settings, CardCreationListener listener)
            throws fr.welvivik.sdk.exception.WalletValidationException {
        throw new fr.welvivik.sdk.exception.WalletValidationException(ErrorCode.Unexpected, "create");
    }
}
