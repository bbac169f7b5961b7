/*
 * Injects a WalletLostPIN screen from the app component: after the cast it sets an activity
 * injector and takes trackingService from the component's retrofitCallAdapter provider.
 */
package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.settings.WalletLostPIN;

public final class WalletLostPinInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public WalletLostPinInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        WalletLostPIN pin = (WalletLostPIN) instance;
        AppComponent component = this.appComponent;
        pin.injector = component.buildActivityInjector();
        pin.trackingService = component.retrofitCallAdapter.get();
    }
}
