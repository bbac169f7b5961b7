package unnamed;

/**
 * What the reliability layer runs with: how long an operation waits for its notification before the
 * last one is pulled from the server, and the API that pulls it.
 */
public final class ReliabilityConfig {
    public final Timing timing;
    public final NotificationPullApi api;

    public ReliabilityConfig(Timing timing, NotificationPullApi api) {
        this.timing = timing;
        this.api = api;
    }

    public static final class Timing {
        public final long timeOutMillis;

        public Timing(long timeOutMillis) {
            this.timeOutMillis = timeOutMillis;
        }
    }
}
