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
}
