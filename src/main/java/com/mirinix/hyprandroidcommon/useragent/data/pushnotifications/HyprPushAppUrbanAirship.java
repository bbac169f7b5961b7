/*
 * Keeps three values for the HyprPushAppUrbanAirship push setup (GCM sender, push key and push
 * secret) for one store prefix. Each value is mirrored in HyprPrefs under a key made of the
 * prefix, "_HyprPushAppUrbanAirship_PrefsKey_" and the value's name. All three start as empty
 * strings. The Context constructor loads them, the five-argument constructor and the setters write
 * field and key together, and delete empties both. isValid reports whether the setup is complete,
 * which requires all three values.
 */
package com.mirinix.hyprandroidcommon.useragent.data.pushnotifications;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.authenticator.HyprPrefs;

import java.io.Serializable;

@Keep
public final class HyprPushAppUrbanAirship implements Serializable
{
    private final String TAG = "HYPR_CM_HyprPushAppUrbanAirship";

    private static final long serialVersionUID = 42L;

    // member variables
    private String gcmSender = "";
    private String pushKey = "";
    private String pushSecret = "";

    // -----------------------------------------------------------------------------------------------------------------
    // constructors
    // -----------------------------------------------------------------------------------------------------------------

    public HyprPushAppUrbanAirship()
    {
    }

    public HyprPushAppUrbanAirship(Context context, String storePrefix)
    {
        // A missing key falls back to an empty string, so with nothing stored yet isValid returns
        // false.
        gcmSender = HyprPrefs.getSettingsParam(context, storePrefix + "_HyprPushAppUrbanAirship_PrefsKey_" + "GcmSender", "");

        pushKey = HyprPrefs.getSettingsParam(context, storePrefix + "_HyprPushAppUrbanAirship_PrefsKey_" + "PushKey", "");

        pushSecret = HyprPrefs.getSettingsParam(context, storePrefix + "_HyprPushAppUrbanAirship_PrefsKey_" + "PushSecret", "");
    }

    public HyprPushAppUrbanAirship(Context context, String storePrefix, String gcmSender, String pushKey, String pushSecret)
    {
        // Each setter writes its own key, so constructing this way persists all three values under
        // the given prefix.
        setGcmSender(context, storePrefix, gcmSender);

        setPushKey(context, storePrefix, pushKey);

        setPushSecret(context, storePrefix, pushSecret);
    }

    // -----------------------------------------------------------------------------------------------------------------
    // public member methods
    // -----------------------------------------------------------------------------------------------------------------

    public void delete(Context context, String storePrefix)
    {
        // Fields go back to empty strings, matching what a load returns once the keys below are
        // removed.
        gcmSender = "";

        pushKey = "";

        pushSecret = "";

        HyprPrefs.deleteSettingsParam(context, storePrefix + "_HyprPushAppUrbanAirship_PrefsKey_" + "GcmSender");

        HyprPrefs.deleteSettingsParam(context, storePrefix + "_HyprPushAppUrbanAirship_PrefsKey_" + "PushKey");

        HyprPrefs.deleteSettingsParam(context, storePrefix + "_HyprPushAppUrbanAirship_PrefsKey_" + "PushSecret");
    }

    public String getGcmSender()
    {
        return gcmSender;
    }

    public String getPushKey()
    {
        return pushKey;
    }

    public String getPushSecret()
    {
        return pushSecret;
    }

    public boolean isValid()
    {
        // TextUtils.isEmpty treats null and "" alike, so one missing or empty value gives false.
        // For example, sender "s", key "k" and secret "" yields false.
        return !TextUtils.isEmpty(getGcmSender()) && !TextUtils.isEmpty(getPushKey()) && !TextUtils.isEmpty(getPushSecret());
    }

    public void setGcmSender(Context context, String storePrefix, String gcmSender)
    {
        this.gcmSender = gcmSender;

        HyprPrefs.setSettingsParam(context, storePrefix + "_HyprPushAppUrbanAirship_PrefsKey_" + "GcmSender", gcmSender);
    }

    public void setPushKey(Context context, String storePrefix, String pushKey)
    {
        this.pushKey = pushKey;

        HyprPrefs.setSettingsParam(context, storePrefix + "_HyprPushAppUrbanAirship_PrefsKey_" + "PushKey", pushKey);
    }

    public void setPushSecret(Context context, String storePrefix, String pushSecret)
    {
        this.pushSecret = pushSecret;

        HyprPrefs.setSettingsParam(context, storePrefix + "_HyprPushAppUrbanAirship_PrefsKey_" + "PushSecret", pushSecret);
    }
}
