/*
 * Provider that returns a new InjectorFactory bound to the AppComponent on every call to get.
 */
package unnamed;

public final class ProviderFactory4 implements TypedProvider<Object> {
   public final AppComponent container;

   public ProviderFactory4(AppComponent container) {
      this.container = container;
   }

   @Override
   public final Object get() {
      return new InjectorFactory(container);
   }
}
