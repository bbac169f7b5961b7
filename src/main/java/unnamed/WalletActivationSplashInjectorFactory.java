/*
 * Creates the injector subcomponent for a WalletActivationSplashScreen instance, backed by the
 * owning app component.
 */
package unnamed;

import fr.melvania.android.ui.wallet.WalletActivationSplashScreen;

public final class WalletActivationSplashInjectorFactory implements dagger.android.AndroidInjector.Factory {

	public final AppComponent owner;

	public WalletActivationSplashInjectorFactory(AppComponent appComponent) {
		owner = appComponent;
	}

	@Override
	public final dagger.android.AndroidInjector create(Object object) {
		((WalletActivationSplashScreen) object).getClass();
		return new WalletActivationSplashScreenSubcomponentImpl(owner);
	}
}
