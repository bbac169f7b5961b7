// cycle: kt-ui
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
    DECRYPT_FAILURE
}
