package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.AccountAggregationBankNotFound;

/** Injects AccountAggregationBankNotFound with the activity's injector and the analytics tracker. */
public final class BankNotFoundSubcomponentImpl implements AndroidInjector<Object> {
    public final AppComponent component;

    public BankNotFoundSubcomponentImpl(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        AccountAggregationBankNotFound screen = (AccountAggregationBankNotFound) instance;
        screen.injector = component.buildActivityInjector();
        screen.trackingService = component.retrofitCallAdapter.get();
    }
}
