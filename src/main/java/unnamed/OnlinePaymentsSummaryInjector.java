/*
 * Dagger injector for OnlinePaymentsSummary: it casts the instance and fills its injector,
 * tracking service and factory fields from the AppComponent it was built with.
 */
package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.OnlinePaymentsSummary;

public final class OnlinePaymentsSummaryInjector implements AndroidInjector {
    public final AppComponent component;

    public OnlinePaymentsSummaryInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // Passing any other type fails here with ClassCastException.
        OnlinePaymentsSummary onlinePaymentsSummary = (OnlinePaymentsSummary) instance;
        AppComponent component = this.component;
        onlinePaymentsSummary.injector = component.buildActivityInjector();
        onlinePaymentsSummary.trackingService = component.retrofitCallAdapter.get();
        onlinePaymentsSummary.factory = AppComponent.buildServiceMap(component);
    }
}
