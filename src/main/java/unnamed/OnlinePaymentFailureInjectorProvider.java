/*
 * Provider whose get() builds a new OnlinePaymentFailureInjectorFactory from the stored
 * AppComponent on every call.
 */
package unnamed;

public final class OnlinePaymentFailureInjectorProvider implements TypedProvider<Object> {
  public final AppComponent dependencies;

  public OnlinePaymentFailureInjectorProvider(AppComponent appComponent) {
    this.dependencies = appComponent;
  }

  @Override
  public final Object get() {
    return new OnlinePaymentFailureInjectorFactory(dependencies);
  }
}
