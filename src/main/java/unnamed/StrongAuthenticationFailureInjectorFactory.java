/*
 * Dagger AndroidInjector factory for StrongAuthenticationFailure. create throws on null or on any
 * other type, then returns a new injector built from the shared AppComponent, without using the
 * instance further.
 */
package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.authentication.StrongAuthenticationFailure;

public final class StrongAuthenticationFailureInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public StrongAuthenticationFailureInjectorFactory(AppComponent component2) {
        this.component = component2;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((StrongAuthenticationFailure) obj).getClass();
        return new StrongAuthenticationFailureInjector(this.component);
    }
}
