package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.settings.SettingsSecurity;

/**
 * Dagger factory that creates a SettingsSecurityInjector bound to the stored AppComponent.
 */
public final class SettingsSecurityInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SettingsSecurityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((SettingsSecurity)instance).getClass();

        // The cast above throws for a non-SettingsSecurity instance and getClass throws on null;
        // the instance itself is not passed on.
        return new SettingsSecurityInjector(component);
    }
}
