/*
 * Returns a fresh CardsFailureSubcomponent built on the shared app component for each CardsFailure
 * instance. The instance is only cast and null-checked, never stored.
 */
package unnamed;

import fr.melvania.android.ui.cards.CardsFailure;

public final class CardsFailureInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent component;

    public CardsFailureInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        CardsFailure instance = (CardsFailure) obj;
        instance.getClass();
        return new CardsFailureSubcomponent(component);
    }
}
