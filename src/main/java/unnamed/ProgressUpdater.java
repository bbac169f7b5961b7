package unnamed;

/** What a worker's progress goes through (WorkManager's ProgressUpdater); no member is called. */
public interface ProgressUpdater {
}
