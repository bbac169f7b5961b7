package unnamed;

public final class ProviderModule implements TypedProvider<Object> {
    public final AppComponent module;

    public ProviderModule(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public final Object get() {
        // Each get() builds a new ServiceImpl from the component's service map. Nothing is cached.
        return new ServiceImpl(AppComponent.buildServiceMap(this.module));
    }
}
