/*
 * Dagger injector that fills a WalletNFCActivation's injector, trackingService and
 * viewModelFactory from the AppComponent; any other type passed to inject throws
 * ClassCastException.
 */
package unnamed;

import fr.melvania.android.ui.wallet.WalletNFCActivation;

import dagger.android.AndroidInjector;

public final class WalletNFCActivationInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public WalletNFCActivationInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        WalletNFCActivation walletNFCActivation = (WalletNFCActivation) obj;
        AppComponent appComponent = this.appComponent;
        walletNFCActivation.injector = appComponent.buildActivityInjector();
        walletNFCActivation.trackingService = appComponent.retrofitCallAdapter.get();
        walletNFCActivation.viewModelFactory = AppComponent.buildServiceMap(appComponent);
    }
}
