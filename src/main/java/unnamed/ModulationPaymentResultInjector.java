package unnamed;

import fr.melvania.android.ui.ModulationPaymentResult;

/** Injects ModulationPaymentResult: its activity injector, its tracking service and its view model factory. */
public final class ModulationPaymentResultInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public ModulationPaymentResultInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        ModulationPaymentResult fragment = (ModulationPaymentResult) instance;
        fragment.injector = component.buildActivityInjector();
        fragment.trackingService = component.retrofitCallAdapter.get();
        fragment.viewModelFactory = AppComponent.buildServiceMap(component);
    }
}
