/*
 * Keeps per-persona PIN settings: the PIN's AAID and its digit count sit in app settings under
 * keys built from the persona's user prefix, the subclass prefix and a fixed suffix, while
 * subclasses decide where the PIN itself lives. reset removes both settings entries and subclasses
 * extend it.
 */
package com.mirinix.hyprandroidpinframework.model.data;

import android.content.Context;

import androidx.annotation.NonNull;

import com.mirinix.hyprandroidcommon.authenticator.HyprPrefs;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersona;

import java.io.Serializable;

import unnamed.AppUtils2;

public abstract class BasePinData
        implements Serializable {
    public static final int DEFAULT_PIN_SIZE = 6;
    public static final int MINIMUM_PIN_SIZE = 4;
    public static final int HEADLESS_PIN_SIZE = -1;

    private static final long serialVersionUID = 42L;
    /**
     * Middle part of every settings key; PinData also puts it into the PIN's database key.
     */
    protected final String mPrefix;

    private HyprPersona mHyprPersona;

    public BasePinData(@NonNull final Context context,
                       @NonNull final String dbPrefix,
                       @NonNull final HyprPersona hyprPersona) {
        mPrefix = dbPrefix;
        mHyprPersona = hyprPersona;
    }

    @NonNull
    private String getPinSizeKey() {
        // A valid persona gets a key built from its user prefix, mPrefix and the suffix, which
        // keeps personas and authenticators apart; an invalid persona falls back to the bare
        // suffix, so all such personas share one entry.
        if (mHyprPersona.isValid()) {
            return AppUtils2.appendAll(new StringBuilder().append(mHyprPersona.getUserDbPrefix()),
                    mPrefix, "PREFS_DATA_PIN_SIZE");
        }
        return "PREFS_DATA_PIN_SIZE";
    }

    @NonNull
    private String getPinAaidKey() {
        if (mHyprPersona.isValid()) {
            return AppUtils2.appendAll(new StringBuilder().append(mHyprPersona.getUserDbPrefix()),
                    mPrefix, "PREFS_DATA_PIN_AAID");
        }
        return "PREFS_DATA_PIN_AAID";
    }

    @NonNull
    public HyprPersona getHyprPersona() {
        return mHyprPersona;
    }

    /**
     * Later reads and writes use keys for the new persona; values stored under the old persona's
     * keys stay where they were.
     */
    public void setHyprPersona(@NonNull final HyprPersona hyprPersonaPersonaPersona) {
        mHyprPersona = hyprPersonaPersonaPersona;
    }

    @NonNull
    public abstract String getPin(@NonNull final Context context)
            throws HyprException;

    public abstract void setPin(@NonNull final Context context,
                                @NonNull final String pin)
            throws HyprException;

    /**
     * The AAID is associated with the PIN at creation time
     * @param context context
     * @param pinAaid the PIN AAID
     */
    public void setPinAaid(@NonNull final Context context,
                           @NonNull final String pinAaid) {
        // PinData reads this value back to build the PIN's database key, so it has to be stored
        // before the PIN; otherwise the key is built with an empty AAID.
        HyprPrefs.setSettingsParam(context, getPinAaidKey(), pinAaid);
    }

    /**
     * The AAID is associated with the PIN at creation time
     * @param context context
     * @return the PIN AAID
     */
    @NonNull
    public String getPinAaid(@NonNull final Context context) {
        return HyprPrefs.getSettingsParam(context, getPinAaidKey(), "");
    }

    /**
     * VARIABLE PIN SIZING
     * @param context context
     * @param pinSize PIN size
     */
    public void setPinSize(@NonNull final Context context,
                           final int pinSize) {
        HyprPrefs.setSettingsParam(context, getPinSizeKey(), pinSize);
    }

    public int getPinSize(@NonNull final Context context) {
        // Falls back to DEFAULT_PIN_SIZE, 6, when nothing has been stored under this key.
        return HyprPrefs.getSettingsParam(context, getPinSizeKey(), DEFAULT_PIN_SIZE);
    }

    public void reset(@NonNull final Context context)
            throws HyprException {
        // Only the two settings entries are removed here; the PIN itself is left to the subclass's
        // reset.
        HyprPrefs.deleteSettingsParam(context, getPinAaidKey());
        HyprPrefs.deleteSettingsParam(context, getPinSizeKey());
    }
}
