package unnamed;

import android.util.Log;

/** The mobile core's debug log: a source, a tag and a message. */
public final class Logger6 {
    private Logger6() {
    }

    public static void log(String source, String tag, String message) {
        Log.d(source + "/" + tag, message);
    }
}
