/*
 * Supplies a new CoreDependencyConsumer, built from the component's coreModule, on every get; no
 * instance is cached between calls.
 */
package unnamed;

public final class CoreDependencyConsumerProvider implements TypedProvider<Object> {
    public final AppComponent component;

    public CoreDependencyConsumerProvider(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        final AppComponent component = this.component;

        return new CoreDependencyConsumer(component.coreModule);
    }
}
