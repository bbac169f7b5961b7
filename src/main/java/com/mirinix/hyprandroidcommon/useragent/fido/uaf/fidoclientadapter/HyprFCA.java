/*
 * Entry point for FIDO UAF client operations. Each operation method records a start timestamp,
 * stores its callback, an action value and any request data in the shared FidoClientState, then
 * starts HyprFCAActivity for result with request code 11010. That activity reads the same state to
 * choose and run the operation, so the state has to be fully set before the activity starts. A
 * second call before the first finishes replaces the stored action and data. The outcome reaches
 * the stored callback through onSuccess or onFail, and reaches the calling activity's
 * onActivityResult.
 */
package com.mirinix.hyprandroidcommon.useragent.fido.uaf.fidoclientadapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.authenticator.HyprPrefs;
import com.mirinix.hyprandroidcommon.useragent.data.constants.HyprApiAction;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersona;
import com.mirinix.hyprandroidcommon.utils.perf.HyprPerf;
import com.mirinix.hyprandroidcommon.utils.perf.HyprTimestampType;

@Keep
public final class HyprFCA implements HyprFCAInterface{

    private static int x = 1;
    private final String logTag = "HYPR_CM_" + this.getClass().getSimpleName();
    /**
     * Taken from FidoClientState.getInstance(), the same call HyprFCAActivity and the processor
     * use, so writes here are how arguments reach the activity.
     */
    private final FidoClientState apiData;

    private static int y;
    private static HyprFCA instance;

    /**
     * Public, so other instances can exist besides the one getInstance keeps; each still writes to
     * the state returned by FidoClientState.getInstance().
     */
    public HyprFCA(){
        apiData = FidoClientState.getInstance();
    }

    @SuppressWarnings("unused")
    public static HyprFCA getInstance() {

        int i = x + 7;
        y = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        // Created on first use and reused on later calls.
        if(instance == null) {
            instance = new HyprFCA();
            int i2 = y + 99;
            x = i2 % 128;
            int i3 = i2 % 2;
        }
        return instance;
    }

    @SuppressWarnings("unused")
    @Override
    public final void authenticateComplete(Activity currentAct, boolean isAllow, HyprFCACallback callback) {
        int i;
        HyprPerf.getInstance().addTimestamp(currentAct, HyprTimestampType.START_FCA_OP_AUTH_COMP);
        App.isShowDebug(currentAct, -1);

        // Goes into the authCallback slot, which processActionResult reads for
        // AuthenticateComplete; each operation's slot must match the one read for its action, or
        // the callback is not invoked.
        apiData.setAuthCallback(callback);

        // Set API action
        apiData.setApiAction(HyprApiAction.AuthenticateComplete);
        // processAction turns true into completion action 0 and false into 1000.
        apiData.setFlag(isAllow);

        // Launch the FIDO client adapter activity
        Intent intent = new Intent(currentAct, HyprFCAActivity.class);
        // The outcome arrives in currentAct's onActivityResult under request code 11010, with
        // result code 10011 or 10012 set by HyprFCAActivity.
        currentAct.startActivityForResult(intent, 11010);
        i = y + 33;
        x = i % 128;
        int i2 = i % 2;
    }

    @Override
    public final void authenticateRequest(Activity currentAct, String fidoUri, HyprFCACallback callback) {
        int i;
        HyprPerf.getInstance().addTimestamp(currentAct, HyprTimestampType.START_FCA_OP_AUTH);
        // The callback below is stored in the deregCallback slot because processActionResult reads
        // that slot for Authenticate results.
        App.isShowDebug(currentAct, -1);
        // Set API info
        apiData.setDeregCallback(callback);

        // Set API action
        apiData.setApiAction(HyprApiAction.Authenticate);
        // Passed unchanged to HyprFidoClientActivity by processAction, together with the shared
        // aaid and the loaded persona.
        apiData.setRequestData(fidoUri);

        // Launch the FIDO client adapter activity
        Intent intent = new Intent(currentAct, HyprFCAActivity.class);
        currentAct.startActivityForResult(intent, 11010);
        i = x + 27;
        y = i % 128;
        int i2 = i % 2;
    }

    @Override
    public final void cleanup(Activity currentAct) {
        int i = y + 31;
        x = i % 128;
        int i2 = i % 2;
        // Resets the shared FidoClientState that every operation method fills and HyprFCAActivity
        // reads.
        apiData.reset();
        if (i2 == 0) {
            throw null;
        }
    }

