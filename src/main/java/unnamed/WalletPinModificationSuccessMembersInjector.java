/*
 * Member injector for the PIN modification success screen that sets its injector and tracking
 * service from the app component.
 */
package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.settings.WalletPINModificationSuccess;

public final class WalletPinModificationSuccessMembersInjector
        implements AndroidInjector<WalletPINModificationSuccess> {
    public final AppComponent mComponent;

    public WalletPinModificationSuccessMembersInjector(final AppComponent component) {
        this.mComponent = component;
    }

    @Override
    public void inject(final WalletPINModificationSuccess instance) {
        instance.injector = this.mComponent.buildActivityInjector();
        // Obtained through the component's retrofitCallAdapter provider each time inject runs.
        instance.trackingService = this.mComponent.retrofitCallAdapter.get();
    }
}
