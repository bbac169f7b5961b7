package unnamed;

public final class PrecomputedProvider implements Provider2<Object> {
    public final AppComponent source;

    public PrecomputedProvider(AppComponent source) {
        this.source = source;
    }

    /**
     * Builds a new factory on every call from the source component.
     */
    @Override
    public final Object get() {
        return new WalletSplashInjectorFactory(source);
    }
}
