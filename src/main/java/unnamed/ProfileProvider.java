/*
 * Provider that builds a new PinByAppAuthFailureInjectorFactory from the held AppComponent on
 * every get call.
 */
package unnamed;

public final class ProfileProvider implements TypedProvider<Object> {
   public final AppComponent module;

   public ProfileProvider(AppComponent module) {
      this.module = module;
   }

   @Override
   public final Object get() {
      return new PinByAppAuthFailureInjectorFactory(this.module);
   }
}
