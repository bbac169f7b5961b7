/*
 * Dagger Android injector factory: each create call checks that its argument is a
 * FinancialRequestFailure and returns a FinancialRequestFailureInjector that shares the
 * AppComponent given at construction.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.FinancialRequestFailure;

public final class FinancialRequestFailureInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public FinancialRequestFailureInjectorFactory(
            AppComponent component
    ) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object o) {
        // fails on a null or mistyped instance
        ((FinancialRequestFailure) o).getClass();

        // A fresh injector is built on every call, and the instance itself is not passed to it.
        return new FinancialRequestFailureInjector(component);
    }

}
