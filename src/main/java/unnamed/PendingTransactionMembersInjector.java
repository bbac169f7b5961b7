/*
 * Dagger injector that fills a PendingTransactionListView's four fields from one AppComponent: a
 * fresh activity injector, the tracking service and account owner taken from the component's
 * providers, and a view-model factory built from its service map.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.account.credit.revolving.transactions.pending.PendingTransactionListView;

public final class PendingTransactionMembersInjector implements AndroidInjector
{
  public final AppComponent appComponent;

  public PendingTransactionMembersInjector(AppComponent appComponent)
  {
    this.appComponent = appComponent;
  }

  @Override
  public final void inject(Object instance)
  {
    // An instance of any other type fails here with ClassCastException before any field is set.
    PendingTransactionListView view = (PendingTransactionListView) instance;
    AppComponent appComponent = this.appComponent;
    view.injector = appComponent.buildActivityInjector();
    view.trackingService = appComponent.retrofitCallAdapter.get();
    view.viewModelFactory = AppComponent.buildServiceMap(appComponent);
    view.owner = appComponent.accountOwnerProvider.get();
  }
}
