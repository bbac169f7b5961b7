/*
 * Holds a crash's message, code and fatal flag, copied from a builder whose base is constructed
 * with 17. Logging prints only the message.
 */
package unnamed;

public final class CrashEvent extends BaseAction {
    public final int code;
    public final boolean fatal;
    public final String message;

    public CrashEvent(CrashEventBuilder builder) {
        super(builder);
        this.message = builder.message;
        this.code = builder.code;
        this.fatal = builder.fatal;
    }

    @Override
    public final void log() {
        // Only the message reaches the formatted line; code and fatal are not logged.
        TaggedLogger.logFormatted("Crash - %s", new Object[]{this.message});
    }

    public static final class CrashEventBuilder extends BaseAction.SessionBuilderBase {
        public int code;
        public boolean fatal;
        public String message;

        public CrashEventBuilder() {
            super(17);
        }


        @Override
        public final BaseAction build() {
            // The declared return type is BaseAction, so callers must cast to reach code and
            // fatal.
            return new CrashEvent(this);
        }
    }
}
