/*
 * Fills an AdvantageCashbackStatusHelp's injector and trackingService from the AppComponent it was
 * built with.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.advantage.history.AdvantageCashbackStatusHelp;

public final class CashbackStatusHelpInjector
    implements AndroidInjector {
  public final AppComponent component;

  public CashbackStatusHelpInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object arg0) {
    // Any other argument type fails this cast with a ClassCastException.
    AdvantageCashbackStatusHelp target = (AdvantageCashbackStatusHelp) arg0;
    target.androidInjector = component.buildActivityInjector();
    // Each call takes a fresh get() from the component's provider.
    target.trackingService = component.retrofitCallAdapter.get();
  }
}
