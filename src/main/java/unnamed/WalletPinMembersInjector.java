/*
 * Injects dependencies into a WalletPINModificationSplashScreen. a receives the screen as an
 * Object, casts it, and sets its injector from buildActivityInjector and its viewModelFactory from
 * buildServiceMap, both taken from the stored AppComponent. An object of any other type throws
 * ClassCastException.
 */
package unnamed;

import dagger.android.a_2;

import fr.melvania.android.ui.settings.WalletPINModificationSplashScreen;

public final class WalletPinMembersInjector implements a_2 {

    public final AppComponent injectorFactory;

    public WalletPinMembersInjector(AppComponent component) {
        this.injectorFactory = component;
    }

    @Override
    public final void a(Object f) {
        WalletPINModificationSplashScreen targetSplashScreen = (WalletPINModificationSplashScreen) f;
        AppComponent appComponent = this.injectorFactory;
        targetSplashScreen.injector = appComponent.buildActivityInjector();
        targetSplashScreen.viewModelFactory = AppComponent.buildServiceMap(appComponent);
    }
}
