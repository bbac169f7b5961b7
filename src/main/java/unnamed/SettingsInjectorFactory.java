/*
 * Creates the injector for a Settings screen from the app component; the instance is only checked
 * for null and is not passed on.
 */
package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.settings.Settings;

import java.util.Objects;

public final class SettingsInjectorFactory implements AndroidInjector.Factory<Settings> {

  public final AppComponent component;

  public SettingsInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<Settings> create(Settings instance) {
    Objects.requireNonNull(instance);
    return new SettingsInjector(component);
  }
}
