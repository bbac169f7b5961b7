/*
 * Fills the dependencies of an AccountAggregationSuccess from the AppComponent given at
 * construction. On each inject it sets the activity injector, tracking service, view-model factory
 * and owner, each read or built from the component at that moment.
 */
package unnamed;

import fr.melvania.android.ui.AccountAggregationSuccess;

import dagger.android.AndroidInjector;

public final class AccountAggregationSuccess_MembersInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public AccountAggregationSuccess_MembersInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object o) {
        // Passing any object that is not an AccountAggregationSuccess makes this cast throw
        // ClassCastException.
        AccountAggregationSuccess instance = (AccountAggregationSuccess) o;
        instance.injector = appComponent.buildActivityInjector();
        instance.trackingService = appComponent.retrofitCallAdapter.get();
        instance.viewModelFactory = AppComponent.buildServiceMap(appComponent);
        instance.owner = appComponent.accountOwnerProvider.get();
    }
}
