/*
 * Dagger AndroidInjector factory for TransactionPaymentError. create checks the instance, so an
 * object of another type fails the cast, and returns a new members injector bound to the shared
 * app component.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.transaction.TransactionPaymentError;

public final class TransactionPaymentErrorInjector implements AndroidInjector.Factory {
   public final AppComponent appComponent;

   public TransactionPaymentErrorInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
   }

   @Override
   public final AndroidInjector create(Object instance) {
      // rejects a null instance
      ((TransactionPaymentError) instance).getClass();
      return new TransactionPaymentErrorMembersInjector(this.appComponent);
   }
}
