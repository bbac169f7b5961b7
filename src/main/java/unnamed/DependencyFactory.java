/*
 * A provider whose get builds a new ComponentDependency from the component's dependencySource on
 * every call, so no instance is reused.
 */
package unnamed;

public final class DependencyFactory implements TypedProvider<Object> {

    public final AppComponent source;

    public DependencyFactory(AppComponent appComponent) {
        this.source = appComponent;
    }

    @Override
    public final Object get() {
        return new ComponentDependency(source.dependencySource);
    }
}
