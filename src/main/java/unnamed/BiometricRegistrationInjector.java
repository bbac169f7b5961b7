/*
 * Fills the two injectable fields of a BiometricAuthenticationDeviceRegistrationHome from the held
 * AppComponent. The injector field gets an activity injector freshly built by the component, and
 * trackingService gets the value from the component's retrofitCallAdapter provider. Any other
 * instance type throws ClassCastException at the cast.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.authentication.biometric.BiometricAuthenticationDeviceRegistrationHome;

public final class BiometricRegistrationInjector implements AndroidInjector {
    public final AppComponent component;

    public BiometricRegistrationInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        BiometricAuthenticationDeviceRegistrationHome biometricAuthenticationRegistration = (BiometricAuthenticationDeviceRegistrationHome) instance;
        biometricAuthenticationRegistration.injector = this.component.buildActivityInjector();
        biometricAuthenticationRegistration.trackingService = this.component.retrofitCallAdapter.get();
    }
}
