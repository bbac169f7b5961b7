/*
 * Dagger factory that builds the member injector for an OnlinePaymentFailure from the stored
 * AppComponent.
 */
package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.OnlinePaymentFailure;

public final class OnlinePaymentFailureInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public OnlinePaymentFailureInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((OnlinePaymentFailure) instance).getClass();
        return new OnlinePaymentFailureInjector(this.component);
    }
}
