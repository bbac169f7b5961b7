package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.transactions.CpayTransactionPayment;

/** Fills a CpayTransactionPayment's fields from the app component. */
public final class CpayTransactionPaymentSubcomponent implements AndroidInjector {
    public final AppComponent component;

    public CpayTransactionPaymentSubcomponent(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object o) {
        CpayTransactionPayment instance = (CpayTransactionPayment) o;
        instance.injector = component.buildActivityInjector();
        instance.trackingService = component.retrofitCallAdapter.get();
        instance.viewModelFactory = AppComponent.buildServiceMap(component);
    }
}
