/*
 * Dagger Android factory that creates a SettingsPhoneHelp injector bound to the shared
 * AppComponent.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.settings.SettingsPhoneHelp;

public final class SettingsPhoneHelpInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent owner;

    public SettingsPhoneHelpInjectorFactory(AppComponent appComponent) {
        this.owner = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((SettingsPhoneHelp) obj).getClass();
        // The instance is only checked for type and null; the injector is built from the owning
        // component alone.
        AppComponent appComponent = this.owner;
        return new SettingsPhoneHelpInjector(appComponent);
    }
}
