/*
 * Action that records a key/value pair for a dynamic variable and writes both to the tagged log
 * when logged.
 */
package unnamed;

public final class DynamicVariableEvent2 extends BaseAction {

    public final String key;

    public final String value;

    /**
     * Passes 18 to the base session builder; key and value start as empty strings, so an unset
     * field is copied as empty rather than null.
     */
    public static final class Builder extends BaseAction.SessionBuilderBase {

        public String key = "";

        public String value = "";

        public Builder() {
            super(18);
        }

        @Override
        public final BaseAction build() {
            return new DynamicVariableEvent2(this);
        }
    }

    /**
     * Copies the builder's key and value, so later changes to the builder do not affect this
     * action.
     */
    public DynamicVariableEvent2(Builder builder) {
        super(builder);
        this.key = builder.key;
        this.value = builder.value;
    }

    @Override
    public final void log() {
        Object[] objArr = {this.key, this.value};
        TaggedLogger.logFormatted("Dynamic variable - Key: %s - Value: %s", objArr);
    }
}
