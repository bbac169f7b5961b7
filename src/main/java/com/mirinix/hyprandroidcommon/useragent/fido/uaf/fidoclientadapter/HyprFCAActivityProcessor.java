/*
 * Starts and completes the operation stored in FidoClientState on behalf of HyprFCAActivity.
 * processAction reads the stored action and starts the matching step: HyprFidoClientActivity for
 * register, authenticate and deregister, a persona-based reset, the registrations activity, or a
 * completion-status activity. processActionResult later reads the same action, records an end
 * timestamp and calls onSuccess or onFail on the callback slot paired with it. It then finishes
 * the activity with a new status result. The action must not change between the two calls, and an
 * unrecognised action ends the activity with an error result.
 */
package com.mirinix.hyprandroidcommon.useragent.fido.uaf.fidoclientadapter;

import android.content.Intent;
import android.util.Log;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.fidoclient.client.HyprFidoClientActivity;
import com.mirinix.hyprandroidcommon.fidomodel.data.Request;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.ui.activities.HyprGetRegistrationsAaidsActivity;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.HyprGetRegistrationsData;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.utils.perf.HyprPerf;
import com.mirinix.hyprandroidcommon.utils.perf.HyprTimestampType;

import java.util.ArrayList;

public final class HyprFCAActivityProcessor {

    private final String logTag = "HYPR_CM_" + this.getClass().getSimpleName();
    private static int y;
    private static int x = 1;

