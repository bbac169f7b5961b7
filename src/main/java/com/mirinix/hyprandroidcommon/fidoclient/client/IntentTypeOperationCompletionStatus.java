/*
 * Handles the UAF operation completion status, forwarding it to authenticator activities only for
 * Register requests. process reads the completion status message held by the client data model,
 * and every other case reports a finish result with null data. processAaidCompletion looks up the
 * AsmIntentInfo for one aaid and removes that aaid from the current operation. It then launches
 * the named activity with the persona and a rebuilt completion message, and the result comes back
 * to the base activity. finishActivity just finishes the base activity.
 */
package com.mirinix.hyprandroidcommon.fidoclient.client;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidoclient.model.AsmIntentInfo;
import com.mirinix.hyprandroidcommon.fidomodel.constants.UafIntentType;
import com.mirinix.hyprandroidcommon.fidomodel.data.CompletionStatusMessage;
import com.mirinix.hyprandroidcommon.fidomodel.data.Request;

public final class IntentTypeOperationCompletionStatus extends IntentTypeBase {
    private static final long serialVersionUID = 42L;

    private final String logTag6 = "HYPR_CM_IntentTypeOperationCompletionStatus";

    @Override
    public String getIntentType() {
        return UafIntentType.UAF_OPERATION_COMPLETION_STATUS.name();
    }

    @Override
    public void finishActivity(HyprFidoClientInterface hfci, String uafAsmMessage) {
        hfci.getBaseActivity().finish();
    }

    /**
     * Returns true only when the activity was started. It returns false when the aaid has no
     * intent info, the app is backgrounded, or an exception is thrown, and in the first and last
     * cases it also reports a finish result.
     */
    private boolean processAaidCompletion(HyprFidoClientInterface hfci, String aaid, String appId) {
        AsmIntentInfo asmIntentInfo = hfci.getClientDataModel().getAsmIntentInfo(aaid);
        if (asmIntentInfo != null) {
            // The aaid is removed before the launch is attempted, so it leaves the current
            // operation even if the launch below fails.
            hfci.getClientDataModel().removeCurrentOpAaid(hfci.getBaseActivity(), aaid);

            String app = asmIntentInfo.getPackageName();
            String act = asmIntentInfo.getActivityName();

            Intent intent = new Intent();
            intent.setClassName(app, act);
            try {
                // Persona data is attached only when the persona reports itself valid.
                if (hfci.getClientDataModel().getHyprPersona().isValid()) {
                    intent.putExtra("INTENT_KEY_PERSONA_DATA", hfci.getClientDataModel().getHyprPersona());
                }
                if (App.isShowDebug(hfci.getBaseActivity(), -1L)) {
                    hfci.getClientDataModel().getHyprPersona().isValid();
                    hfci.getClientDataModel().getHyprPersona();
                }


                // Request type and status code are copied from the stored message, but aaid and
                // appId come from this call. In the loop case the stored aaid is empty.
                CompletionStatusMessage completionStatusMessage = new CompletionStatusMessage(
                        hfci.getClientDataModel().getCompletionStatusMessage().getRequestType(),
                        hfci.getClientDataModel().getCompletionStatusMessage().getStatusCode(),
                        aaid,
                        appId);

                // Checked right before launching. When backgrounded, the base activity handles the
                // exception and no finish result is reported here.
                try {
                    HyprException.throwIfBackgrounded(hfci.getBaseActivity());
                } catch (HyprException e) {
                    hfci.getBaseActivity().handleHyprException(e);
                    return false;
                }

                intent.putExtra("INTENT_KEY_COMP_STATUS_MESSAGE",
                        completionStatusMessage.getJsonObject().toString());
                // The activity's result returns to the base activity under request code 11100.
                hfci.getBaseActivity().startActivityForResult(intent, 11100);
                return true;
            } catch (Exception e) {
                if (App.isShowDebug(hfci.getBaseActivity(), -1L)) {
                    Log.e(logTag6, "process failed for msg so not dereg");
                }
                // A failure still reports a finish result, with null payloads.
                hfci.processActivityFinishResult(getIntentType(), null, null, null);
            }
        } else {
            if (App.isShowDebug(hfci.getBaseActivity(), -1L)) {
                // The log shows the stored message's aaid, which in the loop case is not the aaid
                // that was looked up.
                Log.e(logTag6, "process asmIntentInfo was null for aaid:"
                        + hfci.getClientDataModel().getCompletionStatusMessage().getAaid()
                        + " - ignoring since complete msg");
            }
            hfci.processActivityFinishResult(getIntentType(), null, null, null);
        }
        return false;
    }


    @Override
    public void process(HyprFidoClientInterface hfci) {
        if (App.isShowDebug(hfci.getBaseActivity(), -1L)
                && hfci.getClientDataModel().getCompletionStatusMessage() != null) {
            hfci.getClientDataModel().getCompletionStatusMessage().getRequestType();
        }

        boolean processedCompleteMessage = false;

        // With no completion message there is nothing to forward.
        if (hfci.getClientDataModel().getCompletionStatusMessage() == null) {
            App.isShowDebug(hfci.getBaseActivity(), -1L);
            hfci.processActivityFinishResult(getIntentType(), null, null, null);
        } else if (!hfci.getClientDataModel().getCompletionStatusMessage().getRequestType().equals(Request.Register.name())) {
            App.isShowDebug(hfci.getBaseActivity(), -1L);
            hfci.processActivityFinishResult((getIntentType()), null, null, null);
        } else {
            String appId = hfci.getClientDataModel().getCompletionStatusMessage().getAppId();

            // An empty appId in the message falls back to the current operation's appId.
            if (TextUtils.isEmpty(appId)) {
                appId = hfci.getClientDataModel().getCurrentOpAppId();
            }

            if (!TextUtils.isEmpty(hfci.getClientDataModel().getCompletionStatusMessage().getAaid())) {
                // A message that names an aaid targets only that authenticator, and the boolean
                // result is not used on this path.
                processAaidCompletion(hfci, hfci.getClientDataModel().getCompletionStatusMessage().getAaid(), appId);

            } else if (hfci.getClientDataModel().getCurrentOpAaids().size() > 0) {
                // Tries each aaid of the current operation in order and stops at the first
                // launched activity. For example, with aaids A and B where A has no intent info, A
                // reports a finish result and then B is launched.
                for (String aaid : hfci.getClientDataModel().getCurrentOpAaids()) {
                    processedCompleteMessage = processAaidCompletion(hfci, aaid, appId);
                    if (processedCompleteMessage) {
                        break;
                    }
                }
            } else {
                // Neither the message nor the current operation has an aaid, so a finish result is
                // reported.
                App.isShowDebug(hfci.getBaseActivity(), -1L);
                hfci.processActivityFinishResult(getIntentType(), null, null, null);
            }
        }
    }
}
