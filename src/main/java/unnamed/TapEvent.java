package unnamed;

/**
 * A tap of the screen-analytics SDK on the view at targetPath; unresponsive when the view did nothing.
 */
public final class TapEvent extends BaseAction {
    public final String targetPath;
    public final boolean unresponsive;

    public TapEvent(BaseAction.SessionBuilderBase builder, String targetPath, boolean unresponsive) {
        super(builder);
        this.targetPath = targetPath;
        this.unresponsive = unresponsive;
    }

    @Override
    public final void log() {
        TaggedLogger.logFormatted("Tap - Target: {Last view info: %s}", targetPath);
    }
}
