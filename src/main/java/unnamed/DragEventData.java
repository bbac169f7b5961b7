package unnamed;

/**
 * A drag and drop of the screen-analytics SDK with its traced path.
 */
public final class DragEventData extends BaseAction {
    public final String trace;

    public DragEventData(BaseAction.SessionBuilderBase builder, String trace) {
        super(builder);
        this.trace = trace;
    }

    @Override
    public final void log() {
        TaggedLogger.logFormatted("Drag - trace: %s", trace);
    }
}
