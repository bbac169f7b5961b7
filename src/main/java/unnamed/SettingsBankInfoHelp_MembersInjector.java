/*
 * Fills a SettingsBankInfoHelp screen's injector and view-model factory from the app component
 * when Dagger injects it.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.settings.SettingsBankInfoHelp;

public final class SettingsBankInfoHelp_MembersInjector implements AndroidInjector {
    public final AppComponent component;

    public SettingsBankInfoHelp_MembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object o) {
        // Any other object type fails here with ClassCastException.
        SettingsBankInfoHelp settingsBankInfoHelp = (SettingsBankInfoHelp) o;
        AppComponent component = this.component;
        settingsBankInfoHelp.injector = component.buildActivityInjector();
        settingsBankInfoHelp.viewModelFactory = AppComponent.buildServiceMap(component);
    }
}
