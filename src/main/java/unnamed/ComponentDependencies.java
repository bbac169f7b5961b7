package unnamed;

/**
 * The dependencies of the app's component, as its provider builds them.
 */
public final class ComponentDependencies {
    public final AppComponent component;

    public ComponentDependencies(AppComponent component) {
        this.component = component;
    }
}
