/*
 * Dagger members injector for PinByAppAuthFailure: inject casts its argument to that activity and
 * sets its injector and trackingService fields from the shared AppComponent.
 */
package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.PinByAppAuthFailure;

public final class PinByAppAuthFailureMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public PinByAppAuthFailureMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object o) {
        // A null argument or one of another type fails at the cast or the first assignment, before
        // any field is set.
        PinByAppAuthFailure pinByAppAuthFailure = (PinByAppAuthFailure) o;
        AppComponent appComponent = this.component;
        pinByAppAuthFailure.injector = appComponent.buildActivityInjector();
        pinByAppAuthFailure.trackingService = appComponent.retrofitCallAdapter.get();
    }
}
