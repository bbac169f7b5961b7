package unnamed;

import dagger.android.AndroidInjector;

public final class FormMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public FormMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * Only an EBillingSubscriptionFragment passes the cast. Besides the shared fields,
     * the owner is taken from the component's account owner provider.
     */
    @Override
    public final void inject(Object o) {
        EBillingSubscriptionFragment eBillingSubscriptionFragment = (EBillingSubscriptionFragment) o;
        AppComponent component = this.component;
        eBillingSubscriptionFragment.injector = component.buildActivityInjector();
        eBillingSubscriptionFragment.trackingService = component.retrofitCallAdapter.get();
        eBillingSubscriptionFragment.viewModelFactory = AppComponent.buildServiceMap(component);
        eBillingSubscriptionFragment.owner = component.accountOwnerProvider.get();
    }
}
