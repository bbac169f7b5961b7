/*
 * Dagger Android injector factory: create casts the instance to AccountNoAddressInfosHelp, rejects
 * null through getClass, and returns a members injector built from the stored AppComponent.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.settings.noaddr.AccountNoAddressInfosHelp;

public final class AccountNoAddressInfosHelpInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;

   public AccountNoAddressInfosHelpInjectorFactory(AppComponent component) {
      this.component = component;
   }

   @Override
   public AndroidInjector create(Object instance) {
      AccountNoAddressInfosHelp target = (AccountNoAddressInfosHelp) instance;
      // Fails fast on a null instance.
      target.getClass();
      // The injector is built from the component alone; the cast instance is not passed to it.
      return new AccountNoAddressInfosHelpMembersInjector(this.component);
   }
}
