/*
 * Supplies a new DependentComponent on each get call, built from the dependencies of the
 * AppComponent given at construction; no instance is cached.
 */
package unnamed;

public final class DependentComponentProvider implements TypedProvider<Object> {
    public final AppComponent module;

    public DependentComponentProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public final Object get() {
        return new DependentComponent(this.module.dependencies);
    }
}
