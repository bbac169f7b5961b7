/*
 * Dagger member injector for WalletBiometricStrongAuthValidation: each inject call casts its
 * argument to that type and fills four of its fields from the held AppComponent. Passing any other
 * type throws ClassCastException.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.wallet.WalletBiometricStrongAuthValidation;

public final class WalletValidationInjector implements AndroidInjector {
    public final AppComponent component;

    public WalletValidationInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        WalletBiometricStrongAuthValidation walletBiometricStrongAuthValidation = (WalletBiometricStrongAuthValidation) obj;
        AppComponent appComponent = this.component;
        walletBiometricStrongAuthValidation.injector = appComponent.buildActivityInjector();
        // trackingService and analyticsTracker each get their own get() call on the same provider.
        walletBiometricStrongAuthValidation.trackingService = appComponent.retrofitCallAdapter.get();
        walletBiometricStrongAuthValidation.viewModelFactory = AppComponent.buildServiceMap(appComponent);
        walletBiometricStrongAuthValidation.analyticsTracker = appComponent.retrofitCallAdapter.get();
    }
}
