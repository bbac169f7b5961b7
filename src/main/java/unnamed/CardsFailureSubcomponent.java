package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.cards.CardsFailure;

/** Fills a CardsFailure's fields from the app component. */
public final class CardsFailureSubcomponent implements AndroidInjector {
    public final AppComponent component;

    public CardsFailureSubcomponent(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object o) {
        CardsFailure instance = (CardsFailure) o;
        instance.injector = component.buildActivityInjector();
        instance.trackingService = component.retrofitCallAdapter.get();
    }
}
