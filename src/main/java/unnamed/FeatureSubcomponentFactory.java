package unnamed;

/**
 * A subcomponent factory that its provider makes from the app component; nothing asks it for an
 * injector, so it only holds the component.
 */
public final class FeatureSubcomponentFactory {
    public final AppComponent component;

    public FeatureSubcomponentFactory(AppComponent component) {
        this.component = component;
    }
}
