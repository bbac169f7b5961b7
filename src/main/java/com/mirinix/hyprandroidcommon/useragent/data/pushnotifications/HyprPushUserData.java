package com.mirinix.hyprandroidcommon.useragent.data.pushnotifications;

import android.content.Context;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.authenticator.HyprPrefs;

import java.io.Serializable;

import unnamed.ButtonBindings;

/**
 * Holds the push app type chosen for one operation URI. The value lives in settings under a key
 * built from the URI and "PushAppType", so each URI keeps its own choice.
 */
@Keep
public final class HyprPushUserData implements Serializable {

    private static final long serialVersionUID = 42L;

    // Counters updated on each access
    private static int flowIndex = 0;
    private static int flowCounter = 1;

    /**
     * log Tag
     */
    private final String logTag = "ACME_CM_HyprPushUserData";

    // region "Class members"

    private HyprPushAppType pushAppType = HyprPushAppType.None;

    // endregion

    // region "Constructors"

    /**
     * Constructor - default
     */
    public HyprPushUserData() {
    }

    /**
     * Constructor - trying to restore saved push app type
     */
    public HyprPushUserData(final Context context, final String operationUri) {
        // valueOf throws IllegalArgumentException if the stored name no longer matches a
        // HyprPushAppType constant. An unset key falls back to None.
        this.pushAppType = HyprPushAppType.valueOf(HyprPrefs.getSettingsParam(context,
                ButtonBindings.composeKey(operationUri, "_HyprPushUserData_PrefsKey_", new StringBuilder(), "PushAppType"),
                HyprPushAppType.None.name()));
    }


    /**
     * Constructor - trying to restore saved push app type, the given one as default
     */
    public HyprPushUserData(final Context context, final String operationUri, final HyprPushAppType pushAppType) {
        // Uses the same key as the two-argument constructor. The given type is only the default
        // when nothing is stored, so a saved value wins over it.
        this.pushAppType = HyprPushAppType.valueOf(HyprPrefs.getSettingsParam(context,
                ButtonBindings.composeKey(operationUri, "_HyprPushUserData_PrefsKey_", new StringBuilder(), "PushAppType"),
                pushAppType.name()));
    }


    /**
     * @return current push app type
     */
    public final HyprPushAppType getPushAppType() {
        int step = flowCounter + 43;
        flowIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return pushAppType;
    }

    /**
     * Method sets and saves the push app type
     * @param context
     * @param operationUri
     * @param pushAppType
     */
    public final void setPushAppType(final Context context, final String operationUri,
                                     final HyprPushAppType pushAppType) {
        // The field changes before the settings write, so it already holds the new type if that
        // write throws.
        this.pushAppType = pushAppType;
        HyprPrefs.setSettingsParam(context,
                ButtonBindings.composeKey(operationUri, "_HyprPushUserData_PrefsKey_", new StringBuilder(), "PushAppType"),
                this.pushAppType.name());
        int step = flowCounter + 77;
        flowIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }
}
