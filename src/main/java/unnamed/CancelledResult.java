package unnamed;

/**
 * Why an authentication ended without a result.
 */
public enum CancelledResult {
    DEFAULT,
    CANCELLED,
    SKIPPED,
    DISMISSED,
    HARDWARE_ERROR,
    TIMEOUT,
    LOCKED_OUT,
    NOT_ENROLLED,
    UNAVAILABLE
}
