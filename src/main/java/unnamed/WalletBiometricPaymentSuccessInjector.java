/*
 * Injects a WalletBiometricPaymentSuccess instance from the app component, giving it a newly built
 * activity injector and a tracking service taken from the component's retrofitCallAdapter
 * provider.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.settings.WalletBiometricPaymentSuccess;

public final class WalletBiometricPaymentSuccessInjector implements AndroidInjector {
    public final AppComponent component;

    public WalletBiometricPaymentSuccessInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object obj) {
        // Passing any other type throws ClassCastException.
        WalletBiometricPaymentSuccess success = (WalletBiometricPaymentSuccess) obj;
        AppComponent component = this.component;
        success.injector = component.buildActivityInjector();
        success.trackingService = component.retrofitCallAdapter.get();
    }
}
