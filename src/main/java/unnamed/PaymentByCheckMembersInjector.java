/*
 * Member injector that sets five PaymentByCheck fields from AppComponent. The injector, tracking
 * service, owner and feature provider come from the component's builder and providers, while
 * viewModelFactory comes from the static AppComponent.buildServiceMap. The appFeaturesProvider
 * result is cast to AppFeatureProvider.
 */
package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.dialog.PaymentByCheck;

public final class PaymentByCheckMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public PaymentByCheckMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object o) {
        PaymentByCheck instance = (PaymentByCheck) o;
        AppComponent component = this.component;
        instance.injector = component.buildActivityInjector();
        instance.trackingService = component.retrofitCallAdapter.get();
        instance.viewModelFactory = AppComponent.buildServiceMap(component);
        instance.owner = component.accountOwnerProvider.get();
        instance.featureProvider = (AppFeatureProvider) component.appFeaturesProvider.get();
    }
}
