/*
 * Supplies the injector for a Maintenance screen: create rejects any other type by cast, then
 * builds a MaintenanceInjector from the shared component.
 */
package unnamed;

import fr.melvania.android.ui.maintenance.Maintenance;

public final class MaintenanceInjectorFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent component;

  public MaintenanceInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final dagger.android.AndroidInjector create(Object instance) {
    ((Maintenance) instance).getClass();
    return new MaintenanceInjector(component);
  }
}
