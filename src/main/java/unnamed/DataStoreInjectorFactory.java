package unnamed;

/**
 * An injector factory over the app's component, as its provider builds it.
 */
public final class DataStoreInjectorFactory {
    public final AppComponent component;

    public DataStoreInjectorFactory(AppComponent component) {
        this.component = component;
    }
}
