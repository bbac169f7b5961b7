/*
 * Holds the log prefix and the build-type checks that gate logging: isShowDebug needs both a debug
 * build and HyprLog.isShow, while isShowRelease needs either one.
 */
package com.mirinix.hyprandroidfingerprintframework;

import android.content.Context;

import com.mirinix.hyprandroidcommon.utils.HyprLog;

public final class App {
    public static final String LOG_PRE = "HYPR_FP_";

    @Deprecated
    public static boolean isDebug() {
        // True only when the build type is exactly "debug".
        return BuildConfig.BUILD_TYPE.equals("debug");
    }

    public static boolean isShowDebug(Context context, long currentTimeMs) {
        return isDebug() && HyprLog.isShow(context, currentTimeMs);
    }

    public static boolean isShowRelease(Context context, long currentTimeMs) {
        return isDebug() || HyprLog.isShow(context, currentTimeMs);
    }
}
