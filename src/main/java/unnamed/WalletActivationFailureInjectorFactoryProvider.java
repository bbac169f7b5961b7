/*
 * Provider that builds a new WalletActivationFailureInjectorFactory from the stored AppComponent
 * on every get call.
 */
package unnamed;

public final class WalletActivationFailureInjectorFactoryProvider implements TypedProvider<Object> {
    public final AppComponent module;

    public WalletActivationFailureInjectorFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override // unnamed.TypedProvider
    public final Object get() {
        return new WalletActivationFailureInjectorFactory(this.module);
    }
}
