/*
 * Supplies a new KvStore, built from the component's application, on each get() call.
 */
package unnamed;

public final class KvStoreFactory implements TypedProvider<Object> {
    public final AppComponent module;

    public KvStoreFactory(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public final Object get() {
        return new KvStore(this.module.application);
    }
}
