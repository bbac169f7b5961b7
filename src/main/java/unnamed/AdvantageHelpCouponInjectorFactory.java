/*
 * Dagger factory that creates a members injector for AdvantageHelpCoupon, bound to the
 * AppComponent passed in at construction.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.advantage.AdvantageHelpCoupon;

public final class AdvantageHelpCouponInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;


    public AdvantageHelpCouponInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }


    /**
     * The cast throws ClassCastException for any other type, and getClass() throws on null, so
     * only a non-null AdvantageHelpCoupon gets an injector.
     */
    @Override
    public final AndroidInjector create(Object instance) {
        ((AdvantageHelpCoupon) instance).getClass();
        return new AdvantageHelpCouponInjector(this.component);
    }
}
