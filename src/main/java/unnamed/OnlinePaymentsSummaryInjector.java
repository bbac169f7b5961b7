package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.OnlinePaymentsSummary;

public final class OnlinePaymentsSummaryInjector implements AndroidInjector {
    public final AppComponentImpl component;

    public OnlinePaymentsSummaryInjector(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        OnlinePaymentsSummary onlinePaymentsSummary = (OnlinePaymentsSummary) instance;
        AppComponentImpl component = this.component;
        onlinePaymentsSummary.activityInjector = component.buildActivityInjector();
        onlinePaymentsSummary.compositeCallAdapter = component.retrofitCallAdapter.get();
        onlinePaymentsSummary.serviceMap = AppComponentImpl.buildServiceMap(component);
    }
}
