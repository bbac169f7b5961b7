package unnamed;

/**
 * Hears the wallet SDK's session (NfcWalletController): the wallet once initialized, a failure of its
 * cards, and the session's stop and detachment.
 */
public interface WalletCallback {
    void onInitialized(WalletManager walletManager, Messenger messenger, SessionState2 sessionState);

    void onCardError(Messenger messenger);

    void onStop();

    void onDetached();
}
