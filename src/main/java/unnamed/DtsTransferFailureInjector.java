/*
 * Dagger member injector for the transfer failure activity, setting its injector and tracking
 * service from the stored AppComponent.
 */
package unnamed;

import fr.melvania.android.ui.DtsTransferFailure;

public final class DtsTransferFailureInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public DtsTransferFailureInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        DtsTransferFailure activity = (DtsTransferFailure) instance;
        AppComponent component = this.component;
        activity.injector = component.buildActivityInjector();
        // The tracking service is read from the retrofitCallAdapter provider on each injection.
        activity.trackingService = component.retrofitCallAdapter.get();
    }
}
