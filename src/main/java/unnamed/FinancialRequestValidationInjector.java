package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.FinancialRequestValidation;

public final class FinancialRequestValidationInjector implements AndroidInjector {
    public final AppComponent component;

    /**
     * The argument must be a FinancialRequestValidation, or the cast throws ClassCastException. A
     * new service map is built on each injection.
     */
    @Override
    public final void inject(Object o) {
        FinancialRequestValidation instance = (FinancialRequestValidation) o;
        AppComponent component = this.component;
        instance.activityInjector = component.buildActivityInjector();
        instance.callAdapter = component.retrofitCallAdapter.get();
        instance.serviceMap = AppComponent.buildServiceMap(component);
        instance.fingerprint = component.fingerprintProvider.get();
    }

    public FinancialRequestValidationInjector(AppComponent component) {
        this.component = component;
    }
}
