/*
 * Fills the injectable fields of a ContractInfo instance from the AppComponent given to the
 * constructor: an activity injector built on each inject() call, and trackingService taken from
 * retrofitCallAdapter.
 */
package unnamed;

import fr.melvania.android.ui.ContractInfo;

import dagger.android.AndroidInjector;

public final class ContractInfoMembersInjector implements AndroidInjector<ContractInfo> {
  public final AppComponent component;

  public ContractInfoMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(ContractInfo instance) {
    AppComponent component = this.component;
    instance.androidInjector = component.buildActivityInjector();
    instance.trackingService = component.retrofitCallAdapter.get();
  }
}
