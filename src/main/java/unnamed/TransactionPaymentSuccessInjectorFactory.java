/*
 * Creates the injector for a TransactionPaymentSuccess screen from the app component; the instance
 * is only checked for null, so a null one throws NullPointerException.
 */
package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.transaction.TransactionPaymentSuccess;

import java.util.Objects;

public final class TransactionPaymentSuccessInjectorFactory implements AndroidInjector.Factory<TransactionPaymentSuccess> {

  public final AppComponent component;

  public TransactionPaymentSuccessInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<TransactionPaymentSuccess> create(TransactionPaymentSuccess instance) {
    Objects.requireNonNull(instance);
    return new TransactionPaymentSuccessInjector(component);
  }
}
