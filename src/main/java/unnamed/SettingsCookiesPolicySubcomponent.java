package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.settings.SettingsCookiesPolicy;

/** Fills a SettingsCookiesPolicy's fields from the app component. */
public final class SettingsCookiesPolicySubcomponent implements AndroidInjector<SettingsCookiesPolicy> {
    public final AppComponent component;

    public SettingsCookiesPolicySubcomponent(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(SettingsCookiesPolicy instance) {
        instance.injector = component.buildActivityInjector();
        instance.trackingService = component.retrofitCallAdapter.get();
    }
}
