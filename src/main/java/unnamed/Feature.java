package unnamed;

/**
 * A wallet feature that the wallet's configuration can turn on.
 */
public enum Feature {
    PENDING_REQUESTS
}
