package unnamed;

import fr.melvania.android.ui.account.credit.revolving.transactions.overview.TransactionsOverview;

/**
 * Builds the subcomponent for TransactionsOverview using the app component only.
 */
public final class TransactionsOverviewComponentFactory implements dagger.android.a_2.a_3 {
    public final AppComponent component;

    public TransactionsOverviewComponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override // dagger.android.a_2.a_3
    public final dagger.android.a_2 a(Object transactionsOverview) {
        ((TransactionsOverview) transactionsOverview).getClass();
        return new TransactionsOverviewSubcomponent(component);
    }
}
