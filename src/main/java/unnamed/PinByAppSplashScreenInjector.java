/*
 * Fills a PinByAppSplashScreen's injector and viewModelFactory fields from the shared
 * AppComponent.
 */
package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.PinByAppSplashScreen;

public final class PinByAppSplashScreenInjector implements AndroidInjector {
    public final AppComponent component;

    public PinByAppSplashScreenInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // instance must be a PinByAppSplashScreen; any other type fails this cast with
        // ClassCastException.
        PinByAppSplashScreen screen = (PinByAppSplashScreen) instance;
        AppComponent component = this.component;
        screen.injector = component.buildActivityInjector();
        screen.viewModelFactory = AppComponent.buildServiceMap(component);
    }
}
