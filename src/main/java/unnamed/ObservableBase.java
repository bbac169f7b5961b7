package unnamed;

/**
 * An event of the session-replay SDK: its time, its revision, and the message that it is sent as.
 */
public abstract class ObservableBase {
    public long timestamp;
    public long revision;

    public abstract UrlsRequestMessage toProto();
}
