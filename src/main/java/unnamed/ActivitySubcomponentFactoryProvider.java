package unnamed;

public final class ActivitySubcomponentFactoryProvider implements TypedProvider<Object> {
    public final AppComponent component;

    public ActivitySubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * Each get() returns a new factory bound to the component.
     */
    @Override
    public final Object get() {
        return new ActivitySubcomponentFactory(this.component);
    }
}
