package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.wallet.WalletActivationSplashScreen;

/** Injects the wallet activation splash from the shared component. */
public final class WalletActivationSplashScreenSubcomponentImpl implements AndroidInjector {
    public final AppComponent component;

    public WalletActivationSplashScreenSubcomponentImpl(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        ((WalletActivationSplashScreen) obj).a_5 = this.component.buildActivityInjector();
        ((WalletActivationSplashScreen) obj).viewModelFactory = AppComponent.buildServiceMap(this.component);
    }
}
