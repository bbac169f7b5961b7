package unnamed;

/**
 * Handles one card-payment (EMV) transaction over its transport; when the transaction ends, the
 * session completes and the handler keeps the finished transaction.
 */
public class EmvTransactionHandler {
    public static char[] keyChars;
    public static int length;
    public static int counter;
    public static int flowCounter;
    public static int flowState;

    public Transport transport;
    public Transaction transaction;
    public Transaction completed;

    public EmvTransactionHandler(Transport transport, Transaction transaction) {
        this.transport = transport;
        this.transaction = transaction;
    }

    /** Ends the session with the given transaction as its outcome. */
    public void completeSession(Transaction transaction) {
        this.completed = transaction;
    }

    /**
     * The dispatcher's step for a transaction that cannot go on: as TaskRunnable3 does, the
     * transport's store is closed, the transaction marked FAILURE and the session completed with it.
     */
    public static void validateCard(EmvTransactionHandler handler) {
        ((SessionStore) handler.transport).update(Event2.CLOSED, null);
        handler.transaction.setStatus(ResultCode.FAILURE);
        handler.completeSession(handler.transaction);
    }

    /**
     * Ends the session on an HCE request event (lib-androidx's DispatchRunnable6, whose latch waits
     * on it): the session completes with its transaction as it stands.
     */
    public void shutdown(HceEvent event) {
        completeSession(this.transaction);
    }
}
