/*
 * Dagger Android factory that returns an injector for a PinByAppSplashScreen, built from the
 * AppComponent held since construction.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.PinByAppSplashScreen;

public final class PinByAppSplashScreenSubcomponentFactory implements AndroidInjector.Factory
{
    public final AppComponent component;

    public PinByAppSplashScreenSubcomponentFactory(AppComponent appComponent) {

        this.component = appComponent;
    }

    /**
     * The cast rejects other types with ClassCastException, and getClass() rejects null with
     * NullPointerException, before an injector is made.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((PinByAppSplashScreen) obj).getClass();
        return new PinByAppSplashScreenInjector(component);
    }
}
