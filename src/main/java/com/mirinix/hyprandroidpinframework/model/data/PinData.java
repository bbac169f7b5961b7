/*
 * Stores the PIN value in the database, while the inherited AAID and size stay in settings. The
 * database key is rebuilt on every access from the persona and the stored AAID.
 */
package com.mirinix.hyprandroidpinframework.model.data;

import android.content.Context;

import androidx.annotation.NonNull;

import com.mirinix.hyprandroidcommon.authenticator.HyprDb;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersona;

import java.io.Serializable;

public final class PinData
        extends BasePinData
        implements Serializable {
    private static final long serialVersionUID = 42L;

    public PinData(@NonNull final Context context,
                   @NonNull final String dbPrefix,
                   @NonNull final HyprPersona hyprPersona) {
        super(context, dbPrefix, hyprPersona);
    }

    @Override
    public final void setPin(@NonNull final Context context,
                             @NonNull final String pin)
            throws HyprException {
        HyprDb.setDbEntry(context, getPinKey(context), pin);
    }

    @NonNull
    @Override
    public final String getPin(@NonNull final Context context)
            throws HyprException {
        return HyprDb.getDbEntry(context, getPinKey(context), "");
    }

    @Override
    public final void reset(@NonNull final Context context)
            throws HyprException {
        // The PIN key depends on the stored AAID, so the PIN is deleted before super.reset removes
        // that AAID; in the other order the key would be built without the AAID and miss the
        // entry.
        HyprDb.deleteDbEntry(context, getPinKey(context));
        super.reset(context);
    }

    @NonNull
    private String getPinKey(@NonNull final Context context) {
        // A user prefix U, mPrefix "PIN_0045#0001" and stored AAID "0045#0001" give U +
        // "PIN_0045#00010045#0001PREFS_DATA_PIN".
        return getHyprPersona().isValid()
                ? getHyprPersona().getUserDbPrefix() + mPrefix + getPinAaid(context) + "PREFS_DATA_PIN"
                : "PREFS_DATA_PIN";
    }
}
