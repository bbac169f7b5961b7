package unnamed;

/**
 * A response cache over the app's component, as its provider builds it.
 */
public final class ResponseCache {
    public final AppComponent component;

    public ResponseCache(AppComponent component) {
        this.component = component;
    }
}
