/*
 * Dagger factory that gives the wallet quick-payment splash screen an injector bound to the app
 * component.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.settings.WalletQuickPaymentSplashScreen;

public final class WalletSplashInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public WalletSplashInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((WalletQuickPaymentSplashScreen) instance).getClass();
        return new WalletSplashScreenInjector(this.component);
    }
}
