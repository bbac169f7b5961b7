package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.authentication.biometric.BiometricAuthenticationOnboarding;

/**
 * Fills a BiometricAuthenticationOnboarding's fields from the app component: the activity
 * injector, the tracking service and the view model factory.
 */
public final class BiometricOnboardingMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public BiometricOnboardingMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object o) {
        BiometricAuthenticationOnboarding instance = (BiometricAuthenticationOnboarding) o;
        instance.injector = component.buildActivityInjector();
        instance.trackingService = component.retrofitCallAdapter.get();
        instance.viewModelFactory = AppComponent.buildServiceMap(component);
    }
}
