/*
 * Injects an UpdateVatCardWebview screen from the app component: any other instance fails the cast
 * with ClassCastException, and the screen receives a fresh activity injector and the component's
 * service map as its view-model factory.
 */
package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.UpdateVatCardWebview;

public final class UpdateVatCardWebviewInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public UpdateVatCardWebviewInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        UpdateVatCardWebview webview = (UpdateVatCardWebview) instance;
        AppComponent component = this.appComponent;
        webview.androidInjector = component.buildActivityInjector();
        webview.viewModelFactory = AppComponent.buildServiceMap(component);
    }
}
