/*
 * Dagger factory that creates a members injector for AccountAggregationFailure, bound to the
 * AppComponent passed in at construction.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.AccountAggregationFailure;

public final class AccountAggregationFailureInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;


    public AccountAggregationFailureInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }


    /**
     * The cast throws ClassCastException for any other type, and getClass() throws on null, so
     * only a non-null AccountAggregationFailure reaches the new injector.
     */
    @Override
    public final AndroidInjector create(Object instance) {
        ((AccountAggregationFailure) instance).getClass();
        return new AccountAggregationFailureInjector(this.component);
    }
}
