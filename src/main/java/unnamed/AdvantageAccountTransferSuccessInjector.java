/*
 * Fills the dependency fields of an AdvantageAccountTransferSuccess from the AppComponent given at
 * construction. inject must receive that exact type, since the cast throws ClassCastException
 * otherwise.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.advantage.AdvantageAccountTransferSuccess;

public final class AdvantageAccountTransferSuccessInjector implements AndroidInjector {
  public final AppComponent component;

  public AdvantageAccountTransferSuccessInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object o) {
    AdvantageAccountTransferSuccess instance = (AdvantageAccountTransferSuccess) o;
    instance.injector = component.buildActivityInjector();
    // The tracking service is pulled from a provider on the component each time inject runs.
    instance.trackingService = component.retrofitCallAdapter.get();
    instance.factory = AppComponent.buildServiceMap(component);
  }
}
