/*
 * Creates an injector for the personal info settings screen from the shared AppComponent.
 */
package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.settings.SettingsPersonalInfos;

public final class SettingsPersonalInfosInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SettingsPersonalInfosInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((SettingsPersonalInfos) instance).getClass();
        // The instance is cast only to check its type and is not passed to the new injector.
        return new SettingsPersonalInfosInjector(this.component);
    }
}
