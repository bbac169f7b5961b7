package unnamed;

/**
 * A dependency on the app's component, as its provider builds it.
 */
public final class ComponentDependency {
    public final AppComponent component;

    public ComponentDependency(AppComponent component) {
        this.component = component;
    }
}
