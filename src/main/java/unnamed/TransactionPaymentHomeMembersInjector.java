/*
 * Injects a TransactionPaymentHome handed in as Object. The instance is cast first, so any other
 * type raises ClassCastException; androidInjector is then set from buildActivityInjector() and
 * trackingService from the component's retrofitCallAdapter provider.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.transaction.TransactionPaymentHome;

public final class TransactionPaymentHomeMembersInjector implements AndroidInjector {

    public final AppComponent appComponent;

    public TransactionPaymentHomeMembersInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        TransactionPaymentHome home = (TransactionPaymentHome) instance;
        home.androidInjector = this.appComponent.buildActivityInjector();
        home.trackingService = this.appComponent.retrofitCallAdapter.get();
    }
}
