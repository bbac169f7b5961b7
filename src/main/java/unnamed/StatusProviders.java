package unnamed;

/** The start statuses of the screen-analytics SDK, and the source used when no setting gives one. */
public final class StatusProviders {
    public static final int DISABLED = 0;
    public static final int ENABLED = 1;

    /** No setting: the SDK starts. */
    public static final StatusProvider DEFAULT = new StatusProvider() {
        @Override
        public int getStatus() {
            return ENABLED;
        }

        @Override
        public boolean isAvailable() {
            return true;
        }
    };

    private StatusProviders() {
    }
}
