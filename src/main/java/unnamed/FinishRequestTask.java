package unnamed;

/**
 * Tells a Connection on its handler's thread that the session that the finisher ended is finished,
 * with its outcome.
 */
public final class FinishRequestTask implements Runnable {
    public final SessionFinisher finisher;
    public final Connection connection;
    public final Messenger controller;
    public final SessionState2 info;

    public FinishRequestTask(SessionFinisher finisher, Connection connection, Messenger controller, SessionState2 info) {
        this.finisher = finisher;
        this.connection = connection;
        this.controller = controller;
        this.info = info;
    }

    @Override
    public final void run() {
        connection.onInitialized(WalletManager.getInstance(), controller, info);
    }
}
