/*
 * Handles the result of an action operation for a HyprUiAdapter and reaches the activity only
 * through a weak reference. Both outcomes follow the same order. First the result is logged. Next
 * the data model's action data is replaced with a fresh HyprApiActionData. Then, if the activity
 * is still alive, the current session data is reset and the adapter is told through onActionFail
 * or onActionSuccess. If the activity has been collected, only an error is logged.
 */
package com.mirinix.hyprandroidcommon.uiadapter.adapters;

import android.util.Log;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;
import com.mirinix.hyprandroidcommon.useragent.HyprUserAgentOperation;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.HyprApiActionData;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;

import java.lang.ref.WeakReference;

import unnamed.HyprFragmentHostActivity;

final class HyprUiAdapterActionCallback implements HyprUserAgentOperation.HyprOperationCallback {

    private HyprUiAdapter adapter;
    /**
     * The activity can be collected while the operation is pending, so each callback reads the
     * reference again and checks it for null before use.
     */
    private WeakReference<HyprBaseActivity> reference;

    public HyprUiAdapterActionCallback(HyprUiAdapter adapter, HyprBaseActivity activity, WeakReference<HyprBaseActivity> reference) {
        this.adapter = adapter;
        this.reference = reference;
    }

    @Override
    public final void onFail(HyprStatusResult hyprStatusResult)
    {
        HyprBaseActivity current = reference.get();
        if (current != null && App.isShowRelease(current, 67585L))
            Log.e(HyprUiAdapter.getLogTag(adapter), "performActionOperation onFail hyprStatusResult:" + hyprStatusResult.toString());
        // The action data is cleared before the activity check, so it is reset even when the
        // activity is already gone.
        HyprSetup
                .getDataModel()
                .setHyprApiActionData(new HyprApiActionData());
        HyprBaseActivity appCompatActivity = (HyprBaseActivity) reference.get();
        if (appCompatActivity != null)
        {
            try
            {
                // A HyprException from the session reset is caught and logged, so onActionFail
                // still runs afterwards.
                adapter.getCurUserProfile()
                        .getRemoteDeviceDatas()
                        .getCurSessionData()
                        .reset(appCompatActivity);
            }
            catch (HyprException e )
            {
                if (App.isShowRelease(appCompatActivity, 67585L))
                    Log.e(HyprUiAdapter.getLogTag(adapter), "getActionOperationCallback onFail failed", e);
            }
            adapter.onActionFail(appCompatActivity, hyprStatusResult);
            return;
        }
        // This point is reached only when the weak reference has been cleared, and here the error
        // is logged without the release check used above.
        Log.e(HyprUiAdapter.getLogTag(adapter), "getActionOperationCallback onFail appCompatActivity null");
    }

    @Override
    public final void onSuccess()
    {
        HyprBaseActivity current = reference.get();
        if (current != null && App.isShowDebug(current, -1L))
            HyprUiAdapter.getLogTag(adapter);
        HyprSetup
                .getDataModel()
                .setHyprApiActionData(new HyprApiActionData());
        // The cast requires the referenced activity to be a HyprFragmentHostActivity, or it throws
        // ClassCastException.
        HyprFragmentHostActivity appCompatActivity = (HyprFragmentHostActivity) reference.get();
        if (appCompatActivity != null)
        {
            try
            {
                adapter.getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().reset(appCompatActivity);
            }
            catch (HyprException e)
            {
                if (App.isShowRelease(appCompatActivity, 67585L))
                    Log.e(HyprUiAdapter.getLogTag(adapter), "getActionOperationCallback onSuccess failed", e);
            }
            // This call is reached even when the session reset above threw.
            adapter.onActionSuccess(appCompatActivity);
            return;
        }
        Log.e(HyprUiAdapter.getLogTag(adapter), "getActionOperationCallback onSuccess appCompatActivity null");
    }
};
