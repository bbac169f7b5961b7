/*
 * Dagger-android factory for WalletNFCActivation: create() throws on a null or wrongly typed
 * instance, then returns a new injector built only from the app component.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.wallet.WalletNFCActivation;

public final class WalletNFCActivationInjectorFactory implements AndroidInjector.Factory {

	public final AppComponent appComponent;

	public WalletNFCActivationInjectorFactory(final AppComponent appComponent) {
		this.appComponent = appComponent;
	}

	@Override
	public final AndroidInjector create(final Object instance) {
		((WalletNFCActivation) instance).getClass();
		return new WalletNFCActivationInjector(appComponent);
	}
}
