// Stand-in for the Adobe Mobile SDK's log (not carried), under the shrunk names that the code calls,
// each a level as its messages read: a a failure, c a step done, d a warning. Over the platform log.
package unnamed;

import android.util.Log;

public final class ts3 {
    private ts3() {
    }

    public static void a(String extension, String source, String message) {
        Log.e(extension, source + " - " + message);
    }

    public static void c(String extension, String source, String message) {
        Log.d(extension, source + " - " + message);
    }

    public static void d(String extension, String source, String message) {
        Log.w(extension, source + " - " + message);
    }
}
