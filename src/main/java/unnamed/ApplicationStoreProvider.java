/*
 * Creates a new ApplicationStore from the component's application each time get() is called, with
 * no caching.
 */
package unnamed;

public final class ApplicationStoreProvider implements TypedProvider<Object> {
   public final AppComponent module;

   public ApplicationStoreProvider(AppComponent module) {
      this.module = module;
   }

   @Override
   public final Object get() {
      return new ApplicationStore(this.module.application);
   }
}
