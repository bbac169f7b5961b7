package unnamed;

/**
 * A navigation of the screen-analytics SDK; only its kind is sent.
 */
public final class NavigationEvent extends BaseAction {


    public NavigationEvent(BaseAction.SessionBuilderBase builder) {
        super(builder);

    }

    @Override
    public final void log() {
        TaggedLogger.logFormatted("Navigation");
    }
}
