package unnamed;

/**
 * What the app hears from the NFC wallet (NfcWalletController): the state of each authentication method,
 * a cancelled or completed authentication, its result, the outcome of a credential action, and the
 * wallet once it is ready.
 */
public interface WalletListener {
    void onStateChanged(AccountRef method, NfcState state);

    void onCancelled(AccountRef method);

    void onCompleted();

    void onError(WelvivikErrorHolder error);

    void onAuthenticationResult(ValidationState state, WelvivikErrorHolder error);

    void onCredentialActionFailed(CredentialAction action, WelvivikErrorHolder error);

    void onCredentialActionSucceeded(CredentialAction action);

    void onWalletReady(WalletManager2 wallet);
}
