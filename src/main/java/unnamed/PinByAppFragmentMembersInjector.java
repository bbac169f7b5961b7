/*
 * Dagger members injector for PinByAppFragment. inject casts the object and then fills its
 * injector, trackingService and viewModelFactory fields from the held AppComponent, building each
 * value again on every call.
 */
package unnamed;

import fr.melvania.android.ui.PinByAppFragment;

public final class PinByAppFragmentMembersInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public PinByAppFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object object) {
        PinByAppFragment fragment = (PinByAppFragment) object;
        AppComponent component = this.component;
        fragment.injector = component.buildActivityInjector();
        fragment.trackingService = component.retrofitCallAdapter.get();
        fragment.viewModelFactory = AppComponent.buildServiceMap(component);
    }
}
