package unnamed;

/** The event transport's store of its own health counters (events dropped, their log sources), as the uploader takes it. */
public interface MetricsStore {
}
