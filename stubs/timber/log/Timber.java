// Stand-in for Timber (com.jakewharton.timber, served as an AAR only): its static error log, written to
// the platform log.
package timber.log;

import android.util.Log;

public final class Timber {
    private Timber() {
    }

    public static void e(Throwable t, String message, Object... args) {
        Log.e("Timber", args.length == 0 ? message : String.format(message, args), t);
    }

    /** The warning log. */
    public static void w(Throwable t, String message, Object... args) {
        Log.w("Timber", args.length == 0 || message == null ? message : String.format(message, args), t);
    }

    /** The debug log. */
    public static void d(String message, Object... args) {
        Log.d("Timber", args.length == 0 ? message : String.format(message, args));
    }
}
