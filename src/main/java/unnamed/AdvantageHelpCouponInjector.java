package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.advantage.AdvantageHelpCoupon;

/** Sets the injected fields of the coupons' help sheet from the component. */
public final class AdvantageHelpCouponInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public AdvantageHelpCouponInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        AdvantageHelpCoupon help = (AdvantageHelpCoupon) instance;
        help.androidInjector = component.buildActivityInjector();
        help.trackingService = component.retrofitCallAdapter.get();
    }
}