    @Override
    public final void deregister(Activity currentAct, String fidoUri, HyprFCACallback callback) {
        int i;
        HyprPerf.getInstance().addTimestamp(currentAct, HyprTimestampType.START_FCA_OP_DEREG);
        // The callback below is stored in the authCompleteCallback slot, which processActionResult
        // reads for Deregister results.
        App.isShowDebug(currentAct, -1);
        // Set API info
        apiData.setAuthCompleteCallback(callback);

        // Set API action
        apiData.setApiAction(HyprApiAction.Deregister);
        apiData.setRequestData(fidoUri);

        // Launch the FIDO client adapter activity
        Intent intent = new Intent(currentAct, HyprFCAActivity.class);
        currentAct.startActivityForResult(intent, 11010);
        i = y + 29;
        x = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final HyprPersona getHyprPersona(Context currentAct) {
        int i = y + 5;
        x = i % 128;
        int i2 = i % 2;

        // Loaded through FidoClientState, the same loader processAction uses when it starts each
        // operation.
        HyprPersona persona = FidoClientState.loadPersona(currentAct);
        int i3 = y + 125;
        x = i3 % 128;
        int i4 = i3 % 2;
        return persona;
    }

    @Override
    public final void getRegistrations(Activity currentAct, String appId, HyprFCACallback callback) {
        int i;
        HyprPerf.getInstance().addTimestamp(currentAct, HyprTimestampType.START_FCA_OP_GET_REGISTRATIONS);
        App.isShowDebug(currentAct, -1);
        // regCompleteCallback is the slot processActionResult reads for GetRegistrations.
        apiData.setRegCompleteCallback(callback);
        apiData.setApiAction(HyprApiAction.GetRegistrations);
        // Overwrites the shared aaid, which processAction also passes for register, authenticate
        // and deregister, so it stays in effect for later operations unless something else changes
        // it.
        apiData.setAaid(appId);

        // Launch the FIDO client adapter activity
        Intent intent = new Intent(currentAct, HyprFCAActivity.class);
        currentAct.startActivityForResult(intent, 11010);
        i = y + 23;
        x = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void init(Context context, boolean registerReceiver) {
        int i = x + 57;
        y = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void registerComplete(Activity currentAct, boolean isAllow, HyprFCACallback callback) {
        int i;
        HyprPerf.getInstance().addTimestamp(currentAct, HyprTimestampType.START_FCA_OP_REG_COMP);
        App.isShowDebug(currentAct, -1);

        // regRequestCallback is the slot processActionResult reads for RegisterComplete.
        apiData.setRegRequestCallback(callback);

        // Set API action
        apiData.setApiAction(HyprApiAction.RegisterComplete);
        // For example registerComplete(act, false, cb) makes processAction call
        // completionStatusStartActivity with "Register" and 1000.
        apiData.setFlag(isAllow);

        // Launch the FIDO client adapter activity
        Intent intent = new Intent(currentAct, HyprFCAActivity.class);
        currentAct.startActivityForResult(intent, 11010);
        i = x + 91;
        y = i % 128;
        if (i % 2 != 0) {
            int i2 = 42 / 0;
        }
    }

    @Override
    public final void registerRequest(Activity currentAct, String fidoUri, HyprFCACallback callback) {
        int i;
        HyprPerf.getInstance().addTimestamp(currentAct, HyprTimestampType.START_FCA_OP_REG);
        App.isShowDebug(currentAct, -1);
        // Set API info
        apiData.setRegCallback(callback);

        // Set API action
        apiData.setApiAction(HyprApiAction.Register);
        // The request URI reaches HyprFidoClientActivity through processAction.
        apiData.setRequestData(fidoUri);

        // Launch the FIDO client adapter activity
        Intent intent = new Intent(currentAct, HyprFCAActivity.class);
        currentAct.startActivityForResult(intent, 11010);
        i = x + 73;
        y = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void reset(Activity currentAct, HyprFCACallback callback) {
        int i;
        // Uses the same start timestamp type as deregister, and processActionResult records
        // END_FCA_OP_DEREG for ResetApp, so both operations are timed under the same type.
        HyprPerf.getInstance().addTimestamp(currentAct, HyprTimestampType.START_FCA_OP_DEREG);
        App.isShowDebug(currentAct, -1);
        apiData.setResetCallback(callback);
        // No request data is stored; processAction resets the FIDO client using only the persona
        // loaded from FidoClientState.
        apiData.setApiAction(HyprApiAction.ResetApp);

        // Launch the FIDO client adapter activity
        Intent intent = new Intent(currentAct, HyprFCAActivity.class);
        currentAct.startActivityForResult(intent, 11010);
        i = x + 103;
        y = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void setAaid(String appId) {
        int i = y + 33;
        x = i % 128;
        int i2 = i % 2;
        // Only changes the shared state; it takes effect the next time processAction starts an
        // operation.
        apiData.setAaid(appId);
        if (i2 == 0) {
            int i3 = 47 / 0;
        }
    }

    @Override
    public final void setHyprPersona(Context currentAct, HyprPersona persona) {
        int i = y + 103;
        x = i % 128;
        int i1 = i % 2;
        // Save persona IDs to user prefs
        HyprPrefs.setSettingsParam(currentAct, "HyprFidoClientManager_CurAppProfileDbId_", persona.getAppProfileDbId());
        // persona must be non-null; both IDs are saved before the flag below.
        HyprPrefs.setSettingsParam(currentAct, "HyprFidoClientManager_CurUserProfileDbId_", persona.getUserProfileDbId());
        // Written after both IDs, so the flag is set only once both are stored.
        HyprPrefs.setSettingsParam(currentAct, "HyprFidoClientManager_HyprPersonaExplicitlySet_", true);
        int i2 = x + 17;
        y = i2 % 128;
        int i3 = i2 % 2;
    }
}
