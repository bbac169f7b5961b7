package unnamed;

/** The work library's log tags and its logger. */
public class Logger4 {
    private static final int MAX_TAG_LENGTH = 23;
    private static final String TAG_PREFIX = "WM-";

    private static Logger4 logger;

    private Logger4() {
    }

    /** The library's logger: one that writes to logcat from the debug level up. */
    public static synchronized Logger4 get() {
        if (logger == null) {
            logger = new LogcatLogger(3);
        }
        return logger;
    }

    public static Logger4 getLogger() {
        return get();
    }

    /** Logs a message, formatted with its arguments where it has some (the network-capture SDK's calls). */
    public static void logFormatted(String format, Object... args) {
        get().debug("NetworkCapture", args.length == 0 ? format : String.format(format, args));
    }

    public static String tagFor(String tag) {
        return tagWithPrefix(tag);
    }

    public void log(String tag, String message) {
        debug(tag, message);
    }

    public void debug(String tag, String message) {
    }

    public void error(String tag, String message) {
    }

    /** Writes what is at its level or above to logcat. */
    public static final class LogcatLogger extends Logger4 {
        public final int loggingLevel;

        public LogcatLogger(int loggingLevel) {
            this.loggingLevel = loggingLevel;
        }

        @Override
        public void debug(String tag, String message) {
            if (loggingLevel <= 3) {
                android.util.Log.d(tag, message);
            }
        }

        @Override
        public void error(String tag, String message) {
            if (loggingLevel <= 6) {
                android.util.Log.e(tag, message);
            }
        }
    }

    /** The tag with the library's prefix, cut to the longest tag that the platform logs. */
    public static String tagWithPrefix(String tag) {
        StringBuilder builder = new StringBuilder(MAX_TAG_LENGTH).append(TAG_PREFIX);
        builder.append(tag.length() >= MAX_TAG_LENGTH - TAG_PREFIX.length() ? tag.substring(0, MAX_TAG_LENGTH - TAG_PREFIX.length()) : tag);
        return builder.toString();
    }
}
