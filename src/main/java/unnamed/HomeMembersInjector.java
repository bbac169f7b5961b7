package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.home.Home;

/** Sets the @Inject fields of the home screen from the component. */
public final class HomeMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public HomeMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        Home home = (Home) instance;
        home.injector = this.component.buildActivityInjector();
        home.trackingService = this.component.retrofitCallAdapter.get();
        home.viewModelFactory = AppComponent.buildServiceMap(this.component);
        home.assistedFactory = this.component.accountOwnerProvider.get();
        home.appPreferences = this.component.preferenceStoreProvider.get();
        home.appFeatureProvider = this.component.appFeaturesProvider.get();
        home.firebaseService = this.component.firebaseServiceProvider.get();
    }
}
