/*
 * A Dagger factory that returns a new WalletSecureKeyboardInjector, built from the stored
 * AppComponent, for each WalletSecureKeyboard.
 */
package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.wallet.WalletSecureKeyboard;

public final class SecureKeyboardInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SecureKeyboardInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((WalletSecureKeyboard) obj).getClass();
        return new WalletSecureKeyboardInjector(this.component);
    }
}
