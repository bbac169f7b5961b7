/*
 * Holds the push settings for one store prefix: the chosen push app type, whether push
 * authentication follows policy, one HyprPushAppUrbanAirship, one HyprPushAppFirebase, and the id
 * and body of the last push payload. The Context constructors load values from HyprPrefs under
 * keys built from the prefix, a class tag and a name. Each Context setter writes its field and its
 * key in one step, so memory and storage agree as long as callers pass the same prefix every time.
 * The payload id and body are never written to HyprPrefs here. They live only in the object, are
 * emptied on construction and delete, and are checked through HyprPushPayloadAdapter.
 */
package com.mirinix.hyprandroidcommon.useragent.data.pushnotifications;

import android.content.Context;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.authenticator.HyprPrefs;

import java.io.Serializable;

@Keep
public final class HyprPushAppData implements Serializable
{
    private final String TAG = "HYPR_CM_HyprPushAppData";

    /**
     * Shared by the sibling classes; changing it makes Java reject objects serialized under the
     * old value.
     */
    private static final long serialVersionUID = 42L;

    // member variables
    private HyprPushAppType pushAppType;
    private HyprPushAppUrbanAirship urbanAirship;
    private HyprPushAppFirebase firebase;
    private String payloadId;
    private String payloadData;
    private boolean authenticationByPolicy;

    // -----------------------------------------------------------------------------------------------------------------
    // constructors and initialization
    // -----------------------------------------------------------------------------------------------------------------

    private void initialize()
    {
        // Sets the defaults every constructor starts from: type None, empty sub-objects, empty
        // payload and policy-based authentication on. The Context constructors then overwrite
        // everything except the payload.
        pushAppType = HyprPushAppType.None;

        urbanAirship = new HyprPushAppUrbanAirship();

        firebase = new HyprPushAppFirebase();

        resetPayload();

        authenticationByPolicy = true;
    }

    public HyprPushAppData()
    {
        initialize();
    }

    public HyprPushAppData(Context context, String storePrefix)
    {
        initialize();

        // For prefix "p1" the key is "p1_HyprPushAppData_PrefsKey_PushAppType", and with nothing
        // stored None is used. A stored name must match a HyprPushAppType constant, since valueOf
        // throws IllegalArgumentException otherwise.
        pushAppType = HyprPushAppType.valueOf(HyprPrefs.getSettingsParam(context, storePrefix + "_HyprPushAppData_PrefsKey_" + "PushAppType", HyprPushAppType.None.name()));

        authenticationByPolicy = HyprPrefs.getSettingsParam(context, storePrefix + "_HyprPushAppData_PrefsKey_" + "IsPushAuthenticationByPolicy", true);

        // The sub-objects read their own keys under the same prefix, replacing the empty ones made
        // by initialize.
        urbanAirship = new HyprPushAppUrbanAirship(context, storePrefix);

        firebase = new HyprPushAppFirebase(context, storePrefix);
    }

    public HyprPushAppData(Context context, String storePrefix, HyprPushAppType defaultPushAppType)
    {
        initialize();

        // Same load as the two-argument constructor, except the fallback type is the caller's, so
        // defaultPushAppType must be non-null for name() to succeed.
        pushAppType = HyprPushAppType.valueOf(HyprPrefs.getSettingsParam(context, storePrefix + "_HyprPushAppData_PrefsKey_" + "PushAppType", defaultPushAppType.name()));

        authenticationByPolicy = HyprPrefs.getSettingsParam(context, storePrefix + "_HyprPushAppData_PrefsKey_" + "IsPushAuthenticationByPolicy", true);

        urbanAirship = new HyprPushAppUrbanAirship(context, storePrefix);

        firebase = new HyprPushAppFirebase(context, storePrefix);
    }

    // -----------------------------------------------------------------------------------------------------------------
    // public member methods
    // -----------------------------------------------------------------------------------------------------------------

    public void delete(Context context, String storePrefix)
    {
        // Each sub-object empties its fields and removes its keys first. initialize then swaps in
        // fresh sub-objects, sets type None, sets policy true and empties the payload. Finally
        // this class removes its own two keys, so a later load with the same prefix finds only
        // defaults.
        urbanAirship.delete(context, storePrefix);

        firebase.delete(context, storePrefix);

        initialize();

        HyprPrefs.deleteSettingsParam(context, storePrefix + "_HyprPushAppData_PrefsKey_" + "PushAppType");

        HyprPrefs.deleteSettingsParam(context, storePrefix + "_HyprPushAppData_PrefsKey_" + "IsPushAuthenticationByPolicy");
    }

    public String getFirebaseGcmSender()
    {
        return firebase.getGcmSender();
    }

    public String getFirebaseToken()
    {
        return firebase.getToken();
    }

    public String getPayload()
    {
        return payloadData;
    }

    public String getPayloadId()
    {
        return payloadId;
    }

    public HyprPushAppType getPushAppType()
    {
        return pushAppType;
    }

    public HyprPushAppUrbanAirship getUrbanAirship()
    {
        return urbanAirship;
    }

    public boolean isPushAuthenticationByPolicy()
    {
        return authenticationByPolicy;
    }

    public boolean isPushPayloadAvailable()
    {
        // True only when both strings are non-empty and the id names a known payload kind that
        // Gson parses to a non-null object.
        return HyprPushPayloadAdapter.isPayloadValid(payloadId, payloadData);
    }

    public void resetPayload()
    {
        payloadId = "";

        payloadData = "";
    }

    public void setFirebase(Context context, String storePrefix, String gcmSender)
    {
        firebase.setGcmSender(context, storePrefix, gcmSender);
    }

    public void setFirebaseToken(Context context, String storePrefix, String token)
    {
        firebase.setToken(context, storePrefix, token);
    }

    public void setPayload(String payload)
    {
        // Kept in memory only; a reload from HyprPrefs starts with an empty payload.
        payloadData = payload;
    }

    public void setPayloadId(String payloadId)
    {
        this.payloadId = payloadId;
    }

    public void setPushAppType(Context context, String storePrefix, HyprPushAppType pushAppType)
    {
        this.pushAppType = pushAppType;

        // Stores the enum constant's name so the loading constructors can turn it back with
        // valueOf.
        HyprPrefs.setSettingsParam(context, storePrefix + "_HyprPushAppData_PrefsKey_" + "PushAppType", pushAppType.name());
    }

    public void setPushAuthenticationByPolicy(Context context, String storePrefix, boolean authenticationByPolicy)
    {
        this.authenticationByPolicy = authenticationByPolicy;

        HyprPrefs.setSettingsParam(context, storePrefix + "_HyprPushAppData_PrefsKey_" + "IsPushAuthenticationByPolicy", this.authenticationByPolicy);
    }

    public void setUrbanAirship(Context context, String storePrefix, String urbanAirshipGcmSender, String urbanAirshipPushKey, String urbanAirshipPushSecret)
    {
        // Each setter persists its own key, so the three values are saved as three separate
        // writes.
        urbanAirship.setGcmSender(context, storePrefix, urbanAirshipGcmSender);

        urbanAirship.setPushKey(context, storePrefix, urbanAirshipPushKey);

        urbanAirship.setPushSecret(context, storePrefix, urbanAirshipPushSecret);
    }
}
