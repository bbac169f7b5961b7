/*
 * Dagger injector factory: create() casts its argument to
 * BiometricAuthenticationDeviceRegistrationHome, so null throws NullPointerException and another
 * type throws ClassCastException, and it returns a new BiometricRegistrationInjector over the held
 * AppComponent.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.authentication.biometric.BiometricAuthenticationDeviceRegistrationHome;

public final class BiometricRegistrationInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public BiometricRegistrationInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object arg) {
        ((BiometricAuthenticationDeviceRegistrationHome) arg).getClass();
        return new BiometricRegistrationInjector(component);
    }
}
