package unnamed;

import java.util.Map;

/**
 * An error that the app reports to the screen-analytics SDK, with its attributes.
 */
public final class CustomErrorEvent extends BaseAction {
    public final String message;
    public final String source;
    public final Map<String, String> attributes;

    public CustomErrorEvent(BaseAction.SessionBuilderBase builder, String message, String source, Map<String, String> attributes) {
        super(builder);
        this.message = message;
        this.source = source;
        this.attributes = attributes;
    }

    @Override
    public final void log() {
        TaggedLogger.logFormatted("Custom error (from %s) - %s", source, message);
    }
}
