/*
 * Keeps one user's user name and enrolled flag in memory and mirrors them into settings through
 * HyprPrefs. The settings keys are built from an optional persona prefix, the user id and a fixed
 * suffix. The constructor loads both values and falls back to unprefixed keys. setUserName and
 * setIsEnrolled write through to settings, while setBaseTlv and setRegAttempt change memory only.
 * reset deletes the current keys and clears the fields.
 */
package com.mirinix.hyprandroidcommon.authenticator;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.asm.ClassLookup;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersona;

import java.io.Serializable;

import unnamed.AppUtils2;

@Keep
public final class HyprAuthUserData implements Serializable {
    private final String logTag;
    private boolean enrolled;
    private final String userId;
    private String userName;
    private boolean regAttempt;
    private BaseTlv baseTlv;
    private HyprPersona hyprPersona;

    public final BaseTlv getBaseTlv() {
        return baseTlv;
    }

    public final HyprPersona getHyprPersona() {
        return hyprPersona;
    }

    /**
     * Key text comes from AppUtils2.appendAll over the persona's DB prefix (when valid), the user
     * id and the enrolled suffix.
     */
    private String buildEnrolledKey() {
        String string;

        if (hyprPersona.isValid()) {
            string = AppUtils2.appendAll(new StringBuilder().append(hyprPersona.getUserDbPrefix()), userId, "PREFS_USER_DATA_IS_ENROLLED");
        }
        else {
            string = AppUtils2.appendAll(new StringBuilder(), userId, "PREFS_USER_DATA_IS_ENROLLED");
        }

        return string;
    }

    /**
     * With a valid persona, prefix "p_" and user id "u9" give "p_u9PREFS_USER_DATA_USER_NAME".
     * Otherwise the key is "u9PREFS_USER_DATA_USER_NAME". hyprPersona must be non-null.
     */
    private String buildUserNameKey() {
        String superId;

        if (hyprPersona.isValid()) {
            final StringBuilder sb = new StringBuilder();
            sb.append(hyprPersona.getUserDbPrefix());
            sb.append(userId);
            sb.append("PREFS_USER_DATA_USER_NAME");
            superId = sb.toString();
            App.isDebug();
        }
        else {
            final StringBuilder sb2 = new StringBuilder();
            sb2.append(userId);
            sb2.append("PREFS_USER_DATA_USER_NAME");
            superId = sb2.toString();
            App.isDebug();
        }

        return superId;
    }

    public final String getUserName() {
        App.isDebug();
        return userName;
    }

    public final boolean isEnrolled() {
        return enrolled;
    }

    public final boolean isRegAttempt() {
        return regAttempt;
    }

    /**
     * A null or empty user name counts as invalid.
     */
    public final boolean isValid() {
        return !TextUtils.isEmpty(userName);
    }

    /**
     * Deletes the keys for the current persona only. With a valid persona, the unprefixed keys the
     * constructor falls back to stay stored. If a delete throws, the TLV is already cleared but
     * the name and flags keep their values.
     */
    public final void reset(final Context context) throws HyprException {
        baseTlv = null;
        HyprPrefs.deleteSettingsParam(context, buildUserNameKey());
        HyprPrefs.deleteSettingsParam(context, buildEnrolledKey());
        final boolean b = false;
        userName = "";
        enrolled = b;
        regAttempt = b;
    }

    public final void setBaseTlv(final BaseTlv baseTlv2) {
        baseTlv = baseTlv2;

        // Only TLVs of the reflectively looked-up type provide the user name
        if (((Class) ClassLookup.lookup(42, 1129, '\u80b0')).isInstance(baseTlv2)) {
            // The name changes in memory only and is not written to settings, unlike setUserName.
            userName = baseTlv.getUsername();
        }
    }

    /**
     * The new persona changes the keys that later reads and writes use. Values stored under the
     * old keys are not moved.
     */
    public final void setHyprPersona(final HyprPersona hyprPersona2) {
        hyprPersona = hyprPersona2;
    }

    public final void setIsEnrolled(final Context context, final boolean enrolled2) {
        enrolled = enrolled2;
        HyprPrefs.setSettingsParam(context, buildEnrolledKey(), enrolled2);
    }

    public final void setRegAttempt(final boolean regAttempt2) {
        regAttempt = regAttempt2;
    }

    public final void setUserName(final Context context, final String userName2) {
        App.isDebug();
        userName = userName2;
        HyprPrefs.setSettingsParam(context, buildUserNameKey(), userName2);
    }

    @Override
    public final String toString() {
        // Omits the user id, persona and TLV.
        return " un:" + userName + "\n ra:" + regAttempt + "\n ie:" + enrolled + "\n";
    }

    public HyprAuthUserData(final Context context, final String userId, final HyprPersona hyprPersona) {
        this.logTag = "HYPR_CM_HyprAuthUserData";
        this.baseTlv = null;
        this.hyprPersona = hyprPersona;
        this.userId = userId;
        // hyprPersona and userId are assigned before this line because key building reads both.
        String userName = HyprPrefs.getSettingsParam(context, this.buildUserNameKey(), "");

        // An empty prefixed entry falls back to the unprefixed key. When the persona is invalid,
        // that is the same key read again.
        if (TextUtils.isEmpty(userName)) {
            final String legacyKey = userId + "PREFS_USER_DATA_USER_NAME";
            App.isDebug();
            userName = HyprPrefs.getSettingsParam(context, legacyKey, "");
        }

        this.userName = userName;
        enrolled = HyprPrefs.getSettingsParam(context, this.buildEnrolledKey(), false);

        // A false flag is rechecked under the unprefixed key, so true in either entry counts as
        // enrolled.
        if (!enrolled) {
            enrolled = HyprPrefs.getSettingsParam(context, userId + "PREFS_USER_DATA_IS_ENROLLED", false);
        }

        regAttempt = false;
    }

    private final static long serialVersionUID = 42L;
}
