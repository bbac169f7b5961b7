/*
 * Fills a CashTransferSuccess's fields from the app component: its activity injector, the tracking
 * service, and a view-model factory built from the component's service map.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.CashTransferSuccess;

public final class CashTransferSuccessMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public CashTransferSuccessMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object o) {
        // Any object that is not a CashTransferSuccess fails here with ClassCastException.
        CashTransferSuccess cashTransferSuccess = (CashTransferSuccess) o;
        AppComponent component = this.component;
        cashTransferSuccess.injector = component.buildActivityInjector();
        cashTransferSuccess.trackingService = component.retrofitCallAdapter.get();
        cashTransferSuccess.viewModelFactory = AppComponent.buildServiceMap(component);
    }
}
