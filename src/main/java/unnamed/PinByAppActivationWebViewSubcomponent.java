package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.PinByAppActivationWebView;

/** Injects the pin-by-app challenge's web page from the component. */
public final class PinByAppActivationWebViewSubcomponent implements AndroidInjector {
    public final AppComponent component;

    public PinByAppActivationWebViewSubcomponent(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        PinByAppActivationWebView webView = (PinByAppActivationWebView) instance;
        webView.androidInjector = component.buildActivityInjector();
        webView.viewModelFactory = AppComponent.buildServiceMap(component);
    }
}
