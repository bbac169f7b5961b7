/*
 * Builds the Dagger injector for the bank-not-found screen, handing the parent component to each
 * new subcomponent.
 */
package unnamed;

import fr.melvania.android.ui.AccountAggregationBankNotFound;

public final class BankNotFoundSubcomponentFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent parentComponent;

    public BankNotFoundSubcomponentFactory(AppComponent appComponent) {
        this.parentComponent = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        // null check on the injected instance
        ((AccountAggregationBankNotFound) obj).getClass();
        // Any object other than that screen type fails the cast with ClassCastException before
        // this line, and the subcomponent receives only the parent component.
        return new BankNotFoundSubcomponentImpl(this.parentComponent);
    }
}
