package com.mirinix.hyprandroidfingerprintframework.model;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.mirinix.hyprandroidcommon.authenticator.HyprBaseAuthDataModel;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersona;
import com.mirinix.hyprandroidfingerprintframework.model.data.FingerprintData;

/**
 * The fingerprint authenticator's data: the enrolled AAID, and whether a toast may be shown now.
 */
@Keep
public final class DataModel extends HyprBaseAuthDataModel {
    private static final long serialVersionUID = 42L;
    private final FingerprintData fingerprintData;
    private boolean showToastAvailable = true;

    public DataModel(@NonNull final Context context, @NonNull final HyprPersona persona,
                     @NonNull final String aaid) {
        super(context, persona, aaid);
        fingerprintData = new FingerprintData(getPrefix() + aaid, persona);
    }

    @Override
    @NonNull
    public final String getPrefix() {
        return "FINGER_";
    }

    public final FingerprintData getFingerprintData() {
        return fingerprintData;
    }

    @Override
    public void setHyprPersona(HyprPersona hyprPersona) {
        super.setHyprPersona(hyprPersona);
        fingerprintData.setHyprPersona(hyprPersona);
    }

    public boolean isShowToastAvailable() {
        return showToastAvailable;
    }

    public void setShowToastAvailable(boolean showToastAvailable) {
        this.showToastAvailable = showToastAvailable;
    }

    @Override
    public final void dereg(@NonNull final Context context) throws HyprException {
        super.dereg(context);
        fingerprintData.reset(context);
    }
}
