/*
 * Dagger factory for WalletActivationSuccess. create() only null-checks and casts the instance,
 * then returns a new members injector built from the stored AppComponent, and the instance is not
 * passed on.
 */
package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.wallet.WalletActivationSuccess;

public final class WalletActivationSuccessInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public WalletActivationSuccessInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object o) {
        ((WalletActivationSuccess) o).getClass();
        return new WalletActivationSuccessMembersInjector(this.component);
    }
}
