package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.AccountsAggregation;

/** Injects the bank list with the activity's injector, the analytics tracker and the view model factory. */
public final class AccountsAggregationMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public AccountsAggregationMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        AccountsAggregation aggregation = (AccountsAggregation) instance;
        aggregation.injector = component.buildActivityInjector();
        aggregation.trackingService = component.retrofitCallAdapter.get();
        aggregation.viewModelFactory = AppComponent.buildServiceMap(component);
    }
}
