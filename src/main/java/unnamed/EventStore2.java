package unnamed;

/** The event store as a guarded read sees it: its delegate loads the batch of events waiting in a context. */
public final class EventStore2 {
    public final Delegate delegate;

    public EventStore2(EventStore store) {
        this.delegate = store::loadBatch;
    }

    public interface Delegate {
        Object process(ConverterPool context);
    }
}
