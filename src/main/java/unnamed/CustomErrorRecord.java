package unnamed;

/** A custom error as the session replay buffers it: the event, at the event's own time. */
public final class CustomErrorRecord {
    public final CustomErrorEvent event;
    public final long timestamp;

    public CustomErrorRecord(CustomErrorEvent event) {
        this.event = event;
        this.timestamp = ((BaseAction) event).timestamp;
    }
}
