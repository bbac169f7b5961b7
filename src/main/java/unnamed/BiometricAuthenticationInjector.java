/*
 * Fills the two injected fields of a BiometricAuthenticationSuccess screen from the one
 * AppComponent handed in at construction.
 */
package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.authentication.biometric.BiometricAuthenticationSuccess;

public final class BiometricAuthenticationInjector implements AndroidInjector {
  public final AppComponent appComponent;


    public BiometricAuthenticationInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
  public final void inject(Object injectee) {
        // The cast means inject only accepts a BiometricAuthenticationSuccess; any other object
        // throws ClassCastException before either field is set.
        BiometricAuthenticationSuccess biometricAuthenticationSuccess = (BiometricAuthenticationSuccess) injectee;
        AppComponent appComponent = this.appComponent;
        biometricAuthenticationSuccess.injector = appComponent.buildActivityInjector();
        biometricAuthenticationSuccess.trackingService = appComponent.retrofitCallAdapter.get();
    }
}
