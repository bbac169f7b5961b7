/*
 * Sends a diagnostic log message for the current remote device to the relying party.
 * initiateOperation picks the plain or the versioned log-diagnostic endpoint by the current app
 * profile's OOB version and builds the body with createLogDiagnosticRequest. It then hands body,
 * URL and an anonymous callback to the relying-party adapter. Both callback outcomes end in
 * uaListener.onSuccess, so a failed upload does not fail the flow, and the static counter fields
 * are shared by every instance.
 */
package com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;
import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;
import com.mirinix.hyprandroidcommon.fidomodel.data.LogDiagnosticV1;
import com.mirinix.hyprandroidcommon.fidomodel.data.LogDiagnosticV2;
import com.mirinix.hyprandroidcommon.relyingpartyadapter.BaseFidoRelyingPartyAdapter;
import com.mirinix.hyprandroidcommon.relyingpartyadapter.BaseJsonObjectCallback;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;
import com.mirinix.hyprandroidcommon.useragent.HyprUserAgentCallback;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprLogDiagnosticData;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafOperationData;
import com.mirinix.hyprandroidcommon.utils.perf.HyprPerf;
import com.mirinix.hyprandroidcommon.utils.perf.HyprTimestampType;

import org.json.JSONException;

import unnamed.ListStringUtil;

public final class LogDiagnosticOperation extends BaseOperation {
    private static final long serialVersionUID = 42;
    // Rolling counters; their parity selects the branches below.
    private static int counter = 1;
    private static int lastCounter;
    /**
     * Log tag for every Log.e call in this class; set once in the constructor and also read by the
     * static getTag.
     */
    private final String tag;

    public LogDiagnosticOperation() {
        this.tag = "HYPR_CM_LogDiagnosticOperation";
    }

    /**
     * Static accessor for an instance's tag that also advances the shared counters. With counter
     * at 1, next is 46, lastCounter becomes 46, and counter becomes (46 + 91) % 128 = 9 before the
     * tag is returned.
     */
    public static String getTag(LogDiagnosticOperation logDiagnosticOperation) {
        int next = LogDiagnosticOperation.counter + 45;
        int nextLast = next % 128;
        LogDiagnosticOperation.lastCounter = nextLast;
        int parity = next % 2;
        String result = logDiagnosticOperation.tag;
        if(parity != 0) {
            int trap = 59 / 0;
        }

        nextLast += 91;
        LogDiagnosticOperation.counter = nextLast % 128;
        return result;
    }

    /**
     * Builds the JSON body for the log-diagnostic call from the device, machine, session and app
     * identifiers plus the transaction context. An empty transaction context is rejected before
     * any model object is built. Otherwise the app profile's OOB version chooses between the V1
     * model and the V2 model, and only the V2 model also carries that version number.
     */
    private JsonObject createLogDiagnosticRequest(Context context, String deviceId, String machineId, String machineUserName, String sessionId, String appId, String transactionContext) throws HyprException {
        String errorDetails;
        // TextUtils.isEmpty treats null and an empty string alike, so both end in HyprException
        // code 1305 with the generic operation-failed display text.
        if(TextUtils.isEmpty(transactionContext)) {
            errorDetails = "getInitialRequest message not populated";
            // Logging depends on App.isShowRelease, but the exception below is thrown whether or
            // not the message was logged.
            if(App.isShowRelease(context, 66561L)) {
                int next = LogDiagnosticOperation.counter + 89;
                LogDiagnosticOperation.lastCounter = next % 128;
                if(next % 2 != 0) {
                    Log.e(this.tag, errorDetails);
                    throw null;
                }
                Log.e(this.tag, errorDetails);
            }

            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1305, errorDetails, 4010, context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }

        JsonObject gsonObject;
        try {
            // Any OOB version other than 1 takes the V2 path and returns at once; only version 1
            // falls through to the V1 body.
            if(HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getOobVersion() != 1) {
                LogDiagnosticV2 logDiagnosticV2 = new LogDiagnosticV2(deviceId, machineId, machineUserName, sessionId, appId, transactionContext);
                // The version is read from the profile again and stamped into the body, so the
                // server gets the exact version number and not only the fact that it differs from
                // 1.
                logDiagnosticV2.setVersion(HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getOobVersion());
                return logDiagnosticV2.getGsonObject();
            }

            gsonObject = new LogDiagnosticV1(deviceId, machineId, machineUserName, sessionId, appId, transactionContext).getGsonObject();
        }
        catch(JSONException e) {
            errorDetails = ListStringUtil.appendException(e, new StringBuilder("getInitialRequest exception "));
            if(App.isShowRelease(context, 66561L)) {
                Log.e(this.tag, errorDetails);
                LogDiagnosticOperation.counter = (LogDiagnosticOperation.lastCounter + 117) % 128;
            }

            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1004, errorDetails, 4010, context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }

        int next = LogDiagnosticOperation.lastCounter + 13;
        LogDiagnosticOperation.counter = next % 128;
        if(next % 2 == 0) {
            throw null;
        }
        return gsonObject;
    }

    /**
     * Does nothing on completion beyond advancing the shared counters; the outcome is reported
     * from the callback built in initiateOperation.
     */
    @Override
    public final void completeOperation(HyprBaseActivity activity, HyprUserAgentCallback listener, HyprUafOperationData operationData, String errorMessage) throws HyprException {
        LogDiagnosticOperation.counter = (LogDiagnosticOperation.lastCounter + 35) % 128;
    }

