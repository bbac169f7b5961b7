/*
 * Injects dependencies into the biometric-authentication success screen from the application
 * component.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.authentication.WalletBiometricAuthSuccess;

public final class WalletBiometricAuthSuccessInjector implements AndroidInjector {
    public final AppComponent component;

    public WalletBiometricAuthSuccessInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object obj) {
        // Throws ClassCastException if given anything other than this screen.
        WalletBiometricAuthSuccess walletBiometricAuthSuccess = (WalletBiometricAuthSuccess) obj;
        AppComponent appComponent = this.component;
        walletBiometricAuthSuccess.injector = appComponent.buildActivityInjector();
        walletBiometricAuthSuccess.trackingService = appComponent.retrofitCallAdapter.get();
        // Calls buildServiceMap with the component; no field is assigned from this call.
        AppComponent.buildServiceMap(appComponent);
    }
}
