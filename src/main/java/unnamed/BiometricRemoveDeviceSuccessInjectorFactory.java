package unnamed;

import static java.util.Objects.requireNonNull;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.authentication.biometric.BiometricAuthenticationRemoveCurrentDeviceSuccess;

public final class BiometricRemoveDeviceSuccessInjectorFactory implements AndroidInjector.Factory<BiometricAuthenticationRemoveCurrentDeviceSuccess> {
    public final AppComponent appComponent;

    public BiometricRemoveDeviceSuccessInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector<BiometricAuthenticationRemoveCurrentDeviceSuccess> create(BiometricAuthenticationRemoveCurrentDeviceSuccess instance) {
        requireNonNull(instance);
        return new BiometricRemoveDeviceSuccessInjector(appComponent);
    }
}
