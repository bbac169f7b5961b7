/*
 * Fills an OnlinePayments screen's dependencies from the shared AppComponent: an activity
 * injector, a tracking service from the component's provider, and a factory built by
 * buildServiceMap.
 */
package unnamed;

import fr.melvania.android.ui.OnlinePayments;

public final class OnlinePaymentsInjector implements dagger.android.AndroidInjector {

    public final AppComponent component;

    public OnlinePaymentsInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        // Passing any object other than OnlinePayments throws ClassCastException.
        OnlinePayments onlinePayments = (OnlinePayments) instance;
        AppComponent component = this.component;
        onlinePayments.injector = component.buildActivityInjector();
        onlinePayments.trackingService = component.retrofitCallAdapter.get();
        onlinePayments.factory = AppComponent.buildServiceMap(component);
    }

}
