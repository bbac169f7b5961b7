/*
 * Fills the injectable fields of a Settings instance from the AppComponent it was created with: an
 * activity injector, the tracking service, a view model factory built from the component, and the
 * feature provider.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.settings.Settings;

public final class SettingsInjector implements AndroidInjector {

    public final AppComponent component;
    public SettingsInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object o) {
        // Any object that is not a Settings fails here with a ClassCastException before any field
        // is set.
        Settings instance = (Settings) o;
        AppComponent component = this.component;
        instance.injector = component.buildActivityInjector();
        instance.trackingService = component.retrofitCallAdapter.get();
        instance.viewModelFactory = AppComponent.buildServiceMap(component);
        instance.appFeatureProvider = (AppFeatureProvider) component.appFeaturesProvider.get();
    }
}
