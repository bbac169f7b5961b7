/*
 * Dagger factory that builds the injector for a WalletSettings instance. create checks that its
 * argument is non-null through getClass and returns a new subcomponent built on the stored
 * application component.
 */
package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.settings.WalletSettings;

public final class WalletSettingsInjector implements AndroidInjector.Factory {
    public final AppComponent scope;

    public WalletSettingsInjector(AppComponent appComponent) {
        this.scope = appComponent;
    }

    @Override
    public final AndroidInjector create(Object member) {
        ((WalletSettings) member).getClass();
        WalletSettingsInjector2 subcomponent = new WalletSettingsInjector2(this.scope);
        return subcomponent;
    }
}
