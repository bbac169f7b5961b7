/*
 * Fills a LoginSplash screen's fields from one AppComponent. It gets a newly built activity
 * injector, a view-model factory made from the component's service map, and values taken from the
 * component's providers for OAuth, dynamic links, preferences and tracking.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.login.splash.LoginSplash;

public final class LoginSplashInjector implements AndroidInjector {
    public final AppComponent component;

    public LoginSplashInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object object) {
        // Any object other than a LoginSplash fails this cast with ClassCastException.
        LoginSplash loginSplash = (LoginSplash) object;
        loginSplash.injector = this.component.buildActivityInjector();
        loginSplash.viewModelFactory = AppComponent.buildServiceMap(this.component);
        loginSplash.oAuthService = this.component.oAuthServiceProvider.get();
        loginSplash.dynamicLinkService = this.component.dynamicLinkServiceProvider.get();
        loginSplash.preferenceStore = this.component.preferenceStoreProvider.get();
        loginSplash.trackingService = this.component.retrofitCallAdapter.get();
    }
}
