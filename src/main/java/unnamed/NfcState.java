package unnamed;

/**
 * The state of the wallet's contactless payment, as its listeners are told.
 */
public enum NfcState {
    ENABLED,
    UNAVAILABLE,
    UNAVAILABILITY_CAUSE_UNKNOWN,
    ACCESS_DENIED,
    FAILED,
    CRYPTO_FAILURE,
    DECRYPT_FAILURE,
    /** The customer's credentials were refused (NfcWalletController). */
    INVALID_CREDENTIALS,
    /** The customer's credentials were not in the expected format (NfcWalletController). */
    INVALID_FORMAT;

    /** The state as the wallet's listeners are handed it: the SDK exports these states as they are. */
    public final NfcState toPublic() {
        return this;
    }
}