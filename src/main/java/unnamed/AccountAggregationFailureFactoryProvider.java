/*
 * Supplies a new AccountAggregationFailureInjectorFactory, built from the held AppComponent, on
 * every get call; nothing is cached.
 */
package unnamed;

public final class AccountAggregationFailureFactoryProvider implements TypedProvider<Object> {
  public final AppComponent component;

  public AccountAggregationFailureFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new AccountAggregationFailureInjectorFactory(component);
  }
}
