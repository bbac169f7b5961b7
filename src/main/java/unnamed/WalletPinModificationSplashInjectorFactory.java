/*
 * Dagger factory for WalletPINModificationSplashScreen. create() null-checks and casts the
 * instance, so any other type throws ClassCastException. It then returns a new
 * WalletPinMembersInjector from the stored AppComponent.
 */
package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.settings.WalletPINModificationSplashScreen;

public final class WalletPinModificationSplashInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public WalletPinModificationSplashInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object o) {
        ((WalletPINModificationSplashScreen) o).getClass();
        return new WalletPinMembersInjector(this.component);
    }
}
