/*
 * Dagger injector factory: create throws ClassCastException unless given a
 * StrongAuthenticationMoreInfo, and getClass rejects null. It returns a new injector built only
 * from the stored component.
 */
package unnamed;

import fr.melvania.android.ui.authentication.StrongAuthenticationMoreInfo;

public final class StrongAuthenticationMoreInfoInjectorFactory implements dagger.android.AndroidInjector.Factory {

    public final AppComponent component;

    public StrongAuthenticationMoreInfoInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object that) {
        StrongAuthenticationMoreInfo _this = (StrongAuthenticationMoreInfo) that;
        _this.getClass();
        return new StrongAuthenticationMoreInfoInjector(component);
    }
}
