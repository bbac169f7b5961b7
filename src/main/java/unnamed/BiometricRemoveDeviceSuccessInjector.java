/*
 * Dagger member injector for the biometric remove-device success fragment: it casts the instance
 * and fills its injector and tracking service fields from the stored AppComponent.
 */
package unnamed;

import fr.melvania.android.ui.authentication.biometric.BiometricAuthenticationRemoveDeviceSuccess;

public final class BiometricRemoveDeviceSuccessInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public BiometricRemoveDeviceSuccessInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // The cast throws ClassCastException if inject is handed any other type.
        BiometricAuthenticationRemoveDeviceSuccess fragment =
                (BiometricAuthenticationRemoveDeviceSuccess) instance;
        AppComponent component = this.component;
        fragment.injector = component.buildActivityInjector();
        fragment.trackingService = component.retrofitCallAdapter.get();
        AppComponent.buildServiceMap(component);
    }
}
