/*
 * Supplies dagger with an AndroidInjector for StrongAuthenticationSettings: each create call
 * checks the instance's type through a cast and returns a new AuthenticationInjector built on the
 * stored AppComponent.
 */
package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.authentication.StrongAuthenticationSettings;

public final class AuthenticationInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent activity;

    public AuthenticationInjectorFactory(AppComponent activity) {
        this.activity = activity;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // Fails on a null or foreign instance
        ((StrongAuthenticationSettings) instance).getClass();
        return new AuthenticationInjector(activity);
    }

}
