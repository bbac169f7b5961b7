package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.cards.CardsOverview;

/** Fills a CardsOverview's fields from the app component. */
public final class CardsOverviewInjector implements AndroidInjector {
    public final AppComponent component;

    public CardsOverviewInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object o) {
        CardsOverview instance = (CardsOverview) o;
        instance.injector = component.buildActivityInjector();
        instance.trackingService = component.retrofitCallAdapter.get();
        instance.viewModelFactory = AppComponent.buildServiceMap(component);
    }
}
