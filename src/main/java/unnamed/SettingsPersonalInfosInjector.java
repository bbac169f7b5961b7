/*
 * Dagger injector that fills a SettingsPersonalInfos with an activity injector, a tracking service
 * and a view-model factory, all taken from the stored AppComponent.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.settings.SettingsPersonalInfos;

public final class SettingsPersonalInfosInjector implements AndroidInjector {
    public final AppComponent component;

    public SettingsPersonalInfosInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        // Any other argument type throws ClassCastException. Each inject call asks the component
        // again, because nothing is cached in this class.
        SettingsPersonalInfos settingsPersonalInfos = (SettingsPersonalInfos) instance;
        settingsPersonalInfos.injector = this.component.buildActivityInjector();
        settingsPersonalInfos.trackingService = this.component.retrofitCallAdapter.get();
        settingsPersonalInfos.viewModelFactory = AppComponent.buildServiceMap(this.component);
    }
}
