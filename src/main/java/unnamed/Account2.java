package unnamed;

/**
 * What a wallet account is: a payment card, or the wallet's primary account.
 */
public enum Account2 {
    CARD,
    PRIMARY
}
