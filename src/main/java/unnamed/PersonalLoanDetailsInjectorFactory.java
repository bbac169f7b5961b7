/*
 * Dagger AndroidInjector.Factory for PersonalLoanDetails: create casts and dereferences its
 * argument, so null or another type fails, then returns a new PersonalLoanDetailsInjector built on
 * the held AppComponent.
 */
package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.account.credit.loan.PersonalLoanDetails;

public final class PersonalLoanDetailsInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public PersonalLoanDetailsInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((PersonalLoanDetails) obj).getClass();
        return new PersonalLoanDetailsInjector(this.component);
    }
}
