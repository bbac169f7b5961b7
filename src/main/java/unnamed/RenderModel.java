package unnamed;

/** The session-replay SDK's render model of a view; its state is handed to a view callback with the view. */
public final class RenderModel {
    private RenderModel() {
    }

    public static final class State {
    }
}
