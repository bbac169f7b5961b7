/*
 * Fills the injectable fields of a WalletActivationSuccess from the stored AppComponent. inject
 * casts its argument, so any other type throws ClassCastException. Each call asks the component
 * for an activity injector and a service map, and takes the tracking service from its
 * retrofitCallAdapter provider.
 */
package unnamed;

import fr.melvania.android.ui.wallet.WalletActivationSuccess;

import dagger.android.AndroidInjector;

public final class WalletActivationSuccessMembersInjector implements AndroidInjector {
   public final AppComponent component;

   public WalletActivationSuccessMembersInjector(AppComponent component) {
      this.component = component;
   }

   @Override
   public final void inject(Object instance) {
      WalletActivationSuccess activity = (WalletActivationSuccess) instance;
      AppComponent component = this.component;
      activity.injector = component.buildActivityInjector();
      activity.trackingService = component.retrofitCallAdapter.get();
      activity.viewModelFactory = AppComponent.buildServiceMap(component);
   }
}
