/*
 * Supplies a fresh ResponseCache, built from the held AppComponent, on every get call.
 */
package unnamed;

public final class ComponentProvider2 implements Provider2<Object> {
    public final AppComponent component;

    public ComponentProvider2(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new ResponseCache(this.component);
    }
}
