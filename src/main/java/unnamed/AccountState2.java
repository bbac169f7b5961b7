package unnamed;

/**
 * Whether a wallet account can be used, or waits for the user to accept the terms and conditions.
 */
public enum AccountState2 {
    READY,
    TERMS_VALIDATION_REQUIRED
}
