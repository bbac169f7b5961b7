/*
 * Dagger AndroidInjector factory for WalletPINModificationSuccess. create checks the instance, so
 * an object of another type fails the cast, and returns a new members injector for it bound to the
 * shared app component.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.settings.WalletPINModificationSuccess;

public final class WalletPINModificationSuccessInjector implements AndroidInjector.Factory {
   public final AppComponent appComponent;

   public WalletPINModificationSuccessInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
   }

   @Override
   public final AndroidInjector create(Object instance) {
      // rejects a null instance
      ((WalletPINModificationSuccess) instance).getClass();
      return new WalletPinModificationSuccessMembersInjector(this.appComponent);
   }
}
