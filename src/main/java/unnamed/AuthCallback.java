package unnamed;

/**
 * Hears the outcome of a customer authentication that the wallet SDK ran (NfcWalletController): the
 * event with its validation state, the state of the credentials and the call's messenger.
 */
public interface AuthCallback {
    void onAuthResult(AuthEvent authEvent, NfcState nfcState, Messenger messenger);
}
