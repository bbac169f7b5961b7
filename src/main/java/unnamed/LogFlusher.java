package unnamed;

/**
 * The screen-analytics SDK's log flush: the log files kept in its directory of the storage are sent by the
 * sender, each deleted once sent (TaskRunnable2's step 6).
 */
public final class LogFlusher {
    public final LogFileStorage storage;
    public final String directory;
    public final TaggedLogger logger;
    public final HttpPostClient sender;

    public LogFlusher(LogFileStorage storage, String directory, TaggedLogger logger, HttpPostClient sender) {
        this.storage = storage;
        this.directory = directory;
        this.logger = logger;
        this.sender = sender;
    }
}
