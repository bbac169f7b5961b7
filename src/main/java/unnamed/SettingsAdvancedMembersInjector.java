package unnamed;

import fr.melvania.android.ui.settings.SettingsAdvanced;

public final class SettingsAdvancedMembersInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public SettingsAdvancedMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // Any instance that is not a SettingsAdvanced throws ClassCastException; each call builds
        // a fresh activity injector and a new consent manager.
        SettingsAdvanced advanced = (SettingsAdvanced) instance;
        advanced.androidInjector = this.component.buildActivityInjector();
        advanced.retrofitCallAdapter = this.component.retrofitCallAdapter.get();
        advanced.preferences = this.component.preferencesProvider.get();
        advanced.config = (AppConfig) this.component.configProvider.get();
        advanced.tracker = this.component.trackerProvider.get();
        advanced.consentManager = new OneTrustConsentManager(this.component.application);
    }
}
