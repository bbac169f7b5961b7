package unnamed;

/**
 * Whether an authentication method may be used for a request, and why not.
 */
public enum AccessResult {
    AVAILABLE,
    NOT_ACTIVE,
    UNAVAILABLE,
    FLAGGED,
    OUT_OF_RANGE
}
