package com.mirinix.hyprandroidfacevoiceframework.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.asm.HyprBaseAsmAuthenticators;
import com.mirinix.hyprandroidcommon.authenticator.HyprBaseAuthActivity;
import com.mirinix.hyprandroidcommon.authenticator.HyprBaseAuthDataModel;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersona;
import com.mirinix.hyprandroidfacevoiceframework.model.DataModel;
import com.mirinix.hyprandroidfacevoiceframework.model.data.HyprAsmAuthenticators;

/**
 * The face and voice authenticators's entry point for a TLV command, as the PIN one: it keeps the
 * authenticator's data and answers the command, starting the face and voice screens when the
 * command needs the user.
 */
@Keep
public class HyprFaceVoiceLaunchActivity extends HyprBaseAuthActivity {

    private DataModel dataModel;

    @Override
    public boolean isLaunchActivity() {
        return true;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        restoreBundle(savedInstanceState);
    }

    @Override
    public void onResumeSteadyState() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("DataModel", dataModel);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void restoreBundle(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            dataModel = (DataModel) savedInstanceState.getSerializable("DataModel");
        }
    }

    @Override
    public void restoreDb() {
        Intent intent = getIntent();
        HyprPersona hyprPersona = new HyprPersona();
        if (intent.getSerializableExtra("INTENT_KEY_PERSONA_DATA") != null) {
            hyprPersona = (HyprPersona) intent.getSerializableExtra("INTENT_KEY_PERSONA_DATA");
        }
        String aaid = intent.getStringExtra("INTENT_KEY_AAID");
        if (TextUtils.isEmpty(aaid)) {
            aaid = "0045#0030";
        }
        if (dataModel == null) {
            dataModel = new DataModel(this, hyprPersona, aaid);
        }
        if (hyprPersona.isValid()) {
            dataModel.setHyprPersona(hyprPersona);
        }
        dataModel.getFaceVoiceData().setFaceVoiceAaid(this, aaid);
    }

    @Override
    public String getAaid() {
        return dataModel.getFaceVoiceData().getFaceVoiceAaid(this);
    }

    @Override
    public HyprBaseAsmAuthenticators getAsmAuthenticators() {
        return new HyprAsmAuthenticators();
    }

    @Override
    public HyprBaseAuthDataModel getAuthDataModel() {
        return dataModel;
    }
}
