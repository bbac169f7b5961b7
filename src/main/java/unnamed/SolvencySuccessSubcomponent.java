package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.SolvencySuccess;

/** Injects SolvencySuccess with the activity's injector and the analytics tracker. */
public final class SolvencySuccessSubcomponent implements AndroidInjector<SolvencySuccess> {
    public final AppComponent component;

    public SolvencySuccessSubcomponent(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(SolvencySuccess instance) {
        instance.injector = component.buildActivityInjector();
        instance.trackingService = component.retrofitCallAdapter.get();
    }
}
