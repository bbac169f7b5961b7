/*
 * Fills the dependencies of an UpdateVatCardFailure instance from the app component: a newly built
 * activity injector and a tracking service taken from the component's retrofitCallAdapter
 * provider.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.UpdateVatCardFailure;

public final class UpdateVatCardFailureInjector implements AndroidInjector {
    public final AppComponent component;

    public UpdateVatCardFailureInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object obj) {
        // Passing any other type throws ClassCastException.
        UpdateVatCardFailure failure = (UpdateVatCardFailure) obj;
        AppComponent component = this.component;
        failure.injector = component.buildActivityInjector();
        failure.trackingService = component.retrofitCallAdapter.get();
    }
}
