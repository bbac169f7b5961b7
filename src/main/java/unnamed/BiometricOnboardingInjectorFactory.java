/*
 * Dagger injector factory for the biometric onboarding screen: create casts its target to
 * BiometricAuthenticationOnboarding and returns a members injector built from the shared
 * AppComponent.
 */
package unnamed;

import fr.melvania.android.ui.authentication.biometric.BiometricAuthenticationOnboarding;

public final class BiometricOnboardingInjectorFactory implements dagger.android.AndroidInjector.Factory {

    public final AppComponent component;

    public BiometricOnboardingInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        ((BiometricAuthenticationOnboarding) obj).getClass();
        // The cast above throws for any other target before an injector is built.
        return new BiometricOnboardingMembersInjector(component);
    }
}
