package unnamed;

import android.util.Log;

/** The mobile core's debug log: a source, a tag and a message. */
public final class Logger6 {
    private Logger6() {
    }

    public static void log(String source, String tag, String message) {
        Log.d(source + "/" + tag, message);
    }

    /** A debug message under the shrunk name that the identity listener calls. */
    public static void a(String source, String tag, String message) {
        log(source, tag, message);
    }

    /** A formatted trace message. */
    public static void trace(String source, String tag, String format, Object... args) {
        Log.v(source + "/" + tag, String.format(format, args));
    }

    /** A formatted debug message. */
    public static void debug(String source, String tag, String format, Object... args) {
        Log.d(source + "/" + tag, String.format(format, args));
    }

    /** A formatted warning message. */
    public static void warning(String source, String tag, String format, Object... args) {
        Log.w(source + "/" + tag, String.format(format, args));
    }

    /** A warning formatted with one argument. */
    public static void warningWithArgs(String source, String tag, String format, String arg) {
        warning(source, tag, format, arg);
    }

    /** A formatted error message. */
    public static void error(String source, String tag, String format, Object... args) {
        Log.e(source + "/" + tag, String.format(format, args));
    }
}
