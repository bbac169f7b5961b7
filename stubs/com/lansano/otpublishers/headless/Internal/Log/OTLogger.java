// Stand-in for the consent SDK's logger (OTLogger): writes to the platform log at the given level.
package com.lansano.otpublishers.headless.Internal.Log;

import android.util.Log;

public final class OTLogger {
    private OTLogger() {
    }

    public static void a(int level, String tag, String message) {
        Log.println(level, tag, message);
    }
}
