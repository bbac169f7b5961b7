/*
 * Dagger injector for WalletSecureKeyboard that sets its injector, its tracking service from the
 * component's retrofitCallAdapter provider, and its view-model factory.
 */
package unnamed;

import fr.melvania.android.ui.wallet.WalletSecureKeyboard;

public final class WalletSecureKeyboardInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public WalletSecureKeyboardInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object o) {
        WalletSecureKeyboard walletSecureKeyboard = (WalletSecureKeyboard) o;
        walletSecureKeyboard.injector = this.component.buildActivityInjector();
        // The provider's get() supplies the tracking service each time inject runs.
        walletSecureKeyboard.trackingService = this.component.retrofitCallAdapter.get();
        walletSecureKeyboard.viewModelFactory = AppComponent.buildServiceMap(this.component);
    }
}
