package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.settings.SettingsSecurity;

/** Injects the settings' security page: its injector, tracking, preferences and view model factory. */
public final class SettingsSecurityInjector implements AndroidInjector {
    public final AppComponent component;

    public SettingsSecurityInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        SettingsSecurity security = (SettingsSecurity) instance;
        security.injector = this.component.buildActivityInjector();
        security.trackingService = this.component.retrofitCallAdapter.get();
        security.appPreferences = this.component.preferenceStoreProvider.get();
        security.viewModelFactory = AppComponent.buildServiceMap(this.component);
    }
}
