/*
 * Forwards activity lifecycle events to the UI adapter from HyprSetup and, on creation, may start
 * an add-remote-device session. onActivityResult and onActivityResume hand the event and this
 * activity to the adapter. onCreate reads the license and initial OOB setup flags and then checks
 * the pending API action. Only when that action is adding a remote device, and license rules allow
 * it, does it set the current session's add-remote-device state to Start. If setting that state
 * throws, the exception's status result goes to the adapter's onActionFail.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;
import com.mirinix.hyprandroidcommon.useragent.data.constants.HyprApiAction;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.HyprApiActionData;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprSessionData;

@Keep
public abstract class HyprBaseUiAdapterActivity extends HyprBaseActionActivity
{
    private final String logTag9 = "HYPR_CM_" + this.getClass().getSimpleName();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        App.isShowDebug(this, -1L);
        HyprSetup.getHyprUiAdapter().onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onActivityResume()
    {
        super.onActivityResume();
        HyprSetup.getHyprUiAdapter().onResume(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        HyprSetup.getHyprUiAdapter().onCreate();

        // license and OOB setup state decide whether the Add Remote Device session is started here
        boolean isLicenseEnabled = false;
        boolean isInitialOobDeviceSetupCompleted = false;
        // Both flags stay false for whichever call throws. If isLicenseEnabled returns true and
        // the OOB call then throws, the result is license true and setup false, so onCreate
        // returns at the license check.
        try
        {
            isLicenseEnabled = HyprSetup.getHyprUiAdapter().isLicenseEnabled();
            isInitialOobDeviceSetupCompleted = HyprSetup.getHyprUiAdapter().isInitialOobDeviceSetupCompleted();
        }
        catch(HyprException e)
        {
            // ignore
        }

        HyprApiActionData apiActionData = HyprSetup.getDataModel().getHyprApiActionData();
        // With no pending action, or one without an action value, there is no session to start.
        if (apiActionData == null || apiActionData.getAction() == null)
            return;

        if (!HyprApiAction.isAddingRemoteDevice(apiActionData.getAction()))
            return;

        // A session is started only when the license is disabled or initial OOB setup is complete.
        // With the license disabled, the OOB flag is never consulted.
        if (isLicenseEnabled && !isInitialOobDeviceSetupCompleted)
            return;

        App.isShowDebug(this, -1L);

        try
        {
            HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().setAddRemoteDeviceState(HyprSessionData.AddRemoteDeviceState.Start);
        }
        catch (HyprException e)
        {
            if (App.isShowRelease(this, 67585L)) Log.e(logTag9, "onCreate exception", e);
            // The failure is reported through the adapter and onCreate stops, leaving the session
            // state unchanged.
            HyprSetup.getHyprUiAdapter().onActionFail(this, e.getStatusResult());
            return;
        }

        // wait for ui
    }
}
