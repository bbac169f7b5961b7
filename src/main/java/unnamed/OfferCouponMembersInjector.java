/*
 * Fills an AdvantageOfferCoupon's Android injector and trackingService from AppComponent. It sets
 * one field fewer than the nationality prompt injector and no view-model factory.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.advantage.detail.AdvantageOfferCoupon;

public final class OfferCouponMembersInjector
        implements
        AndroidInjector<AdvantageOfferCoupon> {
    public final AppComponent component;

    public OfferCouponMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(AdvantageOfferCoupon instance) {
        instance.androidInjector = component.buildActivityInjector();
        // trackingService comes from the provider on each injection.
        instance.trackingService = component.retrofitCallAdapter.get();
    }
}
