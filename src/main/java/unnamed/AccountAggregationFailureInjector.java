package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.AccountAggregationFailure;

/** Injects AccountAggregationFailure with the activity's injector and the analytics tracker. */
public final class AccountAggregationFailureInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public AccountAggregationFailureInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        AccountAggregationFailure screen = (AccountAggregationFailure) instance;
        screen.injector = component.buildActivityInjector();
        screen.trackingService = component.retrofitCallAdapter.get();
    }
}
