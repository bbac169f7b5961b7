package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.authentication.StrongAuthenticationFailure;

/** Fills a StrongAuthenticationFailure's fields from the app component, as the other result screens' injectors do. */
public final class StrongAuthenticationFailureInjector implements AndroidInjector {
    public final AppComponent component;

    public StrongAuthenticationFailureInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object o) {
        StrongAuthenticationFailure instance = (StrongAuthenticationFailure) o;
        instance.injector = component.buildActivityInjector();
        instance.trackingService = component.retrofitCallAdapter.get();
    }
}
