package unnamed;

/**
 * Tells a Connection on its handler's thread that the session was cancelled (kind 4).
 */
public final class ConnectionTask implements Runnable {
    public final int kind;
    public final Connection connection;
    public final Messenger controller;

    public ConnectionTask(int kind, Connection connection, Messenger controller) {
        this.kind = kind;
        this.connection = connection;
        this.controller = controller;
    }

    @Override
    public final void run() {
        if (kind != 4) {
            throw new IllegalArgumentException("Unknown connection task " + kind);
        }
        connection.onCardError(controller);
    }
}
