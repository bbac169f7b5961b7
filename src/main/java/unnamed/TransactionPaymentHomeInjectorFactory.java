/*
 * Dagger Android factory that creates the members injector for TransactionPaymentHome from the
 * owning AppComponent.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.transaction.TransactionPaymentHome;

public final class TransactionPaymentHomeInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent owner;

    public TransactionPaymentHomeInjectorFactory(AppComponent appComponent) {
        this.owner = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((TransactionPaymentHome) obj).getClass();
        // The instance is only checked for type and null; the returned injector uses nothing but
        // this component.
        AppComponent appComponent = this.owner;
        return new TransactionPaymentHomeMembersInjector(appComponent);
    }
}
