package unnamed;

import fr.melvania.android.ui.SolvencyFailure;

/** Injects SolvencyFailure with the activity's injector and the analytics tracker. */
public final class SolvencyFailureSubcomponent implements dagger.android.a_2 {
    public final AppComponent component;

    public SolvencyFailureSubcomponent(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void a(Object instance) {
        SolvencyFailure failure = (SolvencyFailure) instance;
        failure.injector = component.buildActivityInjector();
        failure.trackingService = component.retrofitCallAdapter.get();
    }
}
