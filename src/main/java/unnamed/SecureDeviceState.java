package unnamed;

/**
 * The secure device's key negotiation state: dirty once the server has pushed new random data, so
 * the session keys are to be derived again.
 */
public final class SecureDeviceState {
    private static final SecureDeviceState INSTANCE = new SecureDeviceState();

    public volatile boolean dirty;

    public static SecureDeviceState getInstance() {
        return INSTANCE;
    }
}
