package unnamed;

/**
 * A service over the app's component, which holds its collaborators (`ServiceProvider5` makes a new one on
 * every call).
 */
public final class Service2 {
    public final AppComponent component;

    public Service2(AppComponent component) {
        this.component = component;
    }
}
