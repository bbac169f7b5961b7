/*
 * Provider whose get() builds a new DataStoreInjectorFactory on the stored AppComponent at every
 * call, so no instance is shared between calls.
 */
package unnamed;

public final class DataStoreProvider implements TypedProvider<Object> {
    public final AppComponent container;

    public DataStoreProvider(AppComponent container) {
        this.container = container;
    }

    @Override
    public final Object get() {
        return new DataStoreInjectorFactory(container);
    }
}
