/*
 * Dagger factory that returns a members injector for AccountsAggregation, built from the shared
 * AppComponent; the injector does not keep the instance passed in.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.AccountsAggregation;

public final class AccountsAggregationInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public AccountsAggregationInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((AccountsAggregation) instance).getClass();
        return new AccountsAggregationMembersInjector(this.component);
    }
}
