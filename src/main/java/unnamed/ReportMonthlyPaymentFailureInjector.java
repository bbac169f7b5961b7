/*
 * Dagger members injector for the monthly payment failure screen: inject casts its target and
 * assigns the target's activity injector and tracking service from the shared AppComponent.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.ReportMonthlyPaymentFailure;

public final class ReportMonthlyPaymentFailureInjector implements AndroidInjector {
    public final AppComponent component;

    public ReportMonthlyPaymentFailureInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The cast throws ClassCastException for any other type.
        ReportMonthlyPaymentFailure reportMonthlyPaymentFailure = (ReportMonthlyPaymentFailure) obj;
        AppComponent appComponent = this.component;
        reportMonthlyPaymentFailure.injector = appComponent.buildActivityInjector();
        reportMonthlyPaymentFailure.trackingService = appComponent.retrofitCallAdapter.get();
    }
}
