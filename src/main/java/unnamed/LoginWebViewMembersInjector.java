/*
 * Fills a LoginWebView's activity injector, tracking service, view model factory, environment
 * config and preferences from the shared app component.
 */
package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.login.idPassword.LoginWebView;

public final class LoginWebViewMembersInjector implements AndroidInjector {
	public final AppComponent component;

	public LoginWebViewMembersInjector(AppComponent appComponent) {
		this.component = appComponent;
	}

	@Override
	public final void inject(Object instance) {
		// A different instance type throws ClassCastException; each provider's get() runs at every
		// injection.
		LoginWebView loginWebView = (LoginWebView) instance;
		AppComponent appComponent = this.component;
		loginWebView.androidInjector = appComponent.buildActivityInjector();
		loginWebView.trackingService = appComponent.retrofitCallAdapter.get();
		loginWebView.viewModelFactory = AppComponent.buildServiceMap(appComponent);
		loginWebView.envConfig = appComponent.envConfigProvider.get();
		loginWebView.appPreferences = appComponent.appPreferencesProvider.get();
	}
}
