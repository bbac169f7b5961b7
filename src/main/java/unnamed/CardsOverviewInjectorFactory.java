/*
 * Dagger factory that builds a fresh CardsOverviewInjector from the shared AppComponent each time
 * a CardsOverview is injected.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.cards.CardsOverview;

public final class CardsOverviewInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public CardsOverviewInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((CardsOverview) obj).getClass();
        // The cast and getClass call above throw on a null or wrongly typed instance before any
        // injector is created.
        return new CardsOverviewInjector(component);
    }
}
