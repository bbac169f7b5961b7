/*
 * Provider that builds a fresh DataStoreA from the component's application on every get call.
 */
package unnamed;

public final class DataStoreAProvider implements TypedProvider<Object> {
    public final AppComponent container;

    public DataStoreAProvider(AppComponent appComponent) {
        this.container = appComponent;
    }

    @Override
    public final Object get() {
        return new DataStoreA(this.container.application);
    }
}
