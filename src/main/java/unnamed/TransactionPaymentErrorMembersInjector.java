package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.transaction.TransactionPaymentError;

/**
 * Fills a TransactionPaymentError's injectable fields from the held app component.
 */
public final class TransactionPaymentErrorMembersInjector implements AndroidInjector<TransactionPaymentError> {

    public final AppComponentImpl component;

    public TransactionPaymentErrorMembersInjector(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public void inject(TransactionPaymentError transactionPaymentError) {
        AppComponentImpl component = this.component;
        transactionPaymentError.injector = component.injector();
        // The provider is queried again on every inject call; its result is not cached here.
        transactionPaymentError.retrofitCallAdapter = component.retrofitCallAdapterProvider.get();
    }
}
