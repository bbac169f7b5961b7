/*
 * Fills the injected fields of a WalletBiometricPaymentActivation from the app component. The cast
 * requires that type. injector gets a newly built activity injector, and trackingService gets the
 * value the component's retrofitCallAdapter provider returns when inject runs.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.settings.WalletBiometricPaymentActivation;

public final class WalletBiometricPaymentActivationInjector implements AndroidInjector {

    public final AppComponent component;

    public WalletBiometricPaymentActivationInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        WalletBiometricPaymentActivation walletBiometricPaymentActivation = (WalletBiometricPaymentActivation) instance;
        AppComponent component = this.component;
        walletBiometricPaymentActivation.injector = component.buildActivityInjector();
        walletBiometricPaymentActivation.trackingService = component.retrofitCallAdapter.get();
    }

}
