/*
 * Dagger Android injector factory: each create call checks that its argument is a
 * ModulationPaymentResult and returns a ModulationPaymentResultInjector that shares the
 * AppComponent given at construction.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.ModulationPaymentResult;

public final class ModulationPaymentResultInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public ModulationPaymentResultInjectorFactory(
            AppComponent component
    ) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object o) {
        // fails on a null or mistyped instance
        ((ModulationPaymentResult) o).getClass();

        // A fresh injector is built on every call, and the instance itself is not passed to it.
        return new ModulationPaymentResultInjector(component);
    }

}
