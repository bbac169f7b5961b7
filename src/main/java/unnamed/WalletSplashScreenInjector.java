/*
 * Dagger injector for WalletQuickPaymentSplashScreen: inject() fills the screen's injector and
 * viewModelFactory fields from the app component.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.settings.WalletQuickPaymentSplashScreen;

public final class WalletSplashScreenInjector implements AndroidInjector {
    public final AppComponent component;

    public WalletSplashScreenInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        ((WalletQuickPaymentSplashScreen) obj).injector = this.component.buildActivityInjector();
        this.component.dependencyProvider.get();
        ((WalletQuickPaymentSplashScreen) obj).viewModelFactory = AppComponent.buildServiceMap(this.component);
    }
}
