package com.mirinix.hyprandroidpinframework;

import android.content.Context;

import com.mirinix.hyprandroidcommon.utils.HyprLog;

/**
 * Global class.
 */
public final class App {

    /**
     * Main tag for logging.
     */
    public static final String LOG_PRE = "HYPR_PI_";


    /**
     * Check if debug mode is on.
     *
     * @return true if the build type is "debug", otherwise false
     */
    @Deprecated
    public static boolean isDebug() {
        // The build type is fixed at "release", so this always returns false.
        return "release".equals("debug");
    }

    /**
     * Check if sdk log can be sent to console with context and sdkConfigCode
     *
     * @param context     App context
     * @param sdkConfigCode Existing SDK LogLevel Config Code
     * @return true if enabled, otherwise false
     */
    public static boolean isShowDebug(Context context, long sdkConfigCode) {
        // Always false, since isDebug is always false.
        return (isDebug() && HyprLog.isShow(context, sdkConfigCode));
    }

    /**
     * Check if log can be sent to console with context and sdkConfigCode
     *
     * @param context     App context
     * @param sdkConfigCode Existing SDK LogLevel Config Code
     * @return true if enabled, otherwise false
     */
    public static boolean isShowRelease(Context context, long sdkConfigCode) {
        // Reduces to HyprLog.isShow, since isDebug is always false.
        return (isDebug() || HyprLog.isShow(context, sdkConfigCode));
    }
}
