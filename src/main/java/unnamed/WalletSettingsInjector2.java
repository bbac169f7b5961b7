/*
 * Injects a WalletSettings instance from the app component: an activity injector, the
 * retrofitCallAdapter and the app preferences from their providers, and a service map built from
 * the component.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.settings.WalletSettings;

public final class WalletSettingsInjector2 implements AndroidInjector {
    public final AppComponent component;

    public WalletSettingsInjector2(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object obj) {
        // Passing any other type throws ClassCastException.
        WalletSettings settings = (WalletSettings) obj;
        AppComponent component = this.component;
        settings.injector = component.buildActivityInjector();
        settings.retrofitCallAdapter = component.retrofitCallAdapter.get();
        settings.appPreferences = component.appPreferencesProvider.get();
        settings.serviceMap = AppComponent.buildServiceMap(component);
    }
}