    @Override
    public final void initiateOperation(HyprBaseActivity activity, HyprUafOperationData operationData, HyprUserAgentCallback uaListener) throws HyprException {
        // Captured so the anonymous callback can pass this operation to the static getTag.
        LogDiagnosticOperation operation = this;
        // Callback given to the relying-party adapter. It stamps REQ_FROM_SERVER in HyprPerf and
        // calls getTag when App.isShowDebug is true. onFail and onSuccess both end with
        // uaListener.onSuccess, and the status passed to onFail is not forwarded anywhere.
        BaseJsonObjectCallback callback = new BaseJsonObjectCallback() {
            // These static counters belong to the anonymous class and are separate from the outer
            // class's fields of the same names.
            private static int counter = 1;
            private static int lastCounter;

            @Override
            public final void onFail(HyprStatusResult status) {
                counter = (lastCounter + 15) % 128;
                HyprPerf.getInstance().addTimestamp(activity, HyprTimestampType.REQ_FROM_SERVER);
                if(App.isShowDebug(activity, -1L)) {
                    LogDiagnosticOperation.getTag(operation);
                }

                uaListener.onSuccess(activity);
                lastCounter = (counter + 11) % 128;
            }

            @Override
            public final void onSuccess(BaseJsonObject jsonObjectResponse) {
                counter = (lastCounter + 27) % 128;
                HyprPerf.getInstance().addTimestamp(activity, HyprTimestampType.REQ_FROM_SERVER);
                if(App.isShowDebug(activity, -1L)) {
                    counter = (lastCounter + 11) % 128;
                    LogDiagnosticOperation.getTag(operation);
                }

                uaListener.onSuccess(activity);
            }
        };
        HyprLogDiagnosticData diagnosticData = new HyprLogDiagnosticData();
        String url;
        // OOB version 1 uses the plain endpoint and every other version uses the versioned one;
        // both are joined to the relying-party URL with a single slash.
        if(HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getOobVersion() == 1) {
            String rpUrl = diagnosticData.getRpUrl(activity);
            String logDiagnosticEndpoint = operationData.getFidoData().getApiEndpoints().getLogDiagnosticEndpoint();
            url = rpUrl + "/" + logDiagnosticEndpoint;
        } else {
            String rpUrl1 = diagnosticData.getRpUrl(activity);
            String versionedLogDiagnosticEndpoint = operationData.getFidoData().getApiEndpoints().getVersionedLogDiagnosticEndpoint();
            url = rpUrl1 + "/" + versionedLogDiagnosticEndpoint;
        }

        if(TextUtils.isEmpty(url)) {
            if(App.isShowRelease(activity, 66561L)) {
                LogDiagnosticOperation.lastCounter = (LogDiagnosticOperation.counter + 11) % 128;
                Log.e(this.tag, "initiateOperation dynamic invalid url");
            }

            uaListener.onSuccess(activity);
        }

        // The adapter comes from BaseOperation; when it is null the request is still built but not
        // sent.
        BaseFidoRelyingPartyAdapter relyingParty = getRelyingParty();
        // Without a current remote device, no request is built or sent and uaListener is not
        // called; the method only updates the counters at the end and returns.
        if(operationData.getHyprUserData().getRemoteDeviceDatas().getCurRemoteDevice() != null) {
            // Identifiers are taken from the current remote device, the current session and the
            // FIDO data. A HyprException from the builder propagates to the caller before any
            // timestamp is recorded.
            JsonObject request = createLogDiagnosticRequest(activity,
                    operationData.getHyprUserData().getRemoteDeviceDatas().getCurRemoteDevice().getDeviceId(activity),
                    operationData.getHyprUserData().getRemoteDeviceDatas().getCurRemoteDevice().getMachineId(),
                    operationData.getHyprUserData().getRemoteDeviceDatas().getCurRemoteDevice().getMachineUserName(),
                    operationData.getHyprUserData().getRemoteDeviceDatas().getCurSessionData().getSessionId(),
                    operationData.getFidoData().getRpAppId(), operationData.getTransactionContext());
            // REQ_TO_SERVER is stamped just before sending and pairs with the REQ_FROM_SERVER
            // stamp in the callback.
            HyprPerf.getInstance().addTimestamp(activity, HyprTimestampType.REQ_TO_SERVER);
            App.isShowDebug(activity, -1L);
            if(relyingParty != null) {
                // The return skips the counter update at the end of the method.
                relyingParty.sendLogDiagnostic(activity, callback, request, url);
                return;
            }

            // With no adapter, the message is only logged when release logging is on and is then
            // dropped; uaListener is not told.
            if(App.isShowRelease(activity, 66561L)) {
                int next = LogDiagnosticOperation.lastCounter + 115;
                LogDiagnosticOperation.counter = next % 128;
                if(next % 2 == 0) {
                    Log.e(this.tag, "initiateOperation relyingPary null, not sending message");
                    throw null;
                }
                Log.e(this.tag, "initiateOperation relyingPary null, not sending message");
            }
        }

        LogDiagnosticOperation.lastCounter = (LogDiagnosticOperation.counter + 29) % 128;
    }
}
