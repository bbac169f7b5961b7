/*
 * Injects an AdvantageHome from the AppComponent given at construction: the activity injector and
 * the factory map are built anew on each inject call, and the tracking service comes from the
 * component's retrofitCallAdapter provider.
 */
package unnamed;

import fr.melvania.android.ui.advantage.AdvantageHome;

public final class AdvantageHomeMembersInjector implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;

    public AdvantageHomeMembersInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        AdvantageHome advantageHome = (AdvantageHome) instance;
        AppComponent component = this.appComponent;
        advantageHome.injector = component.buildActivityInjector();
        advantageHome.trackingService = component.retrofitCallAdapter.get();
        advantageHome.factory = AppComponent.buildServiceMap(component);
    }
}
