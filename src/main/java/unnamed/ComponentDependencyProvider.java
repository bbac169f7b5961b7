/*
 * Supplies a new ComponentDependency, built from the held AppComponent, on every get call.
 */
package unnamed;

public final class ComponentDependencyProvider implements TypedProvider<Object> {
    public final AppComponent source;

    public ComponentDependencyProvider(AppComponent source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return new ComponentDependency(source);
    }
}
