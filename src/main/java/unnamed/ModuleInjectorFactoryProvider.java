/*
 * Builds a new ModuleInjectorFactory around the held AppComponent on each get call, caching
 * nothing between calls.
 */
package unnamed;

public final class ModuleInjectorFactoryProvider implements TypedProvider<Object> {
   public final AppComponent componentHolder;

   public ModuleInjectorFactoryProvider(AppComponent componentHolder) {
      this.componentHolder = componentHolder;
   }

   @Override
   public final Object get() {
      return new ModuleInjectorFactory(componentHolder);
   }
}
