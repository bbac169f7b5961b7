package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.wallet.WalletOnboarding;

/** Fills a WalletOnboarding's fields from the app component. */
public final class WalletOnboardingSubcomponentImpl implements AndroidInjector {
    public final AppComponent component;

    public WalletOnboardingSubcomponentImpl(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object o) {
        WalletOnboarding instance = (WalletOnboarding) o;
        instance.injector = component.buildActivityInjector();
        instance.trackingService = component.retrofitCallAdapter.get();
        instance.viewModelFactory = AppComponent.buildServiceMap(component);
    }
}
