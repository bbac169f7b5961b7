package unnamed;

/** Holds a content page's state, whose response gives {@link TitleProvider} its title. */
public final class TitleSource {
    public final State state = new State();

    public static final class State {
        public ContentModel.Response response;
    }
}
