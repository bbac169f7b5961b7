/*
 * Supplies a new CoreDependencyClient, built from the component's coreModule, on every get;
 * nothing is cached between calls.
 */
package unnamed;

public final class CoreDependencyClientProvider implements TypedProvider<Object> {
    public final AppComponent component;

    public CoreDependencyClientProvider(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        final AppComponent component = this.component;

        return new CoreDependencyClient(component.coreModule);
    }
}
