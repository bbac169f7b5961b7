package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.cards.CardsOpposition;

/** Fills the fields of the opposition screen and of its pages (theft, fraud) from the app component. */
public final class CardsOppositionInjector implements AndroidInjector {
    public final AppComponent component;

    public CardsOppositionInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object o) {
        BaseBindingFragment3<?> instance = (BaseBindingFragment3<?>) o;
        instance.injector = component.buildActivityInjector();
        instance.trackingService = component.retrofitCallAdapter.get();
        if (o instanceof CardsOpposition) {
            ((CardsOpposition) o).viewModelFactory = AppComponent.buildServiceMap(component);
        }
    }
}
