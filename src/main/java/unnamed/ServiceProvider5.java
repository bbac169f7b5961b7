package unnamed;

public final class ServiceProvider5 implements TypedProvider<Object> {
    public final AppComponent component;

    public ServiceProvider5(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Every call builds a new Service2. Nothing is cached.
        return new Service2(this.component.serviceHolder);
    }
}
