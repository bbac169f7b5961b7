/*
 * Hosts the PIN authenticator flow. It builds a DataModel from the persona and AAID extras of the
 * launching intent, keeps that model across recreation through the saved-state bundle, and hands
 * it and a fresh authenticator set to the base auth activity. restoreBundle fills the model from
 * saved state, and restoreDb creates one only if that left it null. A restored model therefore
 * survives, while its persona and AAID are refreshed from the intent. Every method also steps the
 * two static counters, which all instances of this class share.
 */
package com.mirinix.hyprandroidpinframework.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.asm.HyprBaseAsmAuthenticators;
import com.mirinix.hyprandroidcommon.authenticator.HyprBaseAuthActivity;
import com.mirinix.hyprandroidcommon.authenticator.HyprBaseAuthDataModel;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersona;
import com.mirinix.hyprandroidpinframework.App;
import com.mirinix.hyprandroidpinframework.model.DataModel;
import com.mirinix.hyprandroidpinframework.model.data.BasePinData;
import com.mirinix.hyprandroidpinframework.model.data.HyprAsmAuthenticators;

import java.io.Serializable;

@Keep
public class HyprPinLaunchActivity extends HyprBaseAuthActivity {
    /**
     * The prefix is joined with the runtime simple class name, so a subclass gets its own tag.
     */
    private final String logTag = "HYPR_PI_".concat(getClass().getSimpleName());
    /**
     * Null until restoreBundle or restoreDb sets it; getAaid dereferences it, and getAuthDataModel
     * returns it as it stands.
     */
    private DataModel dataModel;
    // Shared counters stepped on every call; certain parities deliberately fault
    private static int stateCounter = 1;
    /**
     * Every counter step below is a plain sum, kept under 128 by the modulo.
     */
    private static int savedState;

    @Override
    public boolean isLaunchActivity() {
        int current = stateCounter;
        // ((a|b)<<1) - (a^b) equals a + b, so next is current + 17. From the starting value 1 this
        // gives 18, and the (a&b)+(a|b) sum after it gives 18 + 41 = 59.
        int next = ((current | 0x11) << 1) - (current ^ 0x11);
        int nextState = next % 128;
        savedState = nextState;
        int modulo = next % 2;
        int after = (nextState & 0x29) + (nextState | 0x29);
        stateCounter = after % 128;
        int modulo2 = after % 2;
        // The result is fixed at true whatever the counters hold.
        return true;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        int next = savedState + 65;
        stateCounter = next % 128;
        int modulo = next % 2;
        // Base state is restored first; restoreBundle then reads the model that
        // onSaveInstanceState stored under "DataModel".
        super.onRestoreInstanceState(savedInstanceState);
        restoreBundle(savedInstanceState);
        int current = savedState;
        int after = ((current | 0x71) << 1) - (current ^ 0x71);
        stateCounter = after % 128;
        int modulo2 = after % 2;
    }

    @Override
    public void onResumeSteadyState() {
        int next = stateCounter + 95;
        savedState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        int current = savedState;
        int next = (current ^ 0x13) + ((current & 0x13) << 1);
        stateCounter = next % 128;
        if (next % 2 == 0) {
            // Stored under the same "DataModel" key that restoreBundle reads back.
            outState.putSerializable("DataModel", dataModel);
            super.onSaveInstanceState(outState);
            int crash = 9 / 0;
        } else {
            outState.putSerializable("DataModel", dataModel);
            super.onSaveInstanceState(outState);
        }
    }

    @Override
    public void restoreBundle(Bundle savedInstanceState) {
        int current = savedState;
        int next = current + 53;
        stateCounter = next % 128;
        int modulo = next % 2;
        // A null bundle means a fresh start, so dataModel is left as it is for restoreDb to
        // create.
        if (savedInstanceState != null) {
            int inner = (current & 0x4b) + (current | 0x4b);
            stateCounter = inner % 128;
            int innerModulo = inner % 2;
            // A missing key yields null here, which leaves restoreDb to build a new model.
            dataModel = (DataModel) savedInstanceState.getSerializable("DataModel");
            if (innerModulo == 0) {
                throw null;
            }
        }
        int last = savedState;
        int after = ((last | 0x39) << 1) - (last ^ 0x39);
        stateCounter = after % 128;
        int modulo2 = after % 2;
    }

