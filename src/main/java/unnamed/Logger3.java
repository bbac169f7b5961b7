package unnamed;

/**
 * The wallet SDK's trace points. The calls carry no message, so each one only marks that the
 * point was reached.
 */
public final class Logger3 {
    public static void log() {
    }

    public static void mark() {
    }

    public static void trace() {
    }

    /** A trace point of the session screen. */
    public static void checkup() {
    }

    /** A trace point of the login task. */
    public static void debug() {
    }

    /** A trace point of the hidden-string helpers. */
    public static void flush() {
    }

    /** A trace point of the session result store. */
    public static void setMetricGauge() {
    }

    /** A trace point of the reset task. */
    public static void reset() {
    }

    /** A trace point of a failed write or parse. */
    public static void logError() {
    }

    /** A trace point of a failed write of a packet's bytes. */
    public static void reportIoFailure() {
    }
}
