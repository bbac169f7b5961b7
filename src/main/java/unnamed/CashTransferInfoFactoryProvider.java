/*
 * Builds a new CashTransferInfoInjectorFactory from the stored AppComponent on every get call.
 */
package unnamed;

public final class CashTransferInfoFactoryProvider implements TypedProvider<Object> {

    public final AppComponent appModule;

    public CashTransferInfoFactoryProvider(AppComponent appComponent) {
        appModule = appComponent;
    }

    @Override
    public final Object get() {
        return new CashTransferInfoInjectorFactory(appModule);
    }
}
