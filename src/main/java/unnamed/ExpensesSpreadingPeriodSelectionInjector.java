/*
 * Fills in the dependencies of an ExpensesSpreadingPeriodSelection from the AppComponent held
 * since construction: an activity injector, two values read from component providers, and a
 * view-model factory built by a static component method.
 */
package unnamed;

import fr.melvania.android.ui.ExpensesSpreadingPeriodSelection;

public final class ExpensesSpreadingPeriodSelectionInjector implements dagger.android.a_2 {
    public final AppComponent component;

    public ExpensesSpreadingPeriodSelectionInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void a(Object obj) {
        // The cast throws ClassCastException if another object type is passed.
        ExpensesSpreadingPeriodSelection expensesSpreadingPeriodSelection = (ExpensesSpreadingPeriodSelection) obj;
        AppComponent appComponent = this.component;
        expensesSpreadingPeriodSelection.injector = appComponent.buildActivityInjector();
        expensesSpreadingPeriodSelection.trackingService = appComponent.retrofitCallAdapter.get();
        expensesSpreadingPeriodSelection.viewModelFactory = AppComponent.buildServiceMap(appComponent);
        expensesSpreadingPeriodSelection.owner = appComponent.accountOwnerProvider.get();
    }
}
