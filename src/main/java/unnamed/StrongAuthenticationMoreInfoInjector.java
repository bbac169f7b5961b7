/*
 * Injects dependencies into a StrongAuthenticationMoreInfo instance from the held AppComponent: an
 * activity injector, the tracking service taken from a provider, and a view-model factory built
 * from the component's service map.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.authentication.StrongAuthenticationMoreInfo;

public final class StrongAuthenticationMoreInfoInjector implements AndroidInjector {

    public final AppComponent component;

    public StrongAuthenticationMoreInfoInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // The cast is unchecked, so passing any other type fails with ClassCastException.
        StrongAuthenticationMoreInfo injectInstance = (StrongAuthenticationMoreInfo) instance;
        AppComponent component = this.component;

        injectInstance.injector = component.buildActivityInjector();
        injectInstance.trackingService = component.retrofitCallAdapter.get();
        injectInstance.viewModelFactory = AppComponent.buildServiceMap(component);
    }
}
