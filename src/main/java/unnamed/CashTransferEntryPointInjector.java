/*
 * Dagger member injector for the cash transfer entry point, filling its child injector and its
 * view-model factory from the AppComponent it was built with.
 */
package unnamed;

import fr.melvania.android.ui.CashTransferEntryPoint;

public final class CashTransferEntryPointInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public CashTransferEntryPointInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        CashTransferEntryPoint fragment = (CashTransferEntryPoint) instance;
        AppComponent component = this.component;
        fragment.injector = component.buildActivityInjector();
        // The view-model factory is whatever buildServiceMap returns for this component.
        fragment.viewModelFactory = AppComponent.buildServiceMap(component);
    }
}
