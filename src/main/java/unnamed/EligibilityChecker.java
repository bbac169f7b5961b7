package unnamed;

/**
 * Decides which wallets a payment may use, in the currency that it is made with: a wallet that is
 * eligible and not excluded.
 */
public abstract class EligibilityChecker {
    public final Algorithm2 currency;

    public EligibilityChecker(Algorithm2 currency) {
        this.currency = currency;
    }

    public abstract boolean isEligible(AbstractWallet wallet, LocationRecord location);

    public abstract boolean isExcluded(AbstractWallet wallet, LocationRecord location);
}
