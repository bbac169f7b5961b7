/*
 * Dagger Android factory that builds a TransactionsOverviewSubcomponent from the shared
 * AppComponent. The TransactionsOverview argument is cast and dereferenced, so a wrong type or
 * null fails early, but it is not passed to the subcomponent.
 */
package unnamed;

import fr.melvania.android.ui.account.credit.revolving.transactions.overview.TransactionsOverview;

public final class TransactionsOverviewComponentFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent component;

    public TransactionsOverviewComponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object transactionsOverview) {
        ((TransactionsOverview) transactionsOverview).getClass();
        return new TransactionsOverviewSubcomponent(component);
    }
}
