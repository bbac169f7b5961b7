/*
 * Fills an OnlinePaymentSuccess screen's activity injector, tracking service and view model
 * factory from the shared app component.
 */
package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.OnlinePaymentSuccess;

public final class OnlinePaymentMembersInjector implements AndroidInjector {
	public final AppComponent component;

	public OnlinePaymentMembersInjector(AppComponent appComponent) {
		this.component = appComponent;
	}

	@Override
	public final void inject(Object instance) {
		// Other instance types fail the cast with ClassCastException; the tracking service comes
		// from its provider on every call.
		OnlinePaymentSuccess onlinePaymentSuccess = (OnlinePaymentSuccess) instance;
		AppComponent appComponent = this.component;
		onlinePaymentSuccess.injector = appComponent.buildActivityInjector();
		onlinePaymentSuccess.trackingService = appComponent.retrofitCallAdapter.get();
		onlinePaymentSuccess.factory = AppComponent.buildServiceMap(appComponent);
	}
}
