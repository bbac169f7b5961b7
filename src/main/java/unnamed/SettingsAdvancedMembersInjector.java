/*
 * Fills the dependency fields of a SettingsAdvanced screen from the app's component. Most fields
 * come from the component's providers. The consent manager is instead created new from the
 * application each time injection runs.
 */
package unnamed;

import fr.melvania.android.ui.settings.SettingsAdvanced;

public final class SettingsAdvancedMembersInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public SettingsAdvancedMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // The instance must be a SettingsAdvanced, or the cast throws a ClassCastException.
        SettingsAdvanced advanced = (SettingsAdvanced) instance;
        advanced.injector = this.component.buildActivityInjector();
        advanced.trackingService = this.component.retrofitCallAdapter.get();
        advanced.appPreferences = this.component.preferenceStoreProvider.get();
        advanced.appFeatureProvider = this.component.appFeaturesProvider.get();
        advanced.firebaseService = this.component.firebaseServiceProvider.get();
        advanced.cookiesService = new OneTrustConsentManager(this.component.application);
    }
}
