/*
 * An action that writes "Heap session start" through TaggedLogger when logged. Its builder always
 * passes -2 to the base builder and marks itself debuggable.
 */
package unnamed;

public final class HeapSession extends BaseAction {
    @Override
    public final void log() {
        Object[] args = new Object[0];
        // getClass() throws NullPointerException if the shared logger is null, before any message
        // is formatted.
        BaseAction.logger.getClass();
        TaggedLogger.logFormatted("Heap session start", args);
    }

    public static final class SessionBuilder extends BaseAction.SessionBuilderBase {
        public final boolean debuggable;

        public SessionBuilder() {
            // -2 is fixed here for every heap session. Its meaning lies in
            // BaseAction.SessionBuilderBase.
            super(-2);
            debuggable = true;
        }

        @Override
        public final BaseAction build() {
            return new HeapSession(this);
        }
    }

    public HeapSession(BaseAction.SessionBuilderBase sessionBuilderBase) {
        super(sessionBuilderBase);
    }
}
