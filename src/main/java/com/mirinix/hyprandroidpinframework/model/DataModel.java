/*
 * Holds PIN-authenticator state for one persona by building the base model, then a PinData keyed
 * by "PIN_" plus the AAID, and recording the AAID in settings during construction. Deregistration
 * runs the base cleanup before clearing the stored PIN, AAID and size.
 */
package com.mirinix.hyprandroidpinframework.model;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.mirinix.hyprandroidcommon.authenticator.HyprBaseAuthDataModel;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersona;
import com.mirinix.hyprandroidpinframework.model.data.PinData;

/**
 * PIN DataModel container for instance/persona-specific data
 */
@Keep
public final class DataModel
        extends HyprBaseAuthDataModel {
    private static final long serialVersionUID = 42L;
    private final PinData pinData;

    public DataModel(@NonNull final Context context,
                     @NonNull final HyprPersona persona,
                     @NonNull final String pinAaid) {
        super(context, persona, pinAaid);
        // The storage prefix joins "PIN_" and the AAID, so "0045#0001" gives "PIN_0045#0001" and
        // each AAID gets its own keys.
        pinData = new PinData(context, getPrefix() + pinAaid, persona);
        pinData.setPinAaid(context, pinAaid);
    }

    @Override
    @NonNull
    public final String getPrefix() {
        return "PIN_";
    }

    public final PinData getPinData() {
        return pinData;
    }

    @Override
    public final void dereg(@NonNull final Context context)
            throws HyprException {
        // If the base deregistration throws, the PIN data is left in place.
        super.dereg(context);
        pinData.reset(context);
    }
}
