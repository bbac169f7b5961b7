package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.CashTransferInfo;

/** Injects the cash transfer's information sheet: its injector, tracker and view model factory. */
public final class CashTransferInfoInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public CashTransferInfoInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        CashTransferInfo fragment = (CashTransferInfo) instance;
        fragment.androidInjector = component.buildActivityInjector();
        fragment.trackingService = component.retrofitCallAdapter.get();
        fragment.viewModelFactory = AppComponent.buildServiceMap(component);
    }
}
