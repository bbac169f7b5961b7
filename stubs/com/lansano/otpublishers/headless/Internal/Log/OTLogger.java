// Stand-in for the consent SDK's logger (OTLogger): writes to the platform log at the given level.
package com.lansano.otpublishers.headless.Internal.Log;

import android.util.Log;

public final class OTLogger {
    private OTLogger() {
    }

    public static void a(int level, String tag, String message) {
        Log.println(level, tag, message);
    }

    /** a, under the name that the SDK's download code calls. */
    public static void log(int level, String tag, String message) {
        a(level, tag, message);
    }

    /** An error message. */
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
