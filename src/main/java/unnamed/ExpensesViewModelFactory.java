/*
 * Creates an ExpensesViewModel on each get(). It resolves the expenses service, personal service
 * and context providers, constructs the model, then injects the tracking service into it.
 */
package unnamed;

import android.content.Context;

import fr.melvania.android.model.TrackingViewModel_MembersInjector;
import fr.melvania.android.services.ExpensesSpreadingService;
import fr.melvania.android.services.person.PersonalService;

import javax.inject.Provider;

public final class ExpensesViewModelFactory implements TypedProvider {
	public final Provider<ExpensesSpreadingService> expensesServiceProvider;
	public final Provider<PersonalService> personalServiceProvider;
	public final Provider<Context> contextProvider;
	public final Provider<AnalyticsTracker> trackingServiceProvider;

	/**
	 * Only provider references are stored; no dependency is resolved until get() runs.
	 */
	public ExpensesViewModelFactory(TypedProvider expensesServiceProvider, TypedProvider personalServiceProvider, TypedProvider contextProvider, TypedProvider trackingServiceProvider) {
		this.expensesServiceProvider = expensesServiceProvider;
		this.personalServiceProvider = personalServiceProvider;
		this.contextProvider = contextProvider;
		this.trackingServiceProvider = trackingServiceProvider;
	}

	@Override
	public final Object get() {
		// Each call asks every provider once and returns a fresh model; whether the services are
		// shared depends on the providers' own scoping.
		ExpensesSpreadingService expensesSpreadingService = this.expensesServiceProvider.get();
		PersonalService personalService = this.personalServiceProvider.get();
		Context context = this.contextProvider.get();
		ExpensesViewModel expensesViewModel = new ExpensesViewModel(expensesSpreadingService, personalService, context);
		// The tracking service is set after construction, so the constructor cannot use it.
		TrackingViewModel_MembersInjector.injectTrackingService(expensesViewModel, this.trackingServiceProvider.get());
		return expensesViewModel;
	}
}
