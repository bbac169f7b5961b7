package unnamed;

import android.util.Log;

/** The services' debug log: a source, a tag and a message formatted with its arguments. */
public class Logger5 {
    public static void log(String source, String tag, String format, Object... args) {
        Log.d(source + "/" + tag, args.length == 0 ? format : String.format(format, args));
    }

    /** An error message formatted with its exception. */
    public static void logError(String source, String tag, String format, Exception e) {
        Log.e(source + "/" + tag, String.format(format, e), e);
    }
}
