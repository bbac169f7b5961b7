/*
 * Fills the injectable fields of a ClickCallbacks instance from the shared app component: the
 * activity injector, the service map as view model factory, and the feature provider.
 */
package unnamed;

import dagger.android.AndroidInjector;

public final class CoreMembersInjector implements AndroidInjector {
	public final AppComponent component;

	public CoreMembersInjector(AppComponent appComponent) {
		this.component = appComponent;
	}

	@Override
	public final void inject(Object instance) {
		// Any other instance type fails with ClassCastException.
		ClickCallbacks clickCallbacks = (ClickCallbacks) instance;
		AppComponent appComponent = this.component;
		clickCallbacks.androidInjector = appComponent.buildActivityInjector();
		clickCallbacks.viewModelFactory = AppComponent.buildServiceMap(appComponent);
		clickCallbacks.featureProvider = (AppFeatureProvider) appComponent.appFeaturesProvider.get();
		RemoteFeatureFlags remoteFeatureFlags = appComponent.firebaseServiceProvider.get();
	}
}
