/*
 * Implements javax.inject.Provider. Each get() creates a new PaymentByCheckInjectorFactory from
 * the held AppComponent, with no caching.
 */
package unnamed;

public final class PaymentByCheckInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent module;

    public PaymentByCheckInjectorFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public final Object get() {
        return new PaymentByCheckInjectorFactory(this.module);
    }
}
