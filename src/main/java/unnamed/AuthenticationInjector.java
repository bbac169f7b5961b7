package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.services.enrolment.EnrolmentService;
import fr.melvania.android.ui.authentication.StrongAuthenticationSettings;

/** Fills a StrongAuthenticationSettings' fields from the app component, as StrongAuthentication's are. */
public final class AuthenticationInjector implements AndroidInjector {
    public final AppComponent component;

    public AuthenticationInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object o) {
        StrongAuthenticationSettings instance = (StrongAuthenticationSettings) o;
        instance.injector = component.buildActivityInjector();
        instance.trackingService = component.retrofitCallAdapter.get();
        instance.viewModelFactory = AppComponent.buildServiceMap(component);
        instance.enrolmentService = component.binding(EnrolmentService.class);
    }
}
