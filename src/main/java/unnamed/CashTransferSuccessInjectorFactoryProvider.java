/*
 * Provider whose get builds a new CashTransferSuccessInjectorFactory around the held AppComponent
 * on every call, so no instance is shared.
 */
package unnamed;

public final class CashTransferSuccessInjectorFactoryProvider implements TypedProvider<Object> {
    public final AppComponent component;

    public CashTransferSuccessInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new CashTransferSuccessInjectorFactory(this.component);
    }
}
