package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.authentication.biometric.BiometricAuthenticationSettings;

/** Injects the biometric settings screen from the component. */
public final class BiometricAuthenticationSettingsInjector implements AndroidInjector {
    public final AppComponent component;

    public BiometricAuthenticationSettingsInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        BiometricAuthenticationSettings settings = (BiometricAuthenticationSettings) instance;
        settings.injector = component.buildActivityInjector();
        settings.trackingService = component.retrofitCallAdapter.get();
        settings.viewModelFactory = AppComponent.buildServiceMap(component);
    }
}
