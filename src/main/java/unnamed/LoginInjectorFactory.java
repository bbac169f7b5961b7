/*
 * Creates member injectors for Login objects, each backed by the AppComponent given at
 * construction.
 */
package unnamed;

import fr.melvania.android.ui.login.Login;

public final class LoginInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent component;

    public LoginInjectorFactory(AppComponent new_component) {
        this.component = new_component;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final dagger.android.AndroidInjector create(Object obj) {
        // The cast makes a non-Login argument fail with ClassCastException, even though its result
        // is not used.
        Login injectee = (Login) obj;
        return new LoginMembersInjector(this.component);
    }
}
