package unnamed;

/**
 * A subcomponent factory that its provider makes from the app component; nothing asks it for an
 * injector, so it only holds the component.
 */
public final class FragmentSubcomponentFactory {
    public final AppComponent component;

    public FragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }
}
