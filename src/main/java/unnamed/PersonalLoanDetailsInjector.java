package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.account.credit.loan.PersonalLoanDetails;

/** Sets the @Inject fields of the personal loan's details from the component. */
public final class PersonalLoanDetailsInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public PersonalLoanDetailsInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        PersonalLoanDetails details = (PersonalLoanDetails) instance;
        details.injector = component.buildActivityInjector();
        details.trackingService = component.retrofitCallAdapter.get();
        details.factory = AppComponent.buildServiceMap(component);
    }
}
