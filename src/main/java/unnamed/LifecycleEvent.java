package unnamed;

/**
 * An app lifecycle change of the screen-analytics SDK (start, show, hide: the builder's type).
 */
public final class LifecycleEvent extends BaseAction {


    public LifecycleEvent(BaseAction.SessionBuilderBase builder) {
        super(builder);

    }

    @Override
    public final void log() {
        TaggedLogger.logFormatted("App lifecycle - type: %d", type);
    }
}
