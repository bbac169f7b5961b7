/*
 * Provider that builds a fresh BiometricOnboardingInjectorFactory around the held AppComponent on
 * every get, so each call returns its own instance.
 */
package unnamed;

public final class BiometricOnboardingInjectorFactoryProvider implements javax.inject.Provider<Object> {
   public final AppComponent component;

   public BiometricOnboardingInjectorFactoryProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      return new BiometricOnboardingInjectorFactory(component);
   }
}
