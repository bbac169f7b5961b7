package unnamed;

/**
 * The end of a payment transaction, as the wallet SDK reports it; status 0 is a transaction
 * that went through.
 */
public final class Event4 {
    private final int status;

    public Event4(int status) {
        this.status = status;
    }

    public final int getStatus() {
        return status;
    }
}
