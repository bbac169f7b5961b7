package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.account.credit.InsuranceDetail;

/** Sets the @Inject fields of a loan's insurance sheet from the component. */
public final class InsuranceDetailInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public InsuranceDetailInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        InsuranceDetail sheet = (InsuranceDetail) instance;
        sheet.androidInjector = component.buildActivityInjector();
        sheet.trackingService = component.retrofitCallAdapter.get();
    }
}
