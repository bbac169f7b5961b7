/*
 * Base for the action activities. On create and on restore it copies the HyprApiActionData from
 * the launching intent into the shared data model, and reports an action failure through the UI
 * adapter when that data is missing or invalid. On each resume it first sets a cancel result with
 * code 10012. This way a finish without any later setResult reports cancellation. It then calls
 * HyprException.throwIfBackgrounded and passes any HyprException to handleHyprException.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.HyprApiActionData;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;

@Keep
public abstract class HyprBaseActionActivity extends HyprBaseActivity {

    /**
     * The tag uses the runtime class, so subclasses log under their own name, for example
     * "HYPR_CM_HyprActionActivity".
     */
    private final String logTag = "HYPR_CM_" + this.getClass().getSimpleName();

    // <editor-fold desc="Bundle Support">

    /**
     * Restores the action data from the launching intent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Restoring after super.onCreate makes the action data available in the data model before
        // the subclass's resume logic reads it.
        restoreActionDataFromIntent();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The launching intent is kept when the activity is recreated, so the action data is read
        // again from the intent rather than from the saved bundle.
        restoreActionDataFromIntent();
    }

    private void restoreActionDataFromIntent(){
        final HyprApiActionData actionData = getHyprApiActionDataFromIntent();
        // A null result and data that fails isActionValid both take the failure path.
        if(actionData != null  &&  actionData.isActionValid()) {
            // hand over action data to UI action handling instance data
            HyprSetup.getDataModel().setHyprApiActionData ( actionData );
            App.isShowDebug(this, -1L);
        } else {
            if(App.isShowRelease(this, 67585L)) {Log.e(logTag, "restoreBundle invalid HyprApiActionData" );}
            final HyprStatusResult error = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1000, "restoreBundle HyprApiActionData action is invalid.",4010,getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
            HyprSetup.getHyprUiAdapter().onActionFail(this,error);
        }
    }
    // </editor-fold>

    public HyprApiActionData getHyprApiActionDataFromIntent(){
        final Intent data = getIntent();
        // This returns null when the intent has no action extra, so callers must check for null.
        if(data.hasExtra("INTENT_KEY_ACTION_DATA")) {
            return (HyprApiActionData) data.getSerializableExtra("INTENT_KEY_ACTION_DATA");
        } else {return null;}
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        // The default is status 1001 with display code 100 and TRY_AGAIN. Subclasses that call
        // super first can replace it with their own setResult.
        final Intent i = new Intent();
        i.putExtra("INTENT_KEY_HYPR_STATUS_RESULT", new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1001, getString(R.string.hypr_error_display_default_operation_cancel), 100,getString(R.string.hypr_error_display_default_operation_cancel),HyprStatusResult.ResolveAction.TRY_AGAIN));
        setResult(10012, i);
        try {
            HyprException.throwIfBackgrounded(this);
        } catch (HyprException e) {
            handleHyprException(e);
        }
    }
}
