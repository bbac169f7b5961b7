package unnamed;

import android.util.Log;

import java.util.IllegalFormatException;

/**
 * The cloud client's logger: one sink under several names, writing to the Android log.
 */
public final class Logger2 {
    public static final Sink log = new Sink("VCK");
    public static final Sink logger = log;
    public static final Sink instance = log;
    public static final Sink root = log;
    public static final Sink forest = log;
    public static final Sink tree = log;
    public static final Sink INSTANCE = log;
    public static final Sink ROOT = log;
    public static final Sink a = log;

    private Logger2() {
    }

    public static void e(Throwable t, String message, Object... args) {
        log.e(t, message, args);
    }

    /** error(t, message); a null error logs the message alone. */
    public static void logError(Throwable t, String message) {
        log.error(t, message);
    }

    public static void error(Throwable t, String message, Object... args) {
        log.error(t, message, args);
    }

    public static void debug(String message, Object... args) {
        log.debug(message, args);
    }

    public static void log(String message, Object... args) {
        log.log(message, args);
    }

    public static void logError(Throwable t) {
        e(t, String.valueOf(t.getMessage()));
    }

    public static void info(String message, Object... args) {
        log.info(message, args);
    }

    public static class Sink {
        private final String tag;

        public Sink(String tag) {
            this.tag = tag;
        }

        private static String format(String message, Object... args) {
            if (args == null || args.length == 0) {
                return message;
            }
            try {
                return String.format(message, args);
            } catch (IllegalFormatException e) {
                return message;
            }
        }

        public void verbose(String message, Object... args) {
            Log.v(tag, format(message, args));
        }

        public void debug(String message, Object... args) {
            Log.d(tag, format(message, args));
        }

        public void info(String message, Object... args) {
            Log.i(tag, format(message, args));
        }

        public void warn(String message, Object... args) {
            Log.w(tag, format(message, args));
        }

        public void error(Throwable t, String message, Object... args) {
            Log.e(tag, format(message, args), t);
        }

        /** An error without its cause, under the short name c. */
        public void c(String message, Object... args) {
            error(null, message, args);
        }

        public void e(Throwable t, String message, Object... args) {
            error(t, message, args);
        }

        public void log(String message, Object... args) {
            Log.i(tag, format(message, args));
        }

        public void exception(Throwable t, String message, Object... args) {
            error(t, message, args);
        }

        public void log(Throwable t) {
            Log.e(tag, String.valueOf(t.getMessage()), t);
        }
    }
}
