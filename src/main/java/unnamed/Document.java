package unnamed;

/**
 * A card session's answer to the terminal (`SessionFactory.process`): whether the payment goes on or
 * is declined, and the answer's bytes.
 */
public final class Document {
    public Status status;
    public byte[] payload;

    public enum Status {
        Approve,
        Decline
    }
}
