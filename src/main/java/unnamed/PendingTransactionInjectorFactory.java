/*
 * Dagger factory that, for a PendingTransactionListView instance, returns a
 * PendingTransactionMembersInjector bound to the shared AppComponent.
 */
package unnamed;

import fr.melvania.android.ui.account.credit.revolving.transactions.pending.PendingTransactionListView;

public final class PendingTransactionInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent component;

    public PendingTransactionInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        ((PendingTransactionListView) instance).getClass();
        // The instance is only null- and type-checked above; it is not passed to the injector.
        return new PendingTransactionMembersInjector(this.component);
    }
}
