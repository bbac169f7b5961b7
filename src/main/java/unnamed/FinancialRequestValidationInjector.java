/*
 * Dagger member injector for the FinancialRequestValidation screen. It fills the screen's
 * injector, tracking service, view-model factory and owner fields from the AppComponent it holds.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.FinancialRequestValidation;

public final class FinancialRequestValidationInjector implements AndroidInjector {
    public final AppComponent component;

    @Override
    public final void inject(Object o) {
        // Any other type of object fails here with a ClassCastException.
        FinancialRequestValidation instance = (FinancialRequestValidation) o;
        AppComponent component = this.component;
        instance.injector = component.buildActivityInjector();
        // Each field is fetched from the component's provider at injection time, so whether two
        // injections share an instance depends on how that provider scopes it.
        instance.trackingService = component.retrofitCallAdapter.get();
        instance.viewModelFactory = AppComponent.buildServiceMap(component);
        instance.owner = component.accountOwnerProvider.get();
    }

    public FinancialRequestValidationInjector(AppComponent component) {
        this.component = component;
    }
}
