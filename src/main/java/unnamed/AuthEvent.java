// cycle: face-app
package unnamed;

/**
 * How a login of the wallet SDK ended, as its clients are told.
 */
public enum AuthEvent {
    SUCCESS,
    CANCELLED,
    FAILED
}
