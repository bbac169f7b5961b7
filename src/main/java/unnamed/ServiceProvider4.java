/*
 * Provider that creates a new SecondaryInjectorFactory bound to the AppComponent each time get is
 * called.
 */
package unnamed;

public final class ServiceProvider4 implements TypedProvider<Object> {
   public final AppComponent container;

   public ServiceProvider4(AppComponent container) {
      this.container = container;
   }

   @Override
   public final Object get() {
      return new SecondaryInjectorFactory(container);
   }
}
