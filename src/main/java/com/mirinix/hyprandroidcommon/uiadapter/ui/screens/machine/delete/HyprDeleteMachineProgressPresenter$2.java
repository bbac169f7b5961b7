/*
 * Completion callback for the remote device deregistration that the delete-machine presenter
 * starts from onResume. Whether the remote call reports success or failure, it removes each device
 * id listed in the action data's extra infos from the current user's local remote device records.
 * It then either hands control back to the presenter's onResume with the FIDO step queued, when no
 * remote devices are left, or reports success to the UI adapter.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.screens.machine.delete;

import android.util.Log;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;
import com.mirinix.hyprandroidcommon.useragent.HyprUserAgentOperation;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprSessionData;

import java.util.ArrayList;
import java.util.List;

final class HyprDeleteMachineProgressPresenter$2 implements HyprUserAgentOperation.HyprOperationCallback {
    public HyprDeleteMachineProgressPresenter$2(final HyprDeleteMachineProgressPresenter this$0,
                                         final HyprUserAgentOperation operation, final HyprBaseActivity activity) {
        this$0_ = this$0;
        operation_ = operation;
        activity_ = activity;
    }

    /**
     * Runs after the remote call finishes either way. Example: with extra infos [a, b] and a user
     * holding devices a, b and c, a and b are deleted and one remains, so onActionSuccess is sent
     * without a FIDO step; had the user held only a and b, the count drops to 0 and the flow moves
     * on to FIDO.
     */
    private void deregisterRemainingDevices(HyprBaseActivity activity) throws HyprException {
        if(App.isShowDebug(activity, -1L)) {
            final String logTag = HyprDeleteMachineProgressPresenter.getLogTag(this$0_);
            HyprSetup.getDataModel().getHyprApiActionData().getExtraInfos();
        }

        List<String> dbIdList = new ArrayList<>();
        // Browser and Server read the same extra infos list; any other app type leaves the list
        // empty, so no device is deleted and only the remaining-count check below runs.
        switch (HyprSetup.getHyprUiAdapter().getCurAppProfile().getHyprRpAppType()){
            case Browser:{
                dbIdList = HyprSetup.getDataModel().getHyprApiActionData().getExtraInfos();
                break;
            }
            case Server:{
                dbIdList = HyprSetup.getDataModel().getHyprApiActionData().getExtraInfos();
                break;
            }
        }

        for(final String dbId : dbIdList){
            // Each deletion has its own try, so a failing id is reported through onActionFail
            // while the later ids are still tried; the count check after the loop runs anyway, so
            // a failure report can be followed by success or by the FIDO step.
            try {
                if(App.isShowDebug(activity, -1L)) {
                    final String logTag = HyprDeleteMachineProgressPresenter.getLogTag(this$0_);
                    HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getSize();
                }
                HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().deleteRemoteDevice(activity, dbId);
            } catch (HyprException hyprException){
                if (App.isShowRelease(activity, 67585L)) {
                    final String logTag = HyprDeleteMachineProgressPresenter.getLogTag(this$0_);
                    final String errMsg = "getDeviceDeregistrationCallback deviceRegistrationFinished hyprException";
                    Log.e(logTag, errMsg, hyprException);
                }
                HyprSetup.getHyprUiAdapter().onActionFail(activity, hyprException.getStatusResult());
            }
        }
        if(App.isShowDebug(activity, -1L)) {
            final String logTag = HyprDeleteMachineProgressPresenter.getLogTag(this$0_);
            HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getSize();
        }
        // StartFido must be stored before onResume runs: its applyInitialState returns at once for
        // any state but None, and its switch then moves StartFido to FidoStarted and starts FIDO
        // with the same operation.
        if(HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getSize() <= 0){
            HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().setDeleteRemoteDeviceState(HyprSessionData.DeleteRemoteDeviceState.StartFido);
            this$0_.onResume(activity, operation_);
        }else{
            HyprSetup.getHyprUiAdapter().onActionSuccess(activity);
        }
    }

    @Override
    public void onFail(final HyprStatusResult hyprStatusResult) {
        // The remote failure is only logged; local records are still removed below, exactly as on
        // success.
        if (App.isShowRelease(activity_, 67585L)) {
            final String logTag = HyprDeleteMachineProgressPresenter.getLogTag(this$0_);
            final String errMsg = "getDeviceDeregistrationCallback onFail hyprStatusResult:" + hyprStatusResult.toString();
            Log.e(logTag, errMsg);
        }
        try {
            deregisterRemainingDevices(activity_);
        } catch (HyprException hyprException){
            if (App.isShowRelease(activity_, 67585L)) {
                final String logTag = HyprDeleteMachineProgressPresenter.getLogTag(this$0_);
                final String errMsg = "getDeviceDeregistrationCallback onFail exception";
                Log.e(logTag, errMsg, hyprException);
            }
            HyprSetup.getHyprUiAdapter().onActionFail(activity_, hyprException.getStatusResult());
        }
    }

    @Override
    public void onSuccess() {
        if(App.isShowDebug(activity_, -1L)) {
            final String logTag = HyprDeleteMachineProgressPresenter.getLogTag(this$0_);
        }
        try {
            deregisterRemainingDevices(activity_);
        } catch (HyprException hyprException) {
            if (App.isShowRelease(activity_, 67585L)) {
                final String logTag = HyprDeleteMachineProgressPresenter.getLogTag(this$0_);
                final String errMsg = "getDeviceDeregistrationCallback onSuccess hyprException";
                Log.e(logTag, errMsg, hyprException);
            }
            HyprSetup.getHyprUiAdapter().onActionFail(activity_, hyprException.getStatusResult());
        }
    }

    private final HyprBaseActivity activity_;
    private final HyprUserAgentOperation operation_;
    private final HyprDeleteMachineProgressPresenter this$0_;
}
