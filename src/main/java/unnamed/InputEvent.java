package unnamed;

/**
 * A text input of the screen-analytics SDK; only its kind is sent.
 */
public final class InputEvent extends BaseAction {


    public InputEvent(BaseAction.SessionBuilderBase builder) {
        super(builder);

    }

    @Override
    public final void log() {
        TaggedLogger.logFormatted("Input");
    }
}
