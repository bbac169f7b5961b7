/*
 * Supplies the members injector for an AdvantageOfferCoupon: create casts and null-checks the
 * target, then returns a new OfferCouponMembersInjector built from the stored AppComponent.
 */
package unnamed;

import java.util.Objects;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.advantage.detail.AdvantageOfferCoupon;

public final class AdvantageOfferCouponInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public AdvantageOfferCouponInjectorFactory(AppComponent paramAppComponent) {
    this.component = paramAppComponent;
  }

  @Override
  public final AndroidInjector create(Object paramObject) {
    paramObject = (AdvantageOfferCoupon)paramObject;
    Objects.requireNonNull(paramObject);
    return new OfferCouponMembersInjector(this.component);
  }
}
