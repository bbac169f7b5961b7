/*
 * Creates a WalletBiometricPaymentPermissionSubcomponent from the shared AppComponent when a is
 * called. The argument is cast to WalletBiometricPaymentPermission and dereferenced first, so a
 * wrong type or null fails early, and the instance itself is not passed to the subcomponent.
 */
package unnamed;

import fr.melvania.android.ui.settings.WalletBiometricPaymentPermission;

public final class WalletBiometricPaymentPermissionComponentFactory implements dagger.android.a_2.a_3 {
    public final AppComponent component;

    public WalletBiometricPaymentPermissionComponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override // dagger.android.a_2.a_3
    public final dagger.android.a_2 a(Object walletBiometricPaymentPermission) {
        ((WalletBiometricPaymentPermission) walletBiometricPaymentPermission).getClass();
        return new WalletBiometricPaymentPermissionSubcomponent(component);
    }
}
