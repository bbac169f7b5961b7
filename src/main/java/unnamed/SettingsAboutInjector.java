/*
 * Field-injects a SettingsAbout screen from the app component: an activity injector, a tracking
 * service from a provider, a consent manager built on the application, and a view-model factory.
 */
package unnamed;

import fr.melvania.android.ui.settings.SettingsAbout;

public final class SettingsAboutInjector implements dagger.android.a_2 {
  public final AppComponent component;

  public SettingsAboutInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final void a(Object settingsAbout) {
    // The argument must be a SettingsAbout, or the cast throws.
    final SettingsAbout settingsAbout2 = (SettingsAbout) settingsAbout;
    final AppComponent appComponent = this.component;

    settingsAbout2.injector = appComponent.buildActivityInjector();

    settingsAbout2.trackingService = appComponent.retrofitCallAdapter.get();

    // A new consent manager is built on every injection, not taken from the component.
    settingsAbout2.cookieService = new OneTrustConsentManager(appComponent.application);

    settingsAbout2.viewModelFactory = AppComponent.buildServiceMap(appComponent);
  }
}
