package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.settings.SettingsAddressHelp;

/** Injects the address help page: its activity injector and the view models' factory. */
public final class SettingsAddressHelpInjector implements AndroidInjector {
    public final AppComponent component;

    public SettingsAddressHelpInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object o) {
        SettingsAddressHelp fragment = (SettingsAddressHelp) o;
        fragment.injector = component.buildActivityInjector();
        fragment.viewModelFactory = AppComponent.buildServiceMap(component);
    }
}
