/*
 * Supplies the dagger injector for SettingsHelpAndCookies. create throws NullPointerException for
 * a null screen, then returns a new SettingsHelpAndCookiesInjector built from the stored
 * component, without passing the screen in.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.settings.SettingsHelpAndCookies;

import java.util.Objects;

public final class SettingsHelpAndCookiesSubcomponentFactory implements AndroidInjector.Factory<SettingsHelpAndCookies> {
    public final AppComponent component;
    public SettingsHelpAndCookiesSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<SettingsHelpAndCookies> create(final SettingsHelpAndCookies app) {
        Objects.requireNonNull(app);
        return new SettingsHelpAndCookiesInjector(component);
    }
}
