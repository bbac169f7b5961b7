package unnamed;

import fr.melvania.android.ui.banner.PromotionalBannerList;

public final class BannerInjectorFactory implements dagger.android.a_2.a_3 {
    public final AppComponent component;

    public BannerInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final dagger.android.a_2 a(Object instance) {
        ((PromotionalBannerList) instance).getClass();
        return new PromotionalBannerListInjector(this.component);
    }
}
