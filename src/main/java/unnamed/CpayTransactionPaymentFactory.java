/*
 * Creates the injector for a CpayTransactionPayment. The argument is cast only to check its type,
 * so any other object fails, and each call builds a fresh subcomponent from the held app
 * component.
 */
package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.transactions.CpayTransactionPayment;

public final class CpayTransactionPaymentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public CpayTransactionPaymentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((CpayTransactionPayment) obj).getClass();
        return new CpayTransactionPaymentSubcomponent(this.component);
    }
}
