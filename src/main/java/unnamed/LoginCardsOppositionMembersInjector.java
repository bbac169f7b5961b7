/*
 * Injects only the activity injector from the AppComponent into a LoginCardsOpposition. Any other
 * object passed to inject fails the cast.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.login.idPassword.LoginCardsOpposition;

public final class LoginCardsOppositionMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public LoginCardsOppositionMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object obj) {
        ((LoginCardsOpposition) obj).androidInjector = this.component.buildActivityInjector();
    }
}
