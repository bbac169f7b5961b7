// Stand-in for the Adobe Mobile SDK's log (not carried), one method a level as its messages read:
// error a failure, debug a step done, warning a warning. Over the platform log.
package unnamed;

import android.util.Log;

public final class MobileCoreLog {
    private MobileCoreLog() {
    }

    public static void error(String extension, String source, String message) {
        Log.e(extension, source + " - " + message);
    }

    public static void debug(String extension, String source, String message) {
        Log.d(extension, source + " - " + message);
    }

    public static void warning(String extension, String source, String message) {
        Log.w(extension, source + " - " + message);
    }
}
