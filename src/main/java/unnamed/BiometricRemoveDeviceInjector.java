/*
 * Performs member injection for BiometricAuthenticationRemoveDeviceValidation from the app
 * component. inject casts its argument, so any other type throws ClassCastException. It then fills
 * the activity injector, trackingService and viewModelFactory fields, each read from this
 * component at the moment of injection.
 */
package unnamed;

import fr.melvania.android.ui.authentication.biometric.BiometricAuthenticationRemoveDeviceValidation;

import dagger.android.AndroidInjector;

public final class BiometricRemoveDeviceInjector implements AndroidInjector {
    public final AppComponent component;

    public BiometricRemoveDeviceInjector(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(final Object instance) {
        final BiometricAuthenticationRemoveDeviceValidation biometricAuthenticationRemoveDeviceValidation = (BiometricAuthenticationRemoveDeviceValidation) instance;
        final AppComponent component = this.component;
        biometricAuthenticationRemoveDeviceValidation.injector = component.buildActivityInjector();
        // trackingService is taken from the provider on every injection.
        biometricAuthenticationRemoveDeviceValidation.trackingService = component.retrofitCallAdapter.get();
        // The factory is obtained by passing the whole component to the static buildServiceMap,
        // not from a field of the component.
        biometricAuthenticationRemoveDeviceValidation.viewModelFactory = AppComponent.buildServiceMap(component);
    }
}
