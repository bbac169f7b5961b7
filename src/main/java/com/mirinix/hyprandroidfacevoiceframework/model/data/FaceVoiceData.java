package com.mirinix.hyprandroidfacevoiceframework.model.data;

import android.content.Context;

import androidx.annotation.NonNull;

import com.mirinix.hyprandroidcommon.authenticator.HyprPrefs;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersona;

import java.io.Serializable;

/**
 * The face and voice authenticator's settings, kept in HyprPrefs under the persona's prefix: its
 * AAID, its modes (1 voice, 2 face, 3 both), whether it is enrolled and the voice pass phrase.
 */
public final class FaceVoiceData implements Serializable {
    private static final long serialVersionUID = 42L;
    private final String mPrefix;
    private HyprPersona mHyprPersona;

    public FaceVoiceData(@NonNull final String dbPrefix, @NonNull final HyprPersona hyprPersona) {
        mPrefix = dbPrefix;
        mHyprPersona = hyprPersona;
    }

    public void setHyprPersona(@NonNull final HyprPersona hyprPersona) {
        mHyprPersona = hyprPersona;
    }

    @NonNull
    private String key(@NonNull final String name) {
        return mHyprPersona.isValid() ? mHyprPersona.getUserDbPrefix() + mPrefix + name : name;
    }

    public void setFaceVoiceAaid(@NonNull final Context context, @NonNull final String aaid) {
        HyprPrefs.setSettingsParam(context, key("PREFS_DATA_FACE_VOICE_AAID"), aaid);
    }

    @NonNull
    public String getFaceVoiceAaid(@NonNull final Context context) {
        return HyprPrefs.getSettingsParam(context, key("PREFS_DATA_FACE_VOICE_AAID"), "");
    }

    public void setFaceVoiceModes(@NonNull final Context context, final int modes) {
        HyprPrefs.setSettingsParam(context, key("PREFS_DATA_FACE_VOICE_MODES"), modes);
    }

    public int getFaceVoiceModes(@NonNull final Context context) {
        return HyprPrefs.getSettingsParam(context, key("PREFS_DATA_FACE_VOICE_MODES"), 3);
    }

    public void setIsAaidEnrolled(@NonNull final Context context, final boolean enrolled) {
        HyprPrefs.setSettingsParam(context, key("PREFS_DATA_FACE_VOICE_ENROLLED") + getFaceVoiceAaid(context), enrolled);
    }

    public boolean isAaidEnrolled(@NonNull final Context context) {
        return HyprPrefs.getSettingsParam(context, key("PREFS_DATA_FACE_VOICE_ENROLLED") + getFaceVoiceAaid(context), false);
    }

    public void setPassPhrase(@NonNull final Context context, final String passPhrase) {
        HyprPrefs.setSettingsParam(context, key("PREFS_DATA_FACE_VOICE_PASS_PHRASE"), passPhrase);
    }

    public String getPassPhrase(@NonNull final Context context) {
        return HyprPrefs.getSettingsParam(context, key("PREFS_DATA_FACE_VOICE_PASS_PHRASE"), "");
    }

    public void reset(@NonNull final Context context) {
        HyprPrefs.deleteSettingsParam(context, key("PREFS_DATA_FACE_VOICE_ENROLLED") + getFaceVoiceAaid(context));
        HyprPrefs.deleteSettingsParam(context, key("PREFS_DATA_FACE_VOICE_PASS_PHRASE"));
    }
}
