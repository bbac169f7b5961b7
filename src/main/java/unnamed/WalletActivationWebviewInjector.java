/*
 * Dagger AndroidInjector factory for WalletActivationWebview. create checks the instance, so an
 * object of another type fails the cast, and returns a new members injector bound to the shared
 * app component.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.authentication.WalletActivationWebview;

public final class WalletActivationWebviewInjector implements AndroidInjector.Factory {
   public final AppComponent appComponent;

   public WalletActivationWebviewInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
   }

   @Override
   public final AndroidInjector create(Object instance) {
      // rejects a null instance
      ((WalletActivationWebview) instance).getClass();
      return new WalletActivationWebviewMembersInjector(this.appComponent);
   }
}
