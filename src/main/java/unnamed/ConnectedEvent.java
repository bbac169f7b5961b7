package unnamed;

/**
 * Tells a client of the wallet SDK, on its own handler, that the login ended without a session:
 * how it ended (event), the state it reported, and the status of the SDK's task.
 */
public final class ConnectedEvent implements Runnable {
    public final Connection connection;
    public final AuthEvent event;
    public final NfcState state;
    public final Messenger status;

    public ConnectedEvent(Connection connection, AuthEvent event, NfcState state, Messenger status) {
        this.connection = connection;
        this.event = event;
        this.state = state;
        this.status = status;
    }

    @Override
    public final void run() {
        connection.onAuthResult(event, state, status);
    }
}
