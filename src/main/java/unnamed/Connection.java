// cycle: analytics
package unnamed;

/**
 * A client of the wallet SDK's session, told on its own handler's thread when the session is
 * updated, cancelled or finished.
 */
public interface Connection {
    void execute();

    void onCancelled(Messenger controller);

    void onFinished(Messenger controller, SessionState2 info);
}
