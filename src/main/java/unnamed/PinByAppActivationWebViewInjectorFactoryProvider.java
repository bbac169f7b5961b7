package unnamed;

public final class PinByAppActivationWebViewInjectorFactoryProvider implements TypedProvider<Object> {
    public final AppComponent module;

    public PinByAppActivationWebViewInjectorFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override // unnamed.TypedProvider
    public final Object get() {
        // Builds a new factory on every call and caches nothing.
        return new PinByAppActivationWebViewInjectorFactory(this.module);
    }
}
