/*
 * Each get() call returns a new WalletOnboardingInjectorFactory built from the AppComponent given
 * at construction; no instance is cached.
 */
package unnamed;

public final class WalletOnboardingInjectorFactoryProvider implements TypedProvider<Object> {

    public final AppComponent appComponent;

    public WalletOnboardingInjectorFactoryProvider(final AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        return new WalletOnboardingInjectorFactory(appComponent);
    }
}
