package unnamed;

/**
 * Trace point reached when a cards request cannot be resolved; the call carries no message.
 */
public final class ResolutionLogger {
    public static void log() {
    }
}
