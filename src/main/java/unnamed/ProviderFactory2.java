/*
 * Builds a new AccountTransferSuccessInjectorFactory from the stored AppComponent on each get
 * call, never reusing one.
 */
package unnamed;

public final class ProviderFactory2 implements Provider2<Object> {
    public final AppComponent mModule;

    public ProviderFactory2(AppComponent component) {
        this.mModule = component;
    }

    @Override
    public final Object get() {
        return new AccountTransferSuccessInjectorFactory(this.mModule);
    }
}
