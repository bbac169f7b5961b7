/*
 * inject fills two fields of the given TransactionPaymentError from the AppComponent passed to the
 * constructor. androidInjector comes from buildActivityInjector(), and trackingService comes from
 * retrofitCallAdapter.get().
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.transaction.TransactionPaymentError;

public final class TransactionPaymentErrorMembersInjector implements AndroidInjector<TransactionPaymentError> {

    public final AppComponent component;

    public TransactionPaymentErrorMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(TransactionPaymentError transactionPaymentError) {
        AppComponent component = this.component;
        transactionPaymentError.androidInjector = component.buildActivityInjector();
        transactionPaymentError.trackingService = component.retrofitCallAdapter.get();
    }
}
