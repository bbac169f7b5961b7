/*
 * Provider that, on each get, wraps the component's application in a fresh ContextDependency,
 * reading the application field at call time.
 */
package unnamed;

public final class ContextDependencyProvider implements TypedProvider<Object> {
    public final AppComponent component;

    public ContextDependencyProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new ContextDependency(this.component.application);
    }
}
