/*
 * Fills the injected fields of a WalletQuickPaymentDeactivationSuccess from the app component. The
 * cast requires that exact type. injector gets a newly built activity injector, and
 * trackingService gets the value the component's retrofitCallAdapter provider returns at the
 * moment inject is called.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.settings.WalletQuickPaymentDeactivationSuccess;

public final class WalletQuickPaymentDeactivationSuccessInjector implements AndroidInjector {

    public final AppComponent component;

    public WalletQuickPaymentDeactivationSuccessInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        WalletQuickPaymentDeactivationSuccess walletQuickPaymentDeactivationSuccess = (WalletQuickPaymentDeactivationSuccess) instance;
        AppComponent component = this.component;
        walletQuickPaymentDeactivationSuccess.injector = component.buildActivityInjector();
        walletQuickPaymentDeactivationSuccess.trackingService = component.retrofitCallAdapter.get();
    }

}
