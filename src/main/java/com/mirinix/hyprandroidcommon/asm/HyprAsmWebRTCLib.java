package com.mirinix.hyprandroidcommon.asm;

import android.content.Context;

import com.mirinix.hyprandroidcommon.authenticator.HyprPrefs;

/**
 * The ASM's token store: one token per user, app ID and authenticator AAID, kept in the SDK's
 * preferences.
 */
public final class HyprAsmWebRTCLib {

    private static final String TOKEN_KEY_SUFFIX = "PREFS_ASM_TOKEN";

    public void removeASMToken(Context context, String userName, String appId, String aaid) {
        HyprPrefs.deleteSettingsParam(context, userName + appId + aaid + TOKEN_KEY_SUFFIX);
    }
}
