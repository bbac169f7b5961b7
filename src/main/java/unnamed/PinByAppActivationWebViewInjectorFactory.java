/*
 * Dagger factory producing the injector subcomponent for a PinByAppActivationWebView, wired to the
 * held AppComponent.
 */
package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.PinByAppActivationWebView;

public final class PinByAppActivationWebViewInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public PinByAppActivationWebViewInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((PinByAppActivationWebView) instance).getClass();
        return new PinByAppActivationWebViewSubcomponent(this.component);
    }
}
