/*
 * Creates the injector subcomponent for a WalletOnboarding instance, backed by the owning app
 * component.
 */
package unnamed;

import fr.melvania.android.ui.wallet.WalletOnboarding;

public final class WalletOnboardingInjectorFactory implements dagger.android.AndroidInjector.Factory {

	public final AppComponent owner;

	public WalletOnboardingInjectorFactory(AppComponent appComponent) {
		owner = appComponent;
	}

	@Override
	public final dagger.android.AndroidInjector create(Object object) {
		((WalletOnboarding) object).getClass();
		return new WalletOnboardingSubcomponentImpl(owner);
	}
}
