/*
 * Dagger factory for SettingsAddressHelp injectors. It casts the given instance, so any other type
 * fails, and builds each injector from the stored AppComponent.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.settings.SettingsAddressHelp;

public final class SettingsAddressHelpInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public SettingsAddressHelpInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((SettingsAddressHelp) obj).getClass();
        // The instance itself is not passed on; the new injector holds only the component.
        return new SettingsAddressHelpInjector(component);
    }
}
