/*
 * Provider whose get() builds a new TransactionsOverviewComponentFactory from the stored
 * AppComponent on every call.
 */
package unnamed;

public final class TransactionsOverviewComponentProvider implements TypedProvider<Object> {
  public final AppComponent dependencies;

  public TransactionsOverviewComponentProvider(AppComponent appComponent) {
    this.dependencies = appComponent;
  }

  @Override
  public final Object get() {
    return new TransactionsOverviewComponentFactory(dependencies);
  }
}
