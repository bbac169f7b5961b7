/*
 * Walks the deregistration AAID list held in the operation data, one AAID per resume. Each resume
 * launches the FIDO client completion activity for the next AAID and advances the index. The
 * activity finishes once the list is exhausted. The operation data and index are saved with
 * instance state, so progress survives recreation. Resumes preset result 10011 with a UI adapter
 * status. Missing operation data instead sets 10012 with the launching intent and finishes.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidomodel.data.Request;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafOperationData;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersona;
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.fidoclientadapter.HyprFidoClientManager;

@Keep
public final class HyprDeregAaidCleanupActivity extends HyprBaseActivity
{
    private final String logTag = "HYPR_CM_" + this.getClass().getSimpleName();

    private HyprUafOperationData operationData;
    /**
     * Position of the next AAID to send. It is incremented before each launch.
     */
    private int deregAaidIndex;

    /**
     * Saved state takes precedence over the intent extra, and the index resets to 0 when there is
     * no saved state. The method runs from both onCreate and onRestoreInstanceState and reads the
     * same keys both times.
     */
    private void restoreBundle(Bundle savedInstanceState)
    {
        if (savedInstanceState != null)
        {
            operationData = (HyprUafOperationData) savedInstanceState.getSerializable("OP_DATA_KEY");
            deregAaidIndex = savedInstanceState.getInt("DEREG_AAID_INDEX", 0);
        }
        else
        {
            deregAaidIndex = 0;
        }

        Intent intent = getIntent();

        if (operationData == null)
        {
            if (intent.hasExtra("INTENT_KEY_OP_DATA"))
                operationData = (HyprUafOperationData) intent.getSerializableExtra("INTENT_KEY_OP_DATA");
            else
            {
                if (App.isShowRelease(this, 67585L))
                    Log.e(logTag, "restoreBundle OP_DATA_KEY missing");
                setResult(10012, intent);
                finish();
            }
        }

        // This second check catches the case where the intent extra exists but deserializes to
        // null.
        if (operationData == null)
        {
            if (App.isShowRelease(this, 67585L))
                Log.e(logTag, "restoreBundle mOperationData is null at end");
            setResult(10012, intent);
            finish();
        }
    }

    /**
     * Back presses are ignored, so the user cannot leave partway through the cleanup with the back
     * key.
     */
    @Override
    public final void onBackPressed()
    {
        // do nothing
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        restoreBundle(savedInstanceState);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);
        restoreBundle(savedInstanceState);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState)
    {
        outState.putSerializable("DEREG_AAID_INDEX", deregAaidIndex);
        outState.putSerializable("OP_DATA_KEY", operationData);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onActivityResume()
    {
        super.onActivityResume();
        Intent intent = new Intent();
        // The result is reset on every resume, so the finish after the last AAID reports 10011.
        intent.putExtra("INTENT_KEY_HYPR_STATUS_RESULT", new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER));
        setResult(10011, intent);
        if (App.isShowDebug(this, -1L))
            operationData.getDeregAaids().size();

        // Example with two AAIDs: the first resume sends index 0 and the index becomes 1, the
        // second sends index 1 and the index becomes 2, and the third finds 2 not less than 2 and
        // finishes.
        if (operationData.getDeregAaids().size() > 0 && deregAaidIndex < operationData.getDeregAaids().size())
        {
            String aaid = operationData.getDeregAaids().get(deregAaidIndex);
            // Advancing before the launch means that when the launched activity returns and this
            // one resumes, it moves on to the next AAID rather than repeating this one.
            deregAaidIndex++;

            App.isShowDebug(this, -1L);

            // The class stays null when no FIDO client class is configured.
            Class fidoClientClass = null;
            if (HyprSetup.getDataModel().getUafFidoData().getFidoClientClass() != null)
                fidoClientClass = HyprSetup.getDataModel().getUafFidoData().getFidoClientClass();

            // The persona stays null when there is no current app profile.
            HyprPersona hyprPersona = null;
            try
            {
                hyprPersona = HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getHyprPersona();
            }
            catch(HyprException e)
            {
                // no persona available
            }

            // Falls back to an empty app ID when none is configured.
            String appId = "";
            if (!TextUtils.isEmpty(HyprSetup.getDataModel().getUafFidoData().getFidoAppId()))
                appId = HyprSetup.getDataModel().getUafFidoData().getFidoAppId();

            HyprFidoClientManager hyprFidoClientManager = new HyprFidoClientManager();
            // Uses request code 1108 and the Register request name for the AAID being cleaned up.
            hyprFidoClientManager.completionStatusStartActivity(this, null, Request.Register.name(), 1108,
                                                                fidoClientClass, aaid, appId, hyprPersona);
        }
        else
        {
            // done with de-reg
            finish();
        }
    }
}
