/*
 * Each get call builds a new ModulationPaymentResultInjectorFactory from the stored AppComponent;
 * nothing is cached.
 */
package unnamed;

public final class ModulationPaymentResultInjectorFactoryProvider implements TypedProvider<Object> {

    public final AppComponent holder;

    public ModulationPaymentResultInjectorFactoryProvider(AppComponent holder) {

        this.holder = holder;
    }

    @Override
    public final Object get() {
        return new ModulationPaymentResultInjectorFactory(this.holder);
    }
}
