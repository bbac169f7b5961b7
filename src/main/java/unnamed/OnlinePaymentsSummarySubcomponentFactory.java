/*
 * Dagger Android factory for OnlinePaymentsSummary: create casts its argument, throwing for null
 * or any other type, and returns a new injector built on the stored app component.
 */
package unnamed;

import fr.melvania.android.ui.OnlinePaymentsSummary;

public final class OnlinePaymentsSummarySubcomponentFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent component;

    public OnlinePaymentsSummarySubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        ((OnlinePaymentsSummary) obj).getClass();
        return new OnlinePaymentsSummaryInjector(this.component);
    }
}
