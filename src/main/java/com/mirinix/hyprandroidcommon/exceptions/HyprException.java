package com.mirinix.hyprandroidcommon.exceptions;

import android.content.Context;

import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;

import java.util.function.BooleanSupplier;

/**
 * An SDK failure that carries its status result.
 */
public class HyprException extends Exception {

    private final HyprStatusResult statusResult;

    public HyprException(HyprStatusResult statusResult) {
        super(statusResult == null ? null : statusResult.toString());
        this.statusResult = statusResult;
    }

    public HyprStatusResult getStatusResult() {
        return statusResult;
    }

    /** The app's foreground flag; HyprSetup installs its own when it loads (both start true). */
    private static BooleanSupplier foregroundFlag = () -> true;

    public static void setForegroundFlag(BooleanSupplier flag) {
        foregroundFlag = flag;
    }

    /**
     * Stops a step that would show a screen while the app is in the background.
     */
    public static void throwIfBackgrounded(Context context) throws HyprException {
        if (!foregroundFlag.getAsBoolean()) {
            String message = context.getString(R.string.hypr_error_display_app_backgrounded);
            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_BACKGROUNDED,
                    1000, message, 4090, message, HyprStatusResult.ResolveAction.TRY_AGAIN));
        }
    }
}
