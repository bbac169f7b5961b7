/*
 * Dagger factory that returns a members injector for AdvantageHome, built from the shared
 * AppComponent; the injector does not keep the instance.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.advantage.AdvantageHome;

public final class AdvantageHomeInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public AdvantageHomeInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((AdvantageHome) instance).getClass();
        return new AdvantageHomeMembersInjector(this.component);
    }
}
