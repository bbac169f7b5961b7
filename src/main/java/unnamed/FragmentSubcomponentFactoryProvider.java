package unnamed;

public final class FragmentSubcomponentFactoryProvider implements TypedProvider<Object> {
    public final AppComponent component;

    public FragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * Each get() returns a new factory bound to the component.
     */
    @Override
    public final Object get() {
        return new FragmentSubcomponentFactory(this.component);
    }
}
