package unnamed;

/**
 * A scroll gesture of the screen-analytics SDK: how far and how long.
 */
public final class ScrollEvent extends BaseAction {
    public final int deltaX;
    public final int deltaY;
    public final long duration;

    public ScrollEvent(BaseAction.SessionBuilderBase builder, int deltaX, int deltaY, long duration) {
        super(builder);
        this.deltaX = deltaX;
        this.deltaY = deltaY;
        this.duration = duration;
    }

    @Override
    public final void log() {
        TaggedLogger.logFormatted("Scroll - dx: %d dy: %d duration: %d", deltaX, deltaY, duration);
    }
}
