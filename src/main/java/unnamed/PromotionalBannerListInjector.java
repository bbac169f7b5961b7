/*
 * Field-injects a PromotionalBannerList from the app component: an activity injector, a view-model
 * factory built from the component's service map, and app preferences from the component's
 * provider. Each call builds a new injector and factory.
 */
package unnamed;

import fr.melvania.android.ui.banner.PromotionalBannerList;

public final class PromotionalBannerListInjector implements dagger.android.AndroidInjector {
  public final AppComponent component;

  public PromotionalBannerListInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final void inject(Object promotionalBannerList) {
    // The argument must be a PromotionalBannerList, or the cast throws ClassCastException.
    final PromotionalBannerList promotionalBannerList2 = (PromotionalBannerList) promotionalBannerList;
    final AppComponent appComponent = this.component;

    promotionalBannerList2.injector = appComponent.buildActivityInjector();

    promotionalBannerList2.viewModelFactory = AppComponent.buildServiceMap(appComponent);

    promotionalBannerList2.appPreferences = appComponent.preferenceStoreProvider.get();
  }
}
