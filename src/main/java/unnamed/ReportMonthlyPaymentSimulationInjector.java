/*
 * Dagger members injector that fills the injector, trackingService and serviceMap fields of a
 * ReportMonthlyPaymentSimulation from one AppComponent.
 */
package unnamed;

import fr.melvania.android.ui.ReportMonthlyPaymentSimulation;

public final class ReportMonthlyPaymentSimulationInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public ReportMonthlyPaymentSimulationInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        // Any other instance type fails here with ClassCastException.
        ReportMonthlyPaymentSimulation reportMonthlyPaymentSimulation = (ReportMonthlyPaymentSimulation) instance;
        AppComponent appComponent = this.component;
        // Builds a new activity injector on each inject call rather than reusing one.
        reportMonthlyPaymentSimulation.injector = appComponent.buildActivityInjector();
        reportMonthlyPaymentSimulation.trackingService = appComponent.retrofitCallAdapter.get();
        reportMonthlyPaymentSimulation.serviceMap = AppComponent.buildServiceMap(appComponent);
    }
}
