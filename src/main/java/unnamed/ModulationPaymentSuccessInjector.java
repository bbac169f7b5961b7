/*
 * Dagger injector for the ModulationPaymentSuccess screen. inject casts its argument and fills the
 * screen's activity injector, tracking service and view model factory from the shared
 * AppComponent.
 */
package unnamed;

import fr.melvania.android.ui.ModulationPaymentSuccess;

public final class ModulationPaymentSuccessInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public ModulationPaymentSuccessInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // Any other object type fails with ClassCastException.
        ModulationPaymentSuccess modulationPaymentSuccess = (ModulationPaymentSuccess) obj;
        AppComponent component = this.component;
        modulationPaymentSuccess.injector = component.buildActivityInjector();
        // Obtained from the component's provider at injection time rather than held by this
        // injector.
        modulationPaymentSuccess.trackingService = component.retrofitCallAdapter.get();
        modulationPaymentSuccess.viewModelFactory = AppComponent.buildServiceMap(component);
    }
}
