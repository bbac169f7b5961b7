package unnamed;

public final class ServiceSubcomponentFactoryProvider implements TypedProvider<Object> {
    public final AppComponent component;

    public ServiceSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * Each get() returns a new factory bound to the component.
     */
    @Override
    public final Object get() {
        return new ServiceSubcomponentFactory(this.component);
    }
}
