package unnamed;

/**
 * An injector factory over the app's component, as its provider builds it.
 */
public final class ConnectionInjectorFactory {
    public final AppComponent component;

    public ConnectionInjectorFactory(AppComponent component) {
        this.component = component;
    }
}
