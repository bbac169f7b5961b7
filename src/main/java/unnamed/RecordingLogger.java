package unnamed;

/** The session recording's log. */
public final class RecordingLogger {
    public static final RecordingLogger LOGGER = new RecordingLogger();

    private final TaggedLogger logger = new TaggedLogger("SessionRecording");

    public final void log(String message) {
        logger.logAndReturn(message);
    }
}
