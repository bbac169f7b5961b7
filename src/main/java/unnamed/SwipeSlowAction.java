package unnamed;

/**
 * A slow swipe (drag) of the screen-analytics SDK on the view at targetPath.
 */
public final class SwipeSlowAction extends BaseAction {
    public final String targetPath;
    public final int fingerDirection;
    public final int distance;
    public final int velocity;

    public SwipeSlowAction(BaseAction.SessionBuilderBase builder, String targetPath, int fingerDirection, int distance, int velocity) {
        super(builder);
        this.targetPath = targetPath;
        this.fingerDirection = fingerDirection;
        this.distance = distance;
        this.velocity = velocity;
    }

    @Override
    public final void log() {
        TaggedLogger.logFormatted("Swipe Slow - Target: {Last view info: %s}", targetPath);
    }
}
