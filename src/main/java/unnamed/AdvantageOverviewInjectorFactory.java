/*
 * Builds a Dagger Android injector for AdvantageOverview instances: create casts the given object
 * to AdvantageOverview, then returns a new AdvantageOverviewInjector tied to the shared
 * AppComponent.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.advantage.overview.AdvantageOverview;

public final class AdvantageOverviewInjectorFactory implements AndroidInjector.Factory {

    /**
     * The component handed to every injector this factory creates.
     */
    public final AppComponent appComponent;

    public AdvantageOverviewInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object instance) {
        // Fails on null or on an instance of the wrong type.
        ((AdvantageOverview) instance).getClass();
        return new AdvantageOverviewInjector(this.appComponent);
    }
}
