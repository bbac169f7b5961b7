/*
 * Dagger Android injector factory: each create call checks that its argument is an InsuranceDetail
 * and returns an InsuranceDetailInjector that shares the AppComponent given at construction.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.account.credit.InsuranceDetail;

public final class InsuranceDetailInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public InsuranceDetailInjectorFactory(
            AppComponent component
    ) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object o) {
        // fails on a null or mistyped instance
        ((InsuranceDetail) o).getClass();

        // A fresh injector is built on every call, and the instance itself is not passed to it.
        return new InsuranceDetailInjector(component);
    }

}
