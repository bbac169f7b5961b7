/*
 * Dagger injector that fills a WalletActivationFailure's injector and trackingService from the
 * AppComponent; any other type passed to inject throws ClassCastException.
 */
package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.wallet.WalletActivationFailure;

public final class WalletActivationFailureInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public WalletActivationFailureInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        WalletActivationFailure walletActivationFailure = (WalletActivationFailure) obj;
        AppComponent appComponent = this.appComponent;
        walletActivationFailure.injector = appComponent.buildActivityInjector();
        walletActivationFailure.trackingService = appComponent.retrofitCallAdapter.get();
    }
}
