/*
 * Gives a PinByAppFailure its dependencies from the app component: an activity injector built on
 * each call, plus the tracking service that the provider returns.
 */
package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.PinByAppFailure;

public final class PinByAppFailureMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public PinByAppFailureMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object obj) {
        // Passing any other type of object fails here with ClassCastException.
        PinByAppFailure failure = (PinByAppFailure) obj;
        AppComponent component = this.component;
        failure.injector = component.buildActivityInjector();
        failure.trackingService = component.retrofitCallAdapter.get();
    }
}
