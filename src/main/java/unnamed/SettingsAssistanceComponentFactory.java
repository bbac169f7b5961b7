package unnamed;

import fr.melvania.android.ui.settings.SettingsAssistance;

/**
 * Builds the subcomponent for SettingsAssistance from the shared app component.
 */
public final class SettingsAssistanceComponentFactory implements dagger.android.a_2.a_3 {
    public final AppComponent component;

    public SettingsAssistanceComponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override // dagger.android.a_2.a_3
    public final dagger.android.a_2 a(Object settingsAssistance) {
        ((SettingsAssistance) settingsAssistance).getClass();
        return new SettingsAssistanceSubcomponent(component);
    }
}
