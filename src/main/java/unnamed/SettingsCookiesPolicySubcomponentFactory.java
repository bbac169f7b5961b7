package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.settings.SettingsCookiesPolicy;

/**
 * Builds the injector for the cookies-policy settings screen from the shared app component; the
 * screen itself is null-checked but not stored.
 */
public final class SettingsCookiesPolicySubcomponentFactory implements AndroidInjector.Factory<SettingsCookiesPolicy> {
    public final AppComponent appComponent;

    public SettingsCookiesPolicySubcomponentFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector<SettingsCookiesPolicy> create(SettingsCookiesPolicy obj) {
        // getClass() throws NullPointerException for a null screen before any subcomponent is
        // built.
        obj.getClass();
        return new SettingsCookiesPolicySubcomponent(this.appComponent);
    }
}
