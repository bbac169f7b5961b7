package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.FinancialRequestFailure;

/** Injects FinancialRequestFailure with the activity's injector and the analytics tracker. */
public final class FinancialRequestFailureInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public FinancialRequestFailureInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        FinancialRequestFailure failure = (FinancialRequestFailure) instance;
        failure.injector = component.buildActivityInjector();
        failure.trackingService = component.retrofitCallAdapter.get();
    }
}
