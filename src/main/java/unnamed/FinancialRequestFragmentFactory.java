/*
 * Creates the injector for a FinancialRequestFragment by casting the argument to check its type
 * and returning a new subcomponent built from the held app component.
 */
package unnamed;

import dagger.android.AndroidInjector;

public final class FinancialRequestFragmentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public FinancialRequestFragmentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((FinancialRequestFragment) obj).getClass();
        return new FinancialRequestFragmentSubcomponent(this.component);
    }
}
