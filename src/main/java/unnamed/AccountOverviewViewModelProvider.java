/*
 * Supplies a new AccountOverviewViewModel3 on each get call, while Holder keeps one shared
 * provider instance.
 */
package unnamed;

public final class AccountOverviewViewModelProvider implements TypedProvider {
    @Override
    public final Object get() {
        return new AccountOverviewViewModel3();
    }

    public static final class Holder {
        public static final AccountOverviewViewModelProvider INSTANCE = new AccountOverviewViewModelProvider();
    }
}
