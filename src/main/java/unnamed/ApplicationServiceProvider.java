/*
 * Builds a fresh ApplicationService from the component's application on every get() call, so
 * callers never share an instance.
 */
package unnamed;

public final class ApplicationServiceProvider implements TypedProvider<Object> {
   public final AppComponent module;

   public ApplicationServiceProvider(AppComponent module) {
      this.module = module;
   }

   @Override
   public final Object get() {
      return new ApplicationService(this.module.application);
   }
}
