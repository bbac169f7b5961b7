/*
 * Dagger factory that returns a new payment-success injector bound to the component for each
 * request.
 */
package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.settings.WalletBiometricPaymentSuccess;

/**
 * Factory for generated injectors.
 */
public final class WalletSuccessInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public WalletSuccessInjectorFactory(AppComponent walletBiometricPaymentComponent) {
        component = walletBiometricPaymentComponent;
    }

    /**
     * The argument is only cast and null-checked: anything but a WalletBiometricPaymentSuccess
     * throws, null included, and the instance is not passed to the injector.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((WalletBiometricPaymentSuccess) obj).getClass();
        return new WalletBiometricPaymentSuccessInjector(component);
    }
}
