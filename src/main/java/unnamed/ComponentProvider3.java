/*
 * Hands out a newly built WalletPinModificationSplashInjectorFactory, wired to the stored
 * AppComponent, on every get call, so callers never share one.
 */
package unnamed;

/**
 * Provides a new WalletPinModificationSplashInjectorFactory on each request.
 */
public final class ComponentProvider3 implements TypedProvider<Object> {
    public final AppComponent component;

    public ComponentProvider3(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new WalletPinModificationSplashInjectorFactory(component);
    }
}
