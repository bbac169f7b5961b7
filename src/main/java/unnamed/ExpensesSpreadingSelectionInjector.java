/*
 * Fills four fields of an ExpensesSpreadingSelection from the AppComponent given at construction;
 * two of those fields come from provider get() calls.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.ExpensesSpreadingSelection;

public final class ExpensesSpreadingSelectionInjector implements AndroidInjector {

    public final AppComponent component;

    public ExpensesSpreadingSelectionInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // Any other instance type fails here with ClassCastException before any field is set.
        ExpensesSpreadingSelection fragment = (ExpensesSpreadingSelection) instance;
        AppComponent component = this.component;
        fragment.injector = component.buildActivityInjector();
        fragment.trackingService = component.retrofitCallAdapter.get();
        fragment.viewModelFactory = AppComponent.buildServiceMap(component);
        fragment.owner = component.accountOwnerProvider.get();
    }
}
