package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.advantage.detail.AdvantageOfferDetail;

public final class AdvantageOfferDetailInjector implements AndroidInjector<AdvantageOfferDetail> {

    public final AppComponent component;

    public AdvantageOfferDetailInjector(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(final AdvantageOfferDetail instance) {
        instance.injector = component.buildActivityInjector();
        instance.trackingService = component.retrofitCallAdapter.get();
        instance.factory = AppComponent.buildServiceMap(component);
        instance.advantageService = component.advantageServiceProvider.get();
    }

}
