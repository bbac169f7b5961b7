package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.services.account.AccountService;
import fr.melvania.android.ui.account.credit.revolving.transactions.overview.TransactionsOverview;

/** Sets the @Inject fields of the transactions overview from the component. */
public final class TransactionsOverviewSubcomponent implements AndroidInjector<Object> {
    public final AppComponent component;

    public TransactionsOverviewSubcomponent(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        TransactionsOverview overview = (TransactionsOverview) instance;
        overview.injector = component.buildActivityInjector();
        overview.accountService = component.binding(AccountService.class);
    }
}
