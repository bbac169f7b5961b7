/*
 * Dagger-android factory for WalletActivationFailure: create() throws if the instance is null or
 * of another type, then returns a new injector built from the app component alone.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.wallet.WalletActivationFailure;

public final class WalletActivationFailureInjectorFactory implements AndroidInjector.Factory {

	public final AppComponent appComponent;

	public WalletActivationFailureInjectorFactory(final AppComponent appComponent) {
		this.appComponent = appComponent;
	}

	@Override
	public final AndroidInjector create(final Object instance) {
		((WalletActivationFailure) instance).getClass();
		return new WalletActivationFailureInjector(appComponent);
	}
}