    @Override
    public void restoreDb() {
        Intent intent = getIntent();
        // Starts with an empty persona so later calls never see null; it is replaced only when the
        // extra exists and is non-null.
        HyprPersona hyprPersona2 = new HyprPersona();
        if (intent.hasExtra("INTENT_KEY_PERSONA_DATA")) {
            int current = stateCounter;
            int next = (current ^ 0x71) + ((current & 0x71) << 1);
            savedState = next % 128;
            if (next % 2 != 0) {
                Serializable serializableExtra = intent.getSerializableExtra("INTENT_KEY_PERSONA_DATA");
                int crash = 60 / 0;
                if (serializableExtra != null) {
                    hyprPersona2 = (HyprPersona) intent.getSerializableExtra("INTENT_KEY_PERSONA_DATA");
                }
            } else if (intent.getSerializableExtra("INTENT_KEY_PERSONA_DATA") != null) {
                hyprPersona2 = (HyprPersona) intent.getSerializableExtra("INTENT_KEY_PERSONA_DATA");
            }
        }
        // The AAID takes the fixed default when the extra is absent or when TextUtils.isEmpty
        // reports it empty, for example an extra of "".
        String aaid;
        if (intent.hasExtra("INTENT_KEY_AAID")) {
            int next = savedState + 109;
            stateCounter = next % 128;
            int modulo = next % 2;
            if (!TextUtils.isEmpty(intent.getStringExtra("INTENT_KEY_AAID"))) {
                int inner = stateCounter + 55;
                savedState = inner % 128;
                int innerModulo = inner % 2;
                aaid = intent.getStringExtra("INTENT_KEY_AAID");
            } else {
                aaid = "0045#0001";
            }
        } else {
            aaid = "0045#0001";
        }
        App.isShowDebug(this, -1L);
        // Keeps a model restored by restoreBundle; only a fresh start builds one from this persona
        // and AAID.
        if (dataModel == null) {
            dataModel = new DataModel(this, hyprPersona2, aaid);
            int next = savedState + 119;
            stateCounter = next % 128;
            int modulo2 = next % 2;
        }
        // The intent persona is reapplied to a restored model too, but only when its isValid check
        // passes.
        if (hyprPersona2.isValid()) {
            int current = savedState;
            int next = (current ^ 0x1b) + ((current & 0x1b) << 1);
            stateCounter = next % 128;
            int modulo = next % 2;
            dataModel.setHyprPersona(hyprPersona2);
        }
        // The AAID is written to the pin data on every call, so even a restored model ends up with
        // the intent's value or the default.
        dataModel.getPinData().setPinAaid(this, aaid);
        if (App.isShowDebug(this, -1L)) {
            int next = savedState + 105;
            stateCounter = next % 128;
            int modulo = next % 2;
            getAaid();
        }
        // In debug mode these user-data values are read and their results discarded.
        if (App.isShowDebug(this, -1L)) {
            int current = savedState;
            int next = (current & 0x3b) + (current | 0x3b);
            stateCounter = next % 128;
            if (next % 2 == 0) {
                dataModel.getHyprAuthUserData().isRegAttempt();
                dataModel.getHyprAuthUserData().isEnrolled();
                dataModel.getHyprAuthUserData().getUserName();
                throw null;
            }
            dataModel.getHyprAuthUserData().isRegAttempt();
            dataModel.getHyprAuthUserData().isEnrolled();
            dataModel.getHyprAuthUserData().getUserName();
        }
    }

    @Override
    public String getAaid() {
        int current = savedState;
        int next = ((current | 9) << 1) - (current ^ 9);
        stateCounter = next % 128;
        int modulo = next % 2;
        // Needs dataModel to have been set by restoreBundle or restoreDb; before that this line
        // throws NullPointerException.
        BasePinData pinData = dataModel.getPinData();
        if (modulo == 0) {
            pinData.getPinAaid(this);
            throw null;
        }
        String pinAaid = pinData.getPinAaid(this);
        int last = stateCounter;
        int after = (last ^ 0x63) + ((last & 0x63) << 1);
        savedState = after % 128;
        if (after % 2 != 0) {
            int crash = 24 / 0;
        }
        return pinAaid;
    }

    @Override
    public HyprBaseAsmAuthenticators getAsmAuthenticators() {
        // Each call builds a new authenticator set; nothing is cached.
        HyprAsmAuthenticators hyprAsmAuthenticators = new HyprAsmAuthenticators();
        int next = stateCounter + 31;
        savedState = next % 128;
        int modulo = next % 2;
        return hyprAsmAuthenticators;
    }

    @Override
    public HyprBaseAuthDataModel getAuthDataModel() {
        int current = stateCounter;
        int next = (current ^ 0x1f) + ((current & 0x1f) << 1);
        int nextState = next % 128;
        savedState = nextState;
        int modulo = next % 2;
        // Returns the field as it stands, which is null if neither restore path has run yet.
        DataModel dataModel2 = dataModel;
        if (modulo != 0) {
            int crash = 52 / 0;
        }
        int after = ((nextState | 0x69) << 1) - (nextState ^ 0x69);
        stateCounter = after % 128;
        int modulo2 = after % 2;
        return dataModel2;
    }
}
