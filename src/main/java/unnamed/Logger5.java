package unnamed;

import android.util.Log;

/** The services' debug log: a source, a tag and a message formatted with its arguments. */
public class Logger5 {
    public static void log(String source, String tag, String format, Object... args) {
        Log.d(source + "/" + tag, args.length == 0 ? format : String.format(format, args));
    }
}
