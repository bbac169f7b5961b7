package unnamed;

/**
 * A resize gesture of the screen-analytics SDK: how far and how long.
 */
public final class ResizeEvent extends BaseAction {
    public final int deltaX;
    public final int deltaY;
    public final long duration;

    public ResizeEvent(BaseAction.SessionBuilderBase builder, int deltaX, int deltaY, long duration) {
        super(builder);
        this.deltaX = deltaX;
        this.deltaY = deltaY;
        this.duration = duration;
    }

    @Override
    public final void log() {
        TaggedLogger.logFormatted("Resize - dx: %d dy: %d duration: %d", deltaX, deltaY, duration);
    }
}
