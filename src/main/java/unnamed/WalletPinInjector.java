/*
 * Injects dependencies into the wallet PIN screen from the application component.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.wallet.WalletPIN;

public final class WalletPinInjector implements AndroidInjector {
    public final AppComponent component;

    public WalletPinInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object obj) {
        WalletPIN walletPIN = (WalletPIN) obj;
        AppComponent appComponent = this.component;
        walletPIN.injector = appComponent.buildActivityInjector();
        walletPIN.trackingService = appComponent.retrofitCallAdapter.get();
        // Unlike the other fields, the view model factory is built on every injection.
        walletPIN.viewModelFactory = AppComponent.buildServiceMap(appComponent);
    }
}
