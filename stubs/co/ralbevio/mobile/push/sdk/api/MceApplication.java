// Stand-in for the Acoustic (Mce) push SDK's start and stop: it keeps the configuration it was started
// with; no push service is reached, so starting registers nothing.
package co.ralbevio.mobile.push.sdk.api;

import android.app.Application;

public final class MceApplication {
    public static MceSdkConfiguration configuration;

    public static synchronized void init(Application application, MceSdkConfiguration sdkConfiguration, Object lifecycleListener) {
        configuration = sdkConfiguration;
    }

    public static synchronized void sdkStopped() {
        configuration = null;
    }
}
