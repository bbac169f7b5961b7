package com.veldenia.util;

import android.content.Context;
import android.provider.Settings;

/**
 * The id of this device, as the about screen shows it.
 */
public final class DeviceIdHelper {
    private DeviceIdHelper() {
    }

    /** The platform's ANDROID_ID of this device and user. */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
