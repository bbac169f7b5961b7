/*
 * Creates the members injector for a SettingsAdvanced screen from the app component; the instance
 * is only checked for null and is not passed to the injector.
 */
package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.settings.SettingsAdvanced;

import java.util.Objects;

public final class SettingsAdvancedInjectorFactory implements AndroidInjector.Factory<SettingsAdvanced> {

  public final AppComponent component;

  public SettingsAdvancedInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<SettingsAdvanced> create(SettingsAdvanced instance) {
    Objects.requireNonNull(instance);
    return new SettingsAdvancedMembersInjector(component);
  }
}
