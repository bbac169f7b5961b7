/*
 * Dagger Android factory that builds a SettingsAssistanceSubcomponent from the app component. The
 * argument is only cast and dereferenced, so a wrong type or null fails early; it is never passed
 * on.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.settings.SettingsAssistance;

public final class SettingsAssistanceComponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SettingsAssistanceComponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object settingsAssistance) {
        ((SettingsAssistance) settingsAssistance).getClass();
        return new SettingsAssistanceSubcomponent(component);
    }
}
