package unnamed;

/** The screen-analytics SDK's hooks into Jetpack Compose. */
public final class ComposeHooks {
    private ComposeHooks() {
    }

    /** Gives the configuration state of the Compose root on screen, or null when there is none. */
    public interface RootProvider {
        Object invoke();
    }
}
