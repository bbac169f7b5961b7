/*
 * Fills an ExpensesSpreadingTransactionsFailure instance's activity injector and tracking service
 * from the shared app component.
 */
package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.ExpensesSpreadingTransactionsFailure;

public final class ExpensesFailureMembersInjector implements AndroidInjector {
	public final AppComponent component;

	public ExpensesFailureMembersInjector(AppComponent appComponent) {
		this.component = appComponent;
	}

	@Override
	public final void inject(Object instance) {
		// The instance must be of that type, or the cast throws ClassCastException; the tracking
		// service is fetched from its provider at each injection.
		ExpensesSpreadingTransactionsFailure expensesSpreadingTransactionsFailure = (ExpensesSpreadingTransactionsFailure) instance;
		AppComponent appComponent = this.component;
		expensesSpreadingTransactionsFailure.injector = appComponent.buildActivityInjector();
		expensesSpreadingTransactionsFailure.trackingService = appComponent.retrofitCallAdapter.get();
	}
}
