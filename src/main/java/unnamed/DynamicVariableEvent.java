/*
 * Session action of kind 19 that carries a key and a long value, built through its builder and
 * logged as a key/value line.
 */
package unnamed;

public final class DynamicVariableEvent extends BaseAction {
    public final long timestamp;
    public final String key;

    public DynamicVariableEvent(Builder builder) {
        super(builder);
        this.timestamp = builder.timestamp;
        this.key = builder.key;
    }

    @Override
    public final void log() {
        // The timestamp field is what is printed as the value.
        logger.logFormatted("Dynamic variable - Key: %s - Value: %d", this.key, Long.valueOf(this.timestamp));
    }

    public static final class Builder extends BaseAction.SessionBuilderBase {
        public long timestamp;
        /**
         * Key defaults to an empty string, so a builder whose key is never set still formats
         * without null.
         */
        public String key = "";

        public Builder() {
            super(19);
        }

        @Override
        public final BaseAction build() {
            return new DynamicVariableEvent(this);
        }
    }
}
