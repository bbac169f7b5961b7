/*
 * Dagger member injector for the legal-notice settings screen. From the app component it fills the
 * screen's injector, tracking service and view-model factory fields.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.settings.SettingsAboutLegalNotice;

public final class SettingsAboutLegalNoticeInjector implements AndroidInjector {
    public final AppComponent component;

    public SettingsAboutLegalNoticeInjector(AppComponent aC) {
        this.component = aC;
    }

    @Override
    public final void inject(Object object) {
        // Any object that is not a SettingsAboutLegalNotice makes this cast throw
        // ClassCastException.
        SettingsAboutLegalNotice settingsAboutLegalNotice = (SettingsAboutLegalNotice) object;
        settingsAboutLegalNotice.injector = this.component.buildActivityInjector();
        settingsAboutLegalNotice.trackingService = this.component.retrofitCallAdapter.get();
        settingsAboutLegalNotice.viewModelFactory = AppComponent.buildServiceMap(this.component);
    }
}
