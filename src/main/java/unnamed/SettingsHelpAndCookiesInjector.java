/*
 * Dagger member injector for SettingsHelpAndCookies. It sets the same activity injector and
 * tracking service as SettingsAboutAccessibilityInjector, plus a cookie consent service.
 */
package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.settings.SettingsHelpAndCookies;

public final class SettingsHelpAndCookiesInjector implements AndroidInjector {
    public final AppComponent component;

    public SettingsHelpAndCookiesInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        SettingsHelpAndCookies cookies = (SettingsHelpAndCookies) instance;
        cookies.injector = this.component.buildActivityInjector();
        cookies.trackingService = this.component.retrofitCallAdapter.get();
        // Unlike the other fields, this one is constructed anew on every inject call from the
        // component's application, rather than fetched from a provider.
        cookies.cookieService = new OneTrustConsentManager(this.component.application);
    }

}
