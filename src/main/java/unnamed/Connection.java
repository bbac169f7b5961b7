// (methods named as its implementers NfcWalletController and WalletStateListener's
// counterparts: cycle round4)
package unnamed;

/**
 * A client of the wallet SDK's session, told on its own handler's thread when the session is
 * updated, cancelled or finished, or ends without a session.
 */
public interface Connection {
    /** The session was updated (MessageFormatter.onRetry, SessionFinisher.dispatchUpdate). */
    void onStop();

    /** The login's prompt completed (MessageFormatter.onComplete). */
    void onDetached();

    /** The session was cancelled, with the SDK's status. */
    void onCardError(Messenger controller);

    /** The session finished: the wallet, the SDK's status and what the task recorded. */
    void onInitialized(WalletManager walletManager, Messenger controller, SessionState2 info);

    /** The login ended without a session: how it ended, the state that it reported, the SDK's status. */
    void onAuthResult(AuthEvent event, NfcState state, Messenger controller);
}
