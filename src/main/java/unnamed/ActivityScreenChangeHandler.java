package unnamed;

/** The screen change handler of activities: it builds the screen events and keeps the screen state. */
public final class ActivityScreenChangeHandler extends AbstractScreenChangeHandler {
    public final BuilderFactory builders;
    public final ScreenTrackState screenState;

    public ActivityScreenChangeHandler(ContextProvider contextProvider, TaggedLogger logger, ScreenSession state, BuilderFactory builders, ScreenTrackState screenState) {
        super(contextProvider, logger, state);
        this.builders = builders;
        this.screenState = screenState;
    }
}
