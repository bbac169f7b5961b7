/*
 * Keeps a Firebase GCM sender and token for one store prefix, mirroring each value in HyprPrefs
 * under a key made of the prefix, "_HyprPushAppFirebase_PrefsKey_" and the value's name. The
 * Context constructor loads both values, falling back to empty strings. Each setter updates the
 * field and then its key, and delete empties both fields and removes both keys. HyprPushAppData
 * owns one instance and forwards its Firebase calls here with its own prefix.
 */
package com.mirinix.hyprandroidcommon.useragent.data.pushnotifications;

import android.content.Context;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.authenticator.HyprPrefs;

import java.io.Serializable;

@Keep
public final class HyprPushAppFirebase implements Serializable
{
    private final String TAG = "HYPR_CM_HyprPushAppFirebase";

    private static final long serialVersionUID = 42L;

    // member variables
    private String gcmSender = "";
    private String token;

    // -----------------------------------------------------------------------------------------------------------------
    // constructors
    // -----------------------------------------------------------------------------------------------------------------

    public HyprPushAppFirebase()
    {
        token = "";
    }

    public HyprPushAppFirebase(Context context, String storePrefix)
    {
        // For prefix "p1" this reads "p1_HyprPushAppFirebase_PrefsKey_GcmSender"; a missing key
        // yields an empty string, not null.
        gcmSender = HyprPrefs.getSettingsParam(context, storePrefix + "_HyprPushAppFirebase_PrefsKey_" + "GcmSender", "");

        token = HyprPrefs.getSettingsParam(context, storePrefix + "_HyprPushAppFirebase_PrefsKey_" + "Token", "");
    }

    public HyprPushAppFirebase(Context context, String storePrefix, String gcmSender)
    {
        // Goes through the setter, so building the object this way also writes the sender to
        // HyprPrefs.
        setGcmSender(context, storePrefix, gcmSender);
    }

    // -----------------------------------------------------------------------------------------------------------------
    // public member methods
    // -----------------------------------------------------------------------------------------------------------------

    public void delete(Context context, String storePrefix)
    {
        // Fields return to empty strings, the same values a fresh load gives once the keys below
        // are gone.
        gcmSender = "";

        token = "";

        HyprPrefs.deleteSettingsParam(context, storePrefix + "_HyprPushAppFirebase_PrefsKey_" + "GcmSender");

        HyprPrefs.deleteSettingsParam(context, storePrefix + "_HyprPushAppFirebase_PrefsKey_" + "Token");
    }

    public String getGcmSender()
    {
        return gcmSender;
    }

    public String getToken()
    {
        return token;
    }

    public void setGcmSender(Context context, String storePrefix, String gcmSender)
    {
        this.gcmSender = gcmSender;

        HyprPrefs.setSettingsParam(context, storePrefix + "_HyprPushAppFirebase_PrefsKey_" + "GcmSender", gcmSender);
    }

    public void setToken(Context context, String storePrefix, String token)
    {
        this.token = token;

        HyprPrefs.setSettingsParam(context, storePrefix + "_HyprPushAppFirebase_PrefsKey_" + "Token", token);
    }
}
