/*
 * Builds Dagger Android injectors for the biometric authentication settings screen, giving each
 * new injector the shared application component.
 */
package unnamed;

import fr.melvania.android.ui.authentication.biometric.BiometricAuthenticationSettings;

/**
 * Factory for {@link BiometricAuthenticationSettings} injector
 */
public final class BiometricAuthenticationSettingsInjectorFactory
        implements dagger.android.AndroidInjector.Factory<BiometricAuthenticationSettings> {
    public final AppComponent appComponent;

    public BiometricAuthenticationSettingsInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public dagger.android.AndroidInjector create(BiometricAuthenticationSettings instance) {
        // The call fails with a NullPointerException on a null instance; the instance itself is
        // not handed to the injector.
        instance.getClass();
        return new BiometricAuthenticationSettingsInjector(appComponent);
    }
}
