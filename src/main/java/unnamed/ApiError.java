/*
 * Carries the details of a failed API call and writes them to the inherited logger as one line.
 * The mutable Builder collects the values, and its build() hands itself to the constructor, which
 * copies them. A null message or reason becomes an empty string. Source, details and attributes
 * are kept as given, so they may be null.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ApiError extends BaseAction {
    public final String message;
    public final String reason;
    public final long requestTime;
    public final long responseTime;
    public final int code;
    public final String source;
    public final List<String> details;
    public final Map<String, String> attributes;

    public ApiError(Builder builder) {
        super(builder);
        this.message = builder.message != null ? builder.message : "";
        this.reason = builder.reason != null ? builder.reason : "";
        this.requestTime = builder.requestTime;
        this.responseTime = builder.responseTime;
        this.code = builder.code;
        this.source = builder.source;
        this.details = builder.details;
        this.attributes = builder.attributes;
    }

    @Override
    public final void log() {
        // Produces a line such as "API Error (from server) - Forbidden 403 denied"; a null source
        // prints as "null".
        logger.logFormatted("API Error (from " + this.source + ") - " + this.reason + " " + this.code + " " + this.message, new Object[0]);
    }

    public static final class Builder extends BaseAction.SessionBuilderBase {
        public String message;
        public String reason;
        public long requestTime;
        public long responseTime;
        public int code;
        public String source;
        public List<String> details;
        public Map<String, String> attributes;

        public Builder() {
            // Every ApiError builder passes the same fixed value 21 to the base builder.
            super(21);
        }

        @Override
        public final BaseAction build() {
            // The declared return type is BaseAction, so a caller that needs the error fields has
            // to cast the result.
            return new ApiError(this);
        }
    }
}
