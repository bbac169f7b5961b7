package unnamed;

/**
 * The card cloud client's log, written to the app's debug log.
 */
public final class LogKiller {
    public static final Logger logger = new Logger();

    public static final class Logger {
        public void log(String message) {
            unnamed.Logger.instance.log(message);
        }
    }
}
