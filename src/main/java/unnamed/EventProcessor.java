package unnamed;

/**
 * The screen-analytics SDK's event intake: SwitchRunnable2 writes each event to its bucket file
 * and calls flush when the bucket is full, a screen view comes in or the local log visualizer is on.
 */
public final class EventProcessor {
    public final TaggedLogger logger;
    public final EventBucketStore bucketStore;
    public final PreferencesStore settings;
    public final int flushThreshold;

    public EventProcessor(TaggedLogger logger, EventBucketStore bucketStore, PreferencesStore settings, int flushThreshold) {
        this.logger = logger;
        this.bucketStore = bucketStore;
        this.settings = settings;
        this.flushThreshold = flushThreshold;
    }

    /** Closes the current bucket: later events go to the next one, ready to be sent. */
    public final void flush() {
        synchronized (bucketStore) {
            bucketStore.bucketNumber++;
            bucketStore.eventCount = 0;
        }
    }
}
