package unnamed;

import java.util.Map;

/**
 * An error that the app (or a web view's page) reports to the screen-analytics SDK, with its attributes.
 */
public final class CustomErrorEvent extends BaseAction {
    public final String message;
    public final String source;
    public final Map<String, String> attributes;
    /** The time after the last screen view (sent as "rt"; it hides BaseAction's own time, as JsErrorEvent's does). */
    public final Long timestamp;

    public CustomErrorEvent(Builder builder) {
        super(builder);
        this.message = builder.message;
        this.source = builder.source;
        this.attributes = builder.attributes;
        this.timestamp = builder.relativeTime;
    }

    @Override
    public final void log() {
        TaggedLogger.logFormatted("Custom error (from %s) - %s", source, message);
    }

    /** The builder of the events builders factory's kind 25. */
    public static final class Builder extends BaseAction.SessionBuilderBase {
        public Long relativeTime;
        public String message;
        public Map<String, String> attributes;
        public String source;

        public Builder() {
            super(25);
        }

        @Override
        public final BaseAction build() {
            return new CustomErrorEvent(this);
        }
    }
}
