/*
 * Fills the injected fields of a TransactionPaymentSuccess from the app component. The cast
 * requires that type. androidInjector gets a newly built activity injector, and trackingService
 * gets what the component's retrofitCallAdapter provider returns at injection time.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.transaction.TransactionPaymentSuccess;

public final class TransactionPaymentSuccessInjector implements AndroidInjector {

    public final AppComponent component;

    public TransactionPaymentSuccessInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        TransactionPaymentSuccess transactionPaymentSuccess = (TransactionPaymentSuccess) instance;
        AppComponent component = this.component;
        transactionPaymentSuccess.androidInjector = component.buildActivityInjector();
        transactionPaymentSuccess.trackingService = component.retrofitCallAdapter.get();
    }

}
