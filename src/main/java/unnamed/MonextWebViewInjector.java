package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.authentication.MonextWebView;

/** Injects the Monext enrolment web view from the component. */
public final class MonextWebViewInjector implements AndroidInjector {
    public final AppComponent component;

    public MonextWebViewInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        MonextWebView webView = (MonextWebView) instance;
        webView.androidInjector = component.buildActivityInjector();
        webView.viewModelFactory = AppComponent.buildServiceMap(component);
    }
}
