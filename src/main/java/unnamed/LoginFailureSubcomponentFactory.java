/*
 * Dagger Android factory for LoginFailureHelp: create casts its argument, throwing for null or any
 * other type, and returns a new LoginFailureHelpInjector built on the stored app component.
 */
package unnamed;

import fr.melvania.android.ui.login.idPassword.LoginFailureHelp;

public final class LoginFailureSubcomponentFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent component;

    public LoginFailureSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        ((LoginFailureHelp) obj).getClass();
        return new LoginFailureHelpInjector(this.component);
    }
}
