package unnamed;

public final class ModuleInjectorFactoryProvider implements InstanceProvider<Object> {
   public final ComponentHolder componentHolder;

   public ModuleInjectorFactoryProvider(ComponentHolder componentHolder) {
      this.componentHolder = componentHolder;
   }

   /**
    * Every call builds a new factory, and nothing is cached.
    */
   @Override
   public final Object get() {
      return new ModuleInjectorFactory(componentHolder.dependency);
   }
}
