package unnamed;

/**
 * A screen view of the screen-analytics SDK, with its load time and custom variables. The session
 * tracker keeps the last builder and builds from it each time the screen number grows.
 */
public final class ScreenViewEvent extends BaseAction {
    public final long screenLoadTime;
    public final CustomVar[] customVars;

    public ScreenViewEvent(Builder builder) {
        super(builder);
        this.screenLoadTime = builder.screenLoadTime;
        this.customVars = builder.customVars;
    }

    @Override
    public final void log() {
        TaggedLogger.logFormatted("Screenview - Load time: %d ms", screenLoadTime);
    }

    public static final class Builder extends BaseAction.SessionBuilderBase {
        /** An excluded screen gives no screen view. */
        public boolean excluded;
        public long screenLoadTime;
        public CustomVar[] customVars;
        /** The screen's place in the session, its name, whether it is tracked, and its events counted so far. */
        public int screenIndex;
        public String screenName;
        public boolean enabled;
        public int count;

        public Builder() {
            super(4);
        }

        @Override
        public final BaseAction build() {
            return new ScreenViewEvent(this);
        }
    }
}
