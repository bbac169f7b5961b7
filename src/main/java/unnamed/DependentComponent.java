package unnamed;

/**
 * A component that depends on the app's component, as its provider builds it.
 */
public final class DependentComponent {
    public final AppComponent component;

    public DependentComponent(AppComponent component) {
        this.component = component;
    }
}
