/*
 * Dagger injector factory for PromotionalBannerList: create casts its argument, so a null or other
 * type throws, then returns a new injector bound to the stored component.
 */
package unnamed;

import fr.melvania.android.ui.banner.PromotionalBannerList;

public final class BannerInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent component;

    public BannerInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        ((PromotionalBannerList) instance).getClass();
        return new PromotionalBannerListInjector(this.component);
    }
}
