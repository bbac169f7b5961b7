package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.FinancialRequestStep1;

public final class FinancialRequestStep1MembersInjector implements AndroidInjector {
    public final AppComponent component;

    public FinancialRequestStep1MembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object obj) {
        // Besides the usual fields, this sets the tracker and the accounts' view-model stores, calling
        // get() on their component providers at every inject.
        FinancialRequestStep1 financialRequestStep1 = (FinancialRequestStep1) obj;
        AppComponent appComponent = this.component;
        financialRequestStep1.injector = appComponent.buildActivityInjector();
        financialRequestStep1.trackingService = appComponent.retrofitCallAdapter.get();
        financialRequestStep1.viewModelFactory = AppComponent.buildServiceMap(appComponent);
        financialRequestStep1.owner = appComponent.accountOwnerProvider.get();
    }
}
