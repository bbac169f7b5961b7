/*
 * Gives an OnlinePaymentFailure screen a newly built activity injector and the tracking service
 * from the component's provider; an object of any other type fails the cast.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.OnlinePaymentFailure;

public final class OnlinePaymentFailureInjector implements AndroidInjector {
    public final AppComponent component;

    public OnlinePaymentFailureInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object object) {
        OnlinePaymentFailure onlinePaymentFailure = (OnlinePaymentFailure) object;
        onlinePaymentFailure.injector = this.component.buildActivityInjector();
        onlinePaymentFailure.trackingService = this.component.retrofitCallAdapter.get();
    }
}
