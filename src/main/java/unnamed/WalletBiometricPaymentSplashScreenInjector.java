/*
 * Dagger injector that fills a WalletBiometricPaymentSplashScreen's injector and view-model
 * factory from AppComponent; any other argument fails the cast.
 */
package unnamed;

import fr.melvania.android.ui.settings.WalletBiometricPaymentSplashScreen;

public final class WalletBiometricPaymentSplashScreenInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public WalletBiometricPaymentSplashScreenInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object o) {
        WalletBiometricPaymentSplashScreen walletBiometricPaymentSplashScreen = (WalletBiometricPaymentSplashScreen) o;
        // These fields are written from another package, so they must be public on the screen.
        walletBiometricPaymentSplashScreen.injector = this.component.buildActivityInjector();
        walletBiometricPaymentSplashScreen.viewModelFactory = AppComponent.buildServiceMap(this.component);
    }
}
