package unnamed;

import dagger.android.AndroidInjector;

/**
 * Fills the home's financial request block (FinancialRequestFragment) from the app component: its
 * injector, tracker, features, remote flags, view-model factory and the accounts' view-model stores.
 */
public final class FinancialRequestFragmentSubcomponent implements AndroidInjector {
    public final AppComponent component;

    public FinancialRequestFragmentSubcomponent(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object o) {
        FinancialRequestFragment instance = (FinancialRequestFragment) o;
        AppComponent component = this.component;
        instance.injector = component.buildActivityInjector();
        instance.trackingService = component.retrofitCallAdapter.get();
        instance.tracker = component.appFeaturesProvider.get();
        instance.eligibilityService = component.firebaseServiceProvider.get();
        instance.viewModelFactory = AppComponent.buildServiceMap(component);
        instance.owner = component.accountOwnerProvider.get();
    }
}
