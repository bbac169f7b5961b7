/*
 * Dagger AndroidInjector.Factory for BiometricAuthenticationRemoveDeviceSuccess. create rejects a
 * null instance and otherwise returns a new BiometricRemoveDeviceSuccessInjector built from the
 * stored AppComponent.
 */
package unnamed;

import static java.util.Objects.requireNonNull;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.authentication.biometric.BiometricAuthenticationRemoveDeviceSuccess;

public final class BiometricRemoveDeviceSuccessInjectorFactory implements AndroidInjector.Factory<BiometricAuthenticationRemoveDeviceSuccess> {
    public final AppComponent appComponent;

    public BiometricRemoveDeviceSuccessInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector<BiometricAuthenticationRemoveDeviceSuccess> create(BiometricAuthenticationRemoveDeviceSuccess instance) {
        // requireNonNull throws NullPointerException for a null instance. The instance itself is
        // never handed to the injector.
        requireNonNull(instance);
        return new BiometricRemoveDeviceSuccessInjector(appComponent);
    }
}
