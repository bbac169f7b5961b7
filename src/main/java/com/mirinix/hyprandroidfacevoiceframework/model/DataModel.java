package com.mirinix.hyprandroidfacevoiceframework.model;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.mirinix.hyprandroidcommon.authenticator.HyprBaseAuthDataModel;
import com.mirinix.hyprandroidcommon.authenticator.HyprPrefs;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersona;
import com.mirinix.hyprandroidfacevoiceframework.model.data.FaceVoiceData;
import com.mirinix.hyprandroidfacevoiceframework.sensory.HyprAuthParams;
import com.veldenia.smma.param.EnrollParams;

/**
 * The face and voice authenticator's data, and the settings of its enrolment and check, made
 * from the stored modes and pass phrase.
 */
@Keep
public final class DataModel extends HyprBaseAuthDataModel {
    private static final long serialVersionUID = 42L;
    /** The enrolment format that this build writes. */
    public static final int CURRENT_ENROLLMENT_VERSION = 1;
    private final FaceVoiceData faceVoiceData;

    public DataModel(@NonNull final Context context, @NonNull final HyprPersona persona,
                     @NonNull final String aaid) {
        super(context, persona, aaid);
        faceVoiceData = new FaceVoiceData(getPrefix() + aaid, persona);
    }

    @Override
    @NonNull
    public final String getPrefix() {
        return "FACE_VOICE_";
    }

    public final FaceVoiceData getFaceVoiceData() {
        return faceVoiceData;
    }

    @Override
    public void setHyprPersona(HyprPersona hyprPersona) {
        super.setHyprPersona(hyprPersona);
        faceVoiceData.setHyprPersona(hyprPersona);
    }

    public EnrollParams getEnrollParams(@NonNull final Context context) {
        EnrollParams params = new EnrollParams(context);
        params.setModes(faceVoiceData.getFaceVoiceModes(context));
        params.setPassphrase(faceVoiceData.getPassPhrase(context));
        return params;
    }

    public HyprAuthParams getAuthParams(@NonNull final Context context) {
        HyprAuthParams params = new HyprAuthParams(context);
        params.setModes(faceVoiceData.getFaceVoiceModes(context));
        return params;
    }

    public void setEnrollmentVersionToCurrent(@NonNull final Context context) {
        HyprPrefs.setSettingsParam(context, getPrefix() + faceVoiceData.getFaceVoiceAaid(context)
                + "PREFS_DATA_ENROLLMENT_VERSION", CURRENT_ENROLLMENT_VERSION);
    }

    @Override
    public final void dereg(@NonNull final Context context) throws HyprException {
        super.dereg(context);
        faceVoiceData.reset(context);
    }
}
