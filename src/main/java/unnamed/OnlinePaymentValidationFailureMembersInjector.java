/*
 * Fills an OnlinePaymentValidationFailure's fields from the app component: a newly built activity
 * injector and a tracking service taken from the component's provider.
 */
package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.OnlinePaymentValidationFailure;

public final class OnlinePaymentValidationFailureMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public OnlinePaymentValidationFailureMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object obj) {
        // The cast throws ClassCastException for any other type of object.
        OnlinePaymentValidationFailure failure = (OnlinePaymentValidationFailure) obj;
        AppComponent component = this.component;
        failure.injector = component.buildActivityInjector();
        failure.trackingService = component.retrofitCallAdapter.get();
    }
}
