package unnamed;

public final class BiometricOnboardingInjectorFactoryProvider implements InstanceProvider<Object> {
   public final ComponentHolder component;

   public BiometricOnboardingInjectorFactoryProvider(ComponentHolder component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      return new BiometricOnboardingInjectorFactory(component.dependency);
   }
}
