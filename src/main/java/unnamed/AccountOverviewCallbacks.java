package unnamed;

/** The callback that an account row's click hands its account to; unset, the click does nothing. */
public final class AccountOverviewCallbacks {
    public static UnaryFunction onAccountSelected;

    private AccountOverviewCallbacks() {
    }
}
