package unnamed;

import dagger.android.AndroidInjector;

public final class FormMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public FormMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * Only an EBillingSubscriptionFragment passes the cast. Besides the shared fields,
     * ownerFactory is taken from the component's fingerprint provider.
     */
    @Override
    public final void inject(Object o) {
        EBillingSubscriptionFragment eBillingSubscriptionFragment = (EBillingSubscriptionFragment) o;
        AppComponent component = this.component;
        eBillingSubscriptionFragment.androidInjector = component.buildActivityInjector();
        eBillingSubscriptionFragment.callAdapter = component.retrofitCallAdapter.get();
        eBillingSubscriptionFragment.viewModelFactory = AppComponent.buildServiceMap(component);
        eBillingSubscriptionFragment.ownerFactory = component.fingerprintProvider.get();
    }
}
