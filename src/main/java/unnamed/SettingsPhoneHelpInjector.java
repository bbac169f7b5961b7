/*
 * Injects a SettingsPhoneHelp by assigning it the injector returned by the held AppComponent's
 * buildActivityInjector. Any other argument type makes the cast throw ClassCastException.
 */
package unnamed;

import fr.melvania.android.ui.settings.SettingsPhoneHelp;

import dagger.android.AndroidInjector;

public final class SettingsPhoneHelpInjector implements AndroidInjector {
  public final AppComponent settingsComponent;

  public SettingsPhoneHelpInjector(AppComponent settingsComponent) {
    this.settingsComponent = settingsComponent;
  }

  @Override
  public final void inject(Object phoneHelp) {
    ((SettingsPhoneHelp)phoneHelp).injector = this.settingsComponent.buildActivityInjector();
  }
}
