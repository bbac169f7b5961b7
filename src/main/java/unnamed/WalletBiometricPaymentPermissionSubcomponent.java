package unnamed;

import fr.melvania.android.ui.settings.WalletBiometricPaymentPermission;

/** Injects WalletBiometricPaymentPermission with the activity's injector and the analytics tracker. */
public final class WalletBiometricPaymentPermissionSubcomponent implements dagger.android.a_2 {
    public final AppComponent component;

    public WalletBiometricPaymentPermissionSubcomponent(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void a(Object instance) {
        WalletBiometricPaymentPermission permission = (WalletBiometricPaymentPermission) instance;
        permission.injector = component.buildActivityInjector();
        permission.trackingService = component.retrofitCallAdapter.get();
    }
}
