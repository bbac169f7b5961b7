package com.mirinix.hyprandroidcommon.useragent.data.appproperties;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.authenticator.HyprPrefs;

import java.io.Serializable;
import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Hypr App Properties Data class. Stores global application properties like the
 * device id and the firebase token.
 *
 */
@Keep
public final class HyprAppProperties implements Serializable {
    /**
     * Fixed so previously serialized instances still deserialize; changing it makes stored copies
     * unreadable.
     */
    private static final long serialVersionUID=42;

    // Variable

    /** The device id for the current application under which the registrations will be done. */
    private String deviceId;

    private String firebaseToken;

    // Constants

    private final String logTag = "HYPR_CM_HyprAppProperties";

    /** The shared preference key for the device id. */
    private static final String DEVICE_ID = "HyprDataModel_DeviceId";


    /** The shared preference key for the firebase token. */
    private static final String FIREBASE_TOKEN = "HyprDataModel_FirebaseToken";

    private static int flowStep;
    private static int flowSeed = 1;

    /** Instantiates a new Hypr app properties.
     * @param context the context*/
    public HyprAppProperties(Context context) {

        // An empty default means no id has been stored yet, either on first use or after the
        // preferences were cleared.
        deviceId = HyprPrefs.getSettingsParam(context, DEVICE_ID, "");
        if (TextUtils.isEmpty(deviceId)) {
            // 130 random bits printed in base 32 give at most 26 digits, and fewer when the
            // leading bits are zero. The "DevId" prefix comes before them.
            deviceId = "DevId" + new BigInteger(130, new SecureRandom()).toString(32);
            // Stored at once so every later instance reuses this id. It stays stable only as long
            // as the preference does.
            HyprPrefs.setSettingsParam(context, DEVICE_ID, deviceId);
        }

        // No token is generated here. It stays empty until setFirebaseToken stores one.
        firebaseToken = HyprPrefs.getSettingsParam(context, FIREBASE_TOKEN, "");
    }

    /** Gets the device id for this application.
     * @return the device id*/
    public final String getDeviceId() {
        int i = flowSeed + 57;
        flowStep = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return deviceId;
    }

    public final String getFirebaseToken() {
        int i = flowSeed + 59;
        int step = flowStep = i % 128;
        String str = this.firebaseToken;
        int next = step + 59;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return str;
    }

    public final void setFirebaseToken(Context context, String str) {
        int i = flowSeed + 111;
        flowStep = i % 128;
        if (i % 2 != 0) {
            this.firebaseToken = str;
            HyprPrefs.setSettingsParam(context, FIREBASE_TOKEN, str);
            throw null;
        }
        this.firebaseToken = str;
        HyprPrefs.setSettingsParam(context, FIREBASE_TOKEN, str);
        int next = flowStep + 23;
        flowSeed = next % 128;
    }
}
