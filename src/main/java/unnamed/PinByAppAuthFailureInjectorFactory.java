/*
 * Dagger factory for PinByAppAuthFailure: create casts the instance and calls getClass, so null or
 * wrongly typed instances fail, then returns a PinByAppAuthFailureMembersInjector built from the
 * stored AppComponent.
 */
package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.PinByAppAuthFailure;

public final class PinByAppAuthFailureInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public PinByAppAuthFailureInjectorFactory(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(final Object instance) {
        ((PinByAppAuthFailure) instance).getClass();

        return new PinByAppAuthFailureMembersInjector(component);
    }

}
