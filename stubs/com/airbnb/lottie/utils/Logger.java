// Stand-in for Lottie's logger (not served): warnings go to logcat under the library's tag.
package com.airbnb.lottie.utils;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void warning(String message) {
        Log.w("LOTTIE", message);
    }

    public static void warning(String message, Throwable error) {
        Log.w("LOTTIE", message, error);
    }
}
