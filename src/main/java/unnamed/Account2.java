package unnamed;

/**
 * What a wallet account is: a payment card, or the wallet's primary account.
 */
public enum Account2 {
    CARD,
    PRIMARY;

    /** The key under which a device check's settings hold this account's code. */
    public final String getKey() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
