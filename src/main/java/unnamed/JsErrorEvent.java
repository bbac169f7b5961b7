package unnamed;

import kotlin.text.StringsKt;

/**
 * An event representing an error reported on JS-land.
 *
 */
public final class JsErrorEvent extends BaseAction {

    /**
     * Every field may be null, because the builder fields are copied as they are.
     */
    public final String errorMessage;

    public final String sourceFile;

    public final String stackTrace;
    public final Integer lineNumber;
    public final Integer columnNumber;

    public final String sourceUrl;

    public final Long timestamp;

    /** The event's own time (BaseAction's timestamp, which the JS timestamp above hides). */
    public final long eventTimestamp;

    /**
     * Creates an {@link JsErrorEvent} from its builder.
     *
     * @param builder the builder from which the event should be created.
     */
    public JsErrorEvent(JsErrorEventBuilder builder) {
        super(builder);
        errorMessage = builder.messageText;
        sourceFile = builder.fileName;
        stackTrace = builder.stackTraceText;
        lineNumber = builder.lineValue;
        columnNumber = builder.columnValue;
        sourceUrl = builder.sourceValue;
        timestamp = builder.timestampValue;
        eventTimestamp = builder.timestamp;
    }


    @Override
    public final void log() {
        // The message goes through StringHelper.truncate with a limit of 100. A null message is
        // passed on as null.
        String shortMessage = errorMessage != null ? StringsKt.take(errorMessage, 100) : null;
        // Only the source URL and the message are logged; the file, stack trace, position and
        // timestamp are not.
        String msg = "JS Error (from " + sourceUrl + ") - " + shortMessage;
        Object[] fArgs = {};
        logger.getClass();
        TaggedLogger.logFormatted(msg, fArgs);
    }

    public static final class JsErrorEventBuilder extends BaseAction.SessionBuilderBase {

        public String messageText;

        public String fileName;

        public String stackTraceText;
        public Integer columnValue;
        public Integer lineValue;
        public String sourceValue;

        public Long timestampValue;

        public JsErrorEventBuilder() {
            // 26 is handed to the base builder and identifies this event kind there.
            super(26);
        }

        @Override
        public final BaseAction build() {
            return new JsErrorEvent(this);
        }
    }
}
