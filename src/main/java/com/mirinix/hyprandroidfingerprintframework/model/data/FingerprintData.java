package com.mirinix.hyprandroidfingerprintframework.model.data;

import android.content.Context;

import androidx.annotation.NonNull;

import com.mirinix.hyprandroidcommon.authenticator.HyprPrefs;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersona;

import java.io.Serializable;

/**
 * The AAID that the fingerprint was enrolled under, kept in HyprPrefs under the persona's prefix.
 */
public final class FingerprintData implements Serializable {
    private static final long serialVersionUID = 42L;
    private final String mPrefix;
    private HyprPersona mHyprPersona;

    public FingerprintData(@NonNull final String dbPrefix, @NonNull final HyprPersona hyprPersona) {
        mPrefix = dbPrefix;
        mHyprPersona = hyprPersona;
    }

    public void setHyprPersona(@NonNull final HyprPersona hyprPersona) {
        mHyprPersona = hyprPersona;
    }

    @NonNull
    private String getFingerprintAaidKey() {
        return mHyprPersona.isValid()
                ? mHyprPersona.getUserDbPrefix() + mPrefix + "PREFS_DATA_FINGERPRINT_AAID"
                : "PREFS_DATA_FINGERPRINT_AAID";
    }

    public void setFingerprintAaid(@NonNull final Context context, @NonNull final String aaid) {
        HyprPrefs.setSettingsParam(context, getFingerprintAaidKey(), aaid);
    }

    @NonNull
    public String getFingerprintAaid(@NonNull final Context context) {
        return HyprPrefs.getSettingsParam(context, getFingerprintAaidKey(), "");
    }

    public void reset(@NonNull final Context context) {
        HyprPrefs.deleteSettingsParam(context, getFingerprintAaidKey());
    }
}
