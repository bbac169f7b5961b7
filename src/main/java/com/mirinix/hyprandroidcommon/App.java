package com.mirinix.hyprandroidcommon;

import android.content.Context;

import com.mirinix.hyprandroidcommon.utils.HyprLog;

/**
 * Global class of the common SDK.
 */
public final class App {

    /**
     * Main tag for logging.
     */
    public static final String LOG_PRE = "HYPR_CM_";

    /**
     * Check if debug mode is on.
     *
     * @return true if the build type is "debug", otherwise false
     */
    @Deprecated
    public static boolean isDebug() {
        return "release".equals("debug");
    }

    /**
     * Check if sdk log can be sent to console with context and sdkConfigCode
     */
    public static boolean isShowDebug(Context context, long sdkConfigCode) {
        return (isDebug() && HyprLog.isShow(context, sdkConfigCode));
    }

    /**
     * Check if log can be sent to console with context and sdkConfigCode
     */
    public static boolean isShowRelease(Context context, long sdkConfigCode) {
        return (isDebug() || HyprLog.isShow(context, sdkConfigCode));
    }
}