    /**
     * Every case except default starts one step and returns without finishing the activity; the
     * result comes back later through HyprFCAActivity.onActivityResult.
     */
    public final void processAction(HyprBaseActivity currentAct, FidoClientState apiData, HyprFidoClientManager clientMgr) {
        Intent intent;
        int i = y + 97;
        x = i % 128;
        int i2 = i % 2;
        // Switching on a null enum throws NullPointerException, so a null action never reaches
        // default.
        switch (apiData.getApiAction()) {
            case Register:
                // Register, Authenticate and Deregister pass identical arguments: the request
                // data, the shared aaid and the persona loaded from FidoClientState.
                clientMgr.operationStartActivityForResult(currentAct, null, apiData.getRequestData(), HyprFidoClientActivity.class,
                        apiData.getAaid(), FidoClientState.loadPersona(currentAct));
                return;
            case Authenticate:
                clientMgr.operationStartActivityForResult(currentAct, null, apiData.getRequestData(), HyprFidoClientActivity.class,
                        apiData.getAaid(), FidoClientState.loadPersona(currentAct));
                return;
            case Deregister: {
                clientMgr.operationStartActivityForResult(currentAct, null, apiData.getRequestData(), HyprFidoClientActivity.class,
                        apiData.getAaid(), FidoClientState.loadPersona(currentAct));
                return;
            }
            case ResetApp:
                // ResetApp needs only the persona; request data and aaid are not used.
                clientMgr.resetFidoClientByPersona(currentAct, FidoClientState.loadPersona(currentAct));
                return;
            case GetRegistrations:
                // Started with request code 11040 on currentAct, so its result also returns
                // through HyprFCAActivity.onActivityResult.
                intent = new Intent(currentAct, HyprGetRegistrationsAaidsActivity.class);
                HyprGetRegistrationsData getRegData = new HyprGetRegistrationsData();
                ArrayList<String> aaidList = new ArrayList<>();
                // Only the one stored aaid is listed; if none was set, a null element is added,
                // since ArrayList accepts null.
                aaidList.add(apiData.getAaid());
                getRegData.setDeregAaids(aaidList);
                intent.putExtra("INTENT_KEY_GET_REGS_DATA", getRegData);
                intent.putExtra("INTENT_KEY_PERSONA_DATA", FidoClientState.loadPersona(currentAct));
                currentAct.startActivityForResult(intent, 11040);
                return;
            case RegisterComplete:
                // The completion action is 0 when the stored flag is true and 1000 when it is
                // false, so registerComplete(act, false, cb) leads to the call ("Register", 1000).
                int action = 0;
                if (!apiData.getFlag()) {
                    action = 1000;
                }
                clientMgr.completionStatusStartActivity(currentAct, Request.Register.name(), action);
                return;
            case AuthenticateComplete:
                int action_1 = 0;
                if (apiData.getFlag()) {
                    int i3 = y + 115;
                    x = i3 % 128;
                    int i4 = i3 % 2;
                } else {
                    action_1 = 1000;
                }
                clientMgr.completionStatusStartActivity(currentAct, Request.Authenticate.name(), action_1);
                return;
            default:
                // The error is logged only when App.isShowDebug returns true.
                if (App.isShowDebug(currentAct, -1)) {
                    Log.e(this.logTag, "processAction invalid action:" + apiData.getApiAction());
                }
                // The activity finishes at once with an error result using codes 1000 and 4010 and
                // CONTACT_SUPPORT; no stored callback is called on this path.
                finishWithResult(currentAct, new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1000,
                        "processAction " + "HyprApiActionData action is invalid: " + apiData.getApiAction(), 4010, currentAct.getString(R.string.hypr_error_display_operation_failed),
                        HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }
    }

    /**
     * Called with the converted child result. Each case counts as successful only when its
     * callback slot is set and clientResult.isSuccess() is true, so a missing callback is recorded
     * as failure in the timestamps that take a flag.
     */
    public final void processActionResult(HyprBaseActivity currentAct, FidoClientState apiData, HyprStatusResult clientResult) {
        FidoClientState activityInputIntentData = apiData;
        // A null action throws NullPointerException here as in processAction.
        switch (activityInputIntentData.getApiAction()) {
            case GetRegistrations: {
                boolean status = activityInputIntentData.getRegCompleteCallback() != null && clientResult.isSuccess();
                if (status) {
                    int i1 = x + 31;
                    y = i1 % 128;
                    int i2 = i1 % 2;
                }
                HyprPerf.getInstance().addTimestamp(currentAct, HyprTimestampType.END_FCA_OP_GET_REGISTRATIONS, status);
                App.isShowDebug(currentAct, -1);
                // The callback is optional; without it the result is only timestamped and the
                // activity still finishes after the switch.
                if (activityInputIntentData.getRegCompleteCallback() != null) {
                    if (status) {
                        activityInputIntentData.getRegCompleteCallback().onSuccess(clientResult);
                    } else {
                        activityInputIntentData.getRegCompleteCallback().onFail(clientResult);
                    }
                }
            }
            break;
            case AuthenticateComplete: {
                boolean isSuccess_1 = activityInputIntentData.getAuthCallback() != null && clientResult.isSuccess();
                // This end timestamp takes no success flag, as in RegisterComplete, unlike the
                // other handled actions.
                HyprPerf.getInstance().addTimestamp(currentAct, HyprTimestampType.END_FCA_OP_AUTH_COMP);
                App.isShowDebug(currentAct, -1);
                if (activityInputIntentData.getAuthCallback() != null) {
                    if (isSuccess_1) {
                        activityInputIntentData.getAuthCallback().onSuccess(clientResult);
                    } else {
                        activityInputIntentData.getAuthCallback().onFail(clientResult);
                    }
                }
            }
            break;
            case RegisterComplete: {
                boolean isSuccess_2 = false;
                if (activityInputIntentData.getRegRequestCallback() != null) {
                    int i1 = y + 25;
                    x = i1 % 128;
                    if (i1 % 2 == 0) {
                        boolean success = clientResult.isSuccess();
                        int i2 = 18 / 0;
                        isSuccess_2 = success;
                    } else {
                        isSuccess_2 = clientResult.isSuccess();
                    }
                }
                HyprPerf.getInstance().addTimestamp(currentAct, HyprTimestampType.END_FCA_OP_REG_COMP);
                App.isShowDebug(currentAct, -1);
                if (activityInputIntentData.getRegRequestCallback() != null) {
                    if (isSuccess_2) {
                        activityInputIntentData.getRegRequestCallback().onSuccess(clientResult);
                    } else {
                        activityInputIntentData.getRegRequestCallback().onFail(clientResult);
                    }
                }
            }
            break;
            case Authenticate: {
                boolean isSuccess_3 = false;
                // Authenticate results go to deregCallback, where HyprFCA.authenticateRequest
                // stores the callback.
                if (activityInputIntentData.getDeregCallback() != null) {
                    int i1 = x + 93;
                    y = i1 % 128;
                    if (i1 % 2 != 0) {
                        boolean success = clientResult.isSuccess();
                        int i2 = 4 / 0;
                        isSuccess_3 = success;
                    } else {
                        isSuccess_3 = clientResult.isSuccess();
                    }
                }
                HyprPerf.getInstance().addTimestamp(currentAct, HyprTimestampType.END_FCA_OP_AUTH, isSuccess_3);
                App.isShowDebug(currentAct, -1);
                if (activityInputIntentData.getDeregCallback() != null) {
                    if (isSuccess_3) {
                        activityInputIntentData.getDeregCallback().onSuccess(clientResult);
                        int i3 = y + 21;
                        x = i3 % 128;
                        int i4 = i3 % 2;
                    } else {
                        activityInputIntentData.getDeregCallback().onFail(clientResult);
                    }
                }
            }
            break;
            case Register: {
                boolean status_1 = false;
                // Register results go to regCallback, filled by HyprFCA.registerRequest.
                if (activityInputIntentData.getRegCallback() != null) {
                    int i5 = x + 49;
                    y = i5 % 128;
                    if (i5 % 2 != 0) {
                        boolean success = clientResult.isSuccess();
                        int i6 = 60 / 0;
                        status_1 = success;
                    } else {
                        status_1 = clientResult.isSuccess();
                    }
                }
                if (!status_1) {
                    int i7 = y + 93;
                    x = i7 % 128;
                    int i8 = i7 % 2;
                }
                HyprPerf.getInstance().addTimestamp(currentAct, HyprTimestampType.END_FCA_OP_REG, status_1);
                App.isShowDebug(currentAct, -1);
                if (activityInputIntentData.getRegCallback() != null) {
                    if (status_1) {
                        int i9 = x + 91;
                        y = i9 % 128;
                        int i10 = i9 % 2;
                        activityInputIntentData.getRegCallback().onSuccess(clientResult);
                    } else {
                        activityInputIntentData.getRegCallback().onFail(clientResult);
                    }
                }
            }
            break;
            case ResetApp: {
                boolean status_2 = activityInputIntentData.getResetCallback() != null && clientResult.isSuccess();
                // ResetApp shares END_FCA_OP_DEREG with Deregister, matching the start type used
                // in HyprFCA.reset.
                HyprPerf.getInstance().addTimestamp(currentAct, HyprTimestampType.END_FCA_OP_DEREG, status_2);
                App.isShowDebug(currentAct, -1);
                if (activityInputIntentData.getResetCallback() != null) {
                    int i6 = x + 17;
                    y = i6 % 128;
                    int i7 = i6 % 2;
                    if (status_2) {
                        activityInputIntentData.getResetCallback().onSuccess(clientResult);
                    } else {
                        activityInputIntentData.getResetCallback().onFail(clientResult);
                    }
                }
            }
            break;
            case Deregister: {
                // Deregister results go to authCompleteCallback, the slot HyprFCA.deregister
                // fills.
                boolean status_3 = activityInputIntentData.getAuthCompleteCallback() != null && clientResult.isSuccess();
                HyprPerf.getInstance().addTimestamp(currentAct, HyprTimestampType.END_FCA_OP_DEREG, status_3);
                App.isShowDebug(currentAct, -1);
                if (activityInputIntentData.getAuthCompleteCallback() != null) {
                    int i8 = y + 19;
                    x = i8 % 128;
                    if (i8 % 2 != 0) {
                        if (status_3) {
                            activityInputIntentData.getAuthCompleteCallback().onSuccess(clientResult);
                        } else {
                            activityInputIntentData.getAuthCompleteCallback().onFail(clientResult);
                        }
                    } else {
                        throw null;
                    }
                }
            }
            break;
            default:
                // Gated on App.isShowRelease here, not on isShowDebug as in processAction.
                if (App.isShowRelease(currentAct, 65793)) {
                    Log.e(this.logTag, "processActionResult invalid action:" + activityInputIntentData.getApiAction());
                }
                finishWithResult(currentAct, new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1000,
                        "processActionResult " + "HyprApiActionData action is invalid: " + activityInputIntentData.getApiAction(), 4010,
                        currentAct.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                // Returns so the code after the switch does not finish the activity a second time.
                return;
        }
        // The activity's result is a new HYPR_UI_ADAPTER status, not clientResult, so its result
        // code depends on how that constructor sets success.
        HyprStatusResult hyprFCA_StatusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER);

        // Extra data is copied only when its auth extra-data list has entries; clientResult and
        // its extra data have to be non-null for every handled action, since they are dereferenced
        // here.
        if (clientResult.getStatusExtraData().getAuthExtraData().size() > 0) {
            int i9 = x + 109;
            y = i9 % 128;
            int i10 = i9 % 2;
            if (i10 == 0) {
                hyprFCA_StatusResult.setStatusExtraData(clientResult.getStatusExtraData());
            } else {
                hyprFCA_StatusResult.setStatusExtraData(clientResult.getStatusExtraData());
                throw null;
            }
        }
        finishWithResult(currentAct, hyprFCA_StatusResult);
    }

    // Helper to finish activity with proper result code
    private static void finishWithResult(HyprBaseActivity currentAct, HyprStatusResult statusResult) {
        // Sent back under INTENT_KEY_HYPR_STATUS_RESULT, so HyprStatusResult has to fit an Intent
        // extra overload.
        Intent result = new Intent();
        result.putExtra("INTENT_KEY_HYPR_STATUS_RESULT", statusResult);
        // 10011 on success and 10012 otherwise; the caller of HyprFCA sees these with request code
        // 11010.
        if (statusResult.isSuccess()) {
            int i = y + 49;
            x = i % 128;
            int i2 = i % 2;
            currentAct.setResult(10011, result);
        } else {
            currentAct.setResult(10012, result);
            int i3 = y + 75;
            x = i3 % 128;
            int i4 = i3 % 2;
        }
        // setResult has to come before finish for the caller to receive the result.
        currentAct.finish();
    }
}
