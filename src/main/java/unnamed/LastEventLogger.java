/*
 * An action whose log step writes the fixed tag LastEvent with no format arguments; instances are
 * built only through the nested Builder.
 */
package unnamed;

public final class LastEventLogger extends BaseAction {

    public static final class Builder extends BaseAction.SessionBuilderBase {
        public Builder(int i) {
            super(i);
        }

        @Override
        public final BaseAction build() {
            return new LastEventLogger(this);
        }
    }

    public LastEventLogger(BaseAction.SessionBuilderBase builderBase) {
        super(builderBase);
    }

    @Override
    public final void log() {
        Object[] args = new Object[0];
        BaseAction.logger.getClass();
        TaggedLogger.logFormatted("LastEvent", args);
    }
}
