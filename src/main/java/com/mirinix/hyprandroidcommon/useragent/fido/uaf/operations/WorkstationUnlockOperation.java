/*
 * Sends a workstation-unlock authorization request for the current remote-device session to the
 * relying party and reports the outcome through the user-agent callback. initiateOperation first
 * checks that both the base domain URL and the unlock endpoint are non-empty. It then builds the
 * JSON body from the session id through buildInitialRequest, stamps a request-to-server timestamp,
 * and hands the body to the relying-party adapter along with an anonymous callback. That callback
 * stamps the reply timestamp. On a valid typed response it stores the payload in the user's remote
 * device data before calling onSuccess; any other reply ends in onCallbackFail. completeOperation
 * holds no request or callback logic of its own.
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
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobVersionedDeviceWsAuthorizeUnlock;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobVersionedDeviceWsAuthorizeUnlockResp;
import com.mirinix.hyprandroidcommon.relyingpartyadapter.BaseFidoRelyingPartyAdapter;
import com.mirinix.hyprandroidcommon.relyingpartyadapter.BaseJsonObjectCallback;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;
import com.mirinix.hyprandroidcommon.useragent.HyprUserAgentCallback;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafOperationData;
import com.mirinix.hyprandroidcommon.utils.perf.HyprPerf;
import com.mirinix.hyprandroidcommon.utils.perf.HyprTimestampType;

import org.json.JSONException;

import unnamed.ListStringUtil;

public final class WorkstationUnlockOperation extends BaseOperation {

    private static final long serialVersionUID = 42;

    private static int rotateSeed = 0;
    private static int rotateIndex = 1;
    /**
     * Log tag for this class's error messages; the anonymous callback reads it through getTag.
     */
    private final String tag = "HYPR_CM_WorkstationUnlockOperation";


    /**
     * Static accessor that returns the given instance's tag field; the callback's debug branches
     * call it.
     */
    public static String getTag(WorkstationUnlockOperation workstationUnlockOperation) {
        rotateIndex = (rotateSeed + 13) % 128;
        boolean odd = (rotateSeed + 13) % 2 != 0;
        String result = workstationUnlockOperation.tag;
        rotateIndex = (rotateSeed + 59) % 128;
        return result;
    }

    /**
     * Builds the unlock request body for a session id and stamps it with the OOB version. An empty
     * or null sessionId (TextUtils.isEmpty covers both) becomes a HyprException with code 1305. A
     * JSONException from the model becomes one with code 1004. Both carry the operation-failed
     * display string and a contact-support action.
     */
    private JsonObject buildInitialRequest(Context context, String sessionId) throws HyprException {
        rotateSeed = (rotateIndex + 89) % 128;
        JsonObject jsonObject;
        boolean odd = (rotateIndex + 89) % 2 != 0;
        try {
            if (!TextUtils.isEmpty(sessionId)) {
                ServerOobVersionedDeviceWsAuthorizeUnlock serverOobVersionedDeviceWsAuthorizeUnlock = new ServerOobVersionedDeviceWsAuthorizeUnlock(sessionId);
                // The version comes from the global data model's current app profile, so that
                // profile must be set before this operation runs.
                serverOobVersionedDeviceWsAuthorizeUnlock.setVersion(HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getOobVersion());
                jsonObject = serverOobVersionedDeviceWsAuthorizeUnlock.getGsonObject();
                rotateIndex = (rotateSeed + 73) % 128;
                if (((rotateSeed + 73) % 2) != 0) {
                    return jsonObject;
                }
                throw null;
            }
            Log.e(this.tag, "getInitialRequest invalid sessionId");
            HyprStatusResult hyprStatusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1305, "getInitialRequest invalid sessionId", 4010, context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
            throw new HyprException(hyprStatusResult);
        } catch (JSONException e) {
            // The exception text is appended to the prefix so that the log line and the status
            // result carry the same message.
            String message = ListStringUtil.appendException(e, new StringBuilder("getData exception "));
            Log.e(this.tag, message);
            HyprStatusResult hyprStatusResult2 = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1004, message, 4010, context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
            throw new HyprException(hyprStatusResult2);
        }
    }

    /**
     * All work for this operation happens in initiateOperation and its callback; this override
     * sends nothing and calls no callback.
     */
    @Override
    public final void completeOperation(HyprBaseActivity hyprBaseActivity, HyprUserAgentCallback hyprUserAgentCallback, HyprUafOperationData hyprUafOperationData, String str) throws HyprException {
        rotateIndex = (rotateSeed + 65) % 128;
        boolean odd = (rotateSeed + 65) % 2 != 0;
    }

    @Override
    public final void initiateOperation(HyprBaseActivity hyprBaseActivity, final HyprUafOperationData hyprUafOperationData, final HyprUserAgentCallback hyprUserAgentCallback) throws HyprException {
        // Callback handed to the relying party. It captures the activity, the operation data and
        // the user callback, so the server reply can be routed back without storing extra state on
        // this object.
        BaseJsonObjectCallback baseJsonObjectCallback = new BaseJsonObjectCallback() {
            private static int rotateSeed = 0;
            private static int rotateIndex = 1;


            @Override
            public final void onFail(HyprStatusResult hyprStatusResult) {
                rotateSeed = (rotateIndex + 87) % 128;
                if ((rotateIndex + 87) % 2 != 0) {
                    HyprPerf.getInstance().addTimestamp(hyprBaseActivity, HyprTimestampType.REQ_FROM_SERVER);
                    App.isShowDebug(hyprBaseActivity, -1L);
                    throw null;
                }
                HyprPerf.getInstance().addTimestamp(hyprBaseActivity, HyprTimestampType.REQ_FROM_SERVER);
                if (App.isShowDebug(hyprBaseActivity, -1L)) {
                    WorkstationUnlockOperation workstationUnlockOperation = WorkstationUnlockOperation.this;
                    rotateIndex = (rotateSeed + 37) % 128;
                    WorkstationUnlockOperation.getTag(workstationUnlockOperation);
                    rotateSeed = (rotateIndex + 65) % 128;
                }
                WorkstationUnlockOperation.this.onCallbackFail(hyprBaseActivity, hyprUserAgentCallback, hyprStatusResult);
            }

            @Override
            public final void onSuccess(BaseJsonObject baseJsonObject) {
                HyprPerf.getInstance().addTimestamp(hyprBaseActivity, HyprTimestampType.REQ_FROM_SERVER);
                if (App.isShowDebug(hyprBaseActivity, -1L)) {
                    WorkstationUnlockOperation.getTag(WorkstationUnlockOperation.this);
                }
                if (baseJsonObject != null) {
                    rotateSeed = (rotateIndex + 51) % 128;
                    if (baseJsonObject instanceof ServerOobVersionedDeviceWsAuthorizeUnlockResp) {
                        ServerOobVersionedDeviceWsAuthorizeUnlockResp serverOobVersionedDeviceWsAuthorizeUnlockResp = (ServerOobVersionedDeviceWsAuthorizeUnlockResp) baseJsonObject;
                        if (serverOobVersionedDeviceWsAuthorizeUnlockResp.getRespReq().isValid()) {
                            // The payload is stored before the user callback fires, so code run
                            // from onSuccess can already read it from the remote device data.
                            hyprUafOperationData.getHyprUserData().getRemoteDeviceDatas().setServerOobVersionedAuthorizeUnlockPayload(hyprBaseActivity, serverOobVersionedDeviceWsAuthorizeUnlockResp.getRespReq());
                            hyprUserAgentCallback.onSuccess(hyprBaseActivity);
                            rotateIndex = (rotateSeed + 57) % 128;
                            if (((rotateSeed + 57) % 2) == 0) {
                                throw null;
                            }
                            return;
                        }
                    }
                }
                WorkstationUnlockOperation workstationUnlockOperation = WorkstationUnlockOperation.this;
                // A null reply also reaches this line, and string concatenation shows it as "null"
                // in the message.
                workstationUnlockOperation.onCallbackFail(hyprBaseActivity, hyprUserAgentCallback, 1110, "initiateOperation not ServerOobDeviceSetupResponse instance:" + baseJsonObject);
            }
        };
        BaseFidoRelyingPartyAdapter relyingParty = getRelyingParty();
        // The parts are joined with a single slash. A base URL ending in "/" or an endpoint
        // starting with one therefore yields a double slash in the path.
        String url = hyprUafOperationData.getFidoData().getBaseDomainUrl() + "/" + hyprUafOperationData.getFidoData().getApiEndpoints().getOobVersionedDeviceWsAuthorizeUnlockEndpoint();
        // Both parts are checked before any request is built. If either is empty, the method
        // throws a 1004 HyprException and no callback is invoked.
        if (!TextUtils.isEmpty(hyprUafOperationData.getFidoData().getBaseDomainUrl()) && !TextUtils.isEmpty(hyprUafOperationData.getFidoData().getApiEndpoints().getOobVersionedDeviceWsAuthorizeUnlockEndpoint())) {
            // The session id comes from the current session data, so a session must already exist.
            // The body is built before the relying party is checked, so an invalid session id
            // throws even when no adapter is present.
            JsonObject buildInitialRequest = buildInitialRequest(hyprBaseActivity, hyprUafOperationData.getHyprUserData().getRemoteDeviceDatas().getCurSessionData().getSessionId());
            // Taken just before sending; it pairs with the REQ_FROM_SERVER stamp that the callback
            // records when the reply arrives.
            HyprPerf.getInstance().addTimestamp(hyprBaseActivity, HyprTimestampType.REQ_TO_SERVER);
            App.isShowDebug(hyprBaseActivity, -1L);
            // With no relying party nothing is sent and the caller is told of the failure.
            if (relyingParty != null) {
                rotateSeed = (rotateIndex + 115) % 128;
                boolean odd = ((rotateIndex + 115) % 2 != 0);
                relyingParty.sendWorkstationUnlock(hyprBaseActivity, baseJsonObjectCallback, buildInitialRequest, url);
                if (odd) {
                    throw null;
                }
            } else {
                onCallbackFail(hyprBaseActivity, hyprUserAgentCallback, 1110, "initiateOperation relyingPary null, not sending message");
                // The error is written to the log only when App.isShowRelease allows it for this
                // filter value; the caller is told of the failure either way.
                if (App.isShowRelease(hyprBaseActivity, 66561L)) {
                    rotateIndex = (rotateSeed + 17) % 128;
                    boolean even = (rotateSeed + 17) % 2 == 0;
                    Log.e(this.tag, "initiateOperation relyingPary null, not sending message");
                    if (even) {
                        throw null;
                    }
                }
            }
        } else {
            Log.e(this.tag, "completeOperation dynamic invalid url");
            HyprStatusResult hyprStatusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1004, "completeOperation dynamic invalid url", 4010, hyprBaseActivity.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
            throw new HyprException(hyprStatusResult);
        }
    }
}
