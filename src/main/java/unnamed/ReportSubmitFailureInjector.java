package unnamed;

import fr.melvania.android.ui.ReportMonthlyPaymentSubmitFailure;

/** Injects the report's submit failure screen, as the report's other screens are. */
public final class ReportSubmitFailureInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public ReportSubmitFailureInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        ReportMonthlyPaymentSubmitFailure fragment = (ReportMonthlyPaymentSubmitFailure) instance;
        fragment.injector = component.buildActivityInjector();
        fragment.trackingService = component.retrofitCallAdapter.get();
        fragment.serviceMap = AppComponent.buildServiceMap(component);
    }
}
