/*
 * Provider that builds a fresh DataStoreC from the component's application on every get call.
 */
package unnamed;

public final class DataStoreCProvider implements TypedProvider<Object> {
    public final AppComponent container;

    public DataStoreCProvider(AppComponent appComponent) {
        this.container = appComponent;
    }

    @Override
    public final Object get() {
        return new DataStoreC(this.container.application);
    }
}
