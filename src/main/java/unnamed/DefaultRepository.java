/*
 * Works as a dagger AndroidInjector factory whose create casts its argument to
 * BiometricAuthenticationSuccess, so other types fail with ClassCastException and null fails on
 * getClass. It then returns a new BiometricAuthenticationInjector built from the held
 * AppComponent.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.authentication.biometric.BiometricAuthenticationSuccess;

public final class DefaultRepository implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public DefaultRepository(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object object) {
        ((BiometricAuthenticationSuccess) object).getClass();
        return new BiometricAuthenticationInjector(this.appComponent);
    }
}
