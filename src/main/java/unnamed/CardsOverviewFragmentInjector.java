package unnamed;

import dagger.android.AndroidInjector;

/** Fills the fields of a card's page of the cards overview (CardsOverviewFragment) from the app component. */
public final class CardsOverviewFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public CardsOverviewFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object o) {
        CardsOverviewFragment instance = (CardsOverviewFragment) o;
        instance.injector = component.buildActivityInjector();
        instance.trackingService = component.retrofitCallAdapter.get();
        instance.viewModelFactory = AppComponent.buildServiceMap(component);
        instance.appFeatureProvider = component.appFeaturesProvider.get();
    }
}
